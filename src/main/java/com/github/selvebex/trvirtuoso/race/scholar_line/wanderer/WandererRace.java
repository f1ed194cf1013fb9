/*
 * Defines the Wanderer stage that follows Scholar. It names three different evolution targets:
 * Contractor by default, Trickster through the harvest festival, and Enforcer through awakening.
 * It sets the MAJIN alignment, which Contractor and Trickster inherit. Its EP threshold and
 * intrinsic skill ids are read from the Wanderer config section.
 */
package com.github.selvebex.trvirtuoso.race.scholar_line.wanderer;

import com.github.selvebex.trvirtuoso.config.race.VScholarConfig;
import com.github.selvebex.trvirtuoso.race.scholar_line.ScholarRace;
import com.github.selvebex.trvirtuoso.registry.races.VirtuosoRaces;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public class WandererRace extends ScholarRace{

    /**
     * This field hides any CONFIG in ScholarRace. Each subclass in the line declares its own
     * CONFIG, so this one applies only to code written in this class.
     */
    public static final VScholarConfig.Wanderer CONFIG = ConfigRegistry.getConfig(VScholarConfig.class).Wanderer;

    public WandererRace(ManasRace.Difficulty difficulty) {
        super(difficulty);
    }

    /**
     * Default attribute modifiers are applied only by this no-arg form. ContractorRace calls the
     * difficulty constructor, so this step does not run during its construction.
     */
    public WandererRace() {
        this(ManasRace.Difficulty.INTERMEDIATE);
        applyDefaultAttributeModifiers();
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        // This method reads the Wanderer section from the registry on each call, rather than using
        // the CONFIG field that the requirement and skill methods read.
        return ConfigRegistry.getConfig(VScholarConfig.class).Wanderer;
    }

    @Override
    public Alignment getAlignment() {
        return Alignment.MAJIN;
    }

    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        return VirtuosoRaces.CONTRACTOR.get();
    }

    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        // The awakening route skips the Contractor and Trickster stages and goes straight to
        // Enforcer.
        return VirtuosoRaces.ENFORCER.get();
    }

    @Override
    public @Nullable ManasRace getHarvestFestivalEvolution(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        // The harvest festival route skips Contractor and goes to Trickster.
        return VirtuosoRaces.TRICKSTER.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        // Only Contractor is listed, so the awakening and harvest festival targets above do not
        // appear in this list.
        List<ManasRace> list = new ArrayList<>();
        list.add(VirtuosoRaces.CONTRACTOR.get());
        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        return List.of(VirtuosoRaces.SCHOLAR.get());
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // A single EP requirement at CONFIG.epRequirement holds the full weight of 100.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100f);
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        List<ManasSkill> list = new ArrayList<>();
        // Each id is parsed and checked against the skill registry before the lookup. Missing ids
        // are skipped instead of adding a null entry.
        for (String id : CONFIG.getIntrinsicSkills()) {
            if (SkillAPI.getSkillRegistry().contains(class_2960.method_60654(id)))
                list.add(SkillAPI.getSkillRegistry().get(class_2960.method_60654(id)));
        }
        return list;
    }
}
