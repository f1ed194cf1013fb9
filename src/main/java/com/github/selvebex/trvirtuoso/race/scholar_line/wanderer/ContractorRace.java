/*
 * Defines the stage after Wanderer in the wanderer line, which evolves only into Trickster once
 * the configured EP is reached. It grants the intrinsic skills named in the Contractor config
 * section. Alignment and the awakening and harvest festival evolutions are not overridden here, so
 * they come from WandererRace.
 */
package com.github.selvebex.trvirtuoso.race.scholar_line.wanderer;

import com.github.selvebex.trvirtuoso.config.race.VScholarConfig;
import com.github.selvebex.trvirtuoso.registry.races.VirtuosoRaces;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public class ContractorRace extends WandererRace{

    /**
     * This field hides WandererRace.CONFIG, so the requirement and skill methods below read the
     * Contractor section, not the Wanderer one.
     */
    public static final VScholarConfig.Contractor CONFIG = ConfigRegistry.getConfig(VScholarConfig.class).Contractor;
    public ContractorRace(ManasRace.Difficulty difficulty) {
        super(difficulty);
    }

    /**
     * The default attribute modifiers are applied only here, after the superclass constructors
     * finish. TricksterRace chains through the difficulty constructor, so the modifiers are not
     * applied at this level for it.
     */
    public ContractorRace() {
        this(ManasRace.Difficulty.INTERMEDIATE);
        applyDefaultAttributeModifiers();
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        // This method looks up the Contractor section in the registry on every call. The
        // requirement and skill methods use the CONFIG field, which is read once at class
        // initialization.
        return ConfigRegistry.getConfig(VScholarConfig.class).Contractor;
    }

    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        return VirtuosoRaces.TRICKSTER.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(VirtuosoRaces.TRICKSTER.get());
        return list;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // A single EP requirement carries the full weight of 100.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100f);
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        return List.of(VirtuosoRaces.WANDERER.get());
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        List<ManasSkill> list = new ArrayList<>();
        // Each configured id is turned into a registry key. Ids that are not registered are
        // silently dropped, so a misspelt id removes that skill rather than failing.
        for (String id : CONFIG.getIntrinsicSkills()) {
            if (SkillAPI.getSkillRegistry().contains(class_2960.method_60654(id)))
                list.add(SkillAPI.getSkillRegistry().get(class_2960.method_60654(id)));
        }
        return list;
    }

}
