/*
 * Defines the Enforcer stage, which is reached from Trickster and leads only to Myrddin. It
 * extends TricksterRace but switches the alignment to CHAOS and clears the harvest festival
 * evolution that it would otherwise inherit. Evolving into it needs both the configured EP and an
 * awakening, and each carries half the weight.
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
import io.github.manasmods.tensura.storage.Alignment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public class EnforcerRace extends TricksterRace {
    /**
     * This field hides TricksterRace.CONFIG, so EP and skill lookups in this class use the
     * Enforcer section.
     */
    public static final VScholarConfig.Enforcer CONFIG = ConfigRegistry.getConfig(VScholarConfig.class).Enforcer;

    public EnforcerRace(ManasRace.Difficulty difficulty) {
        super(difficulty);
    }

    /**
     * The attribute modifiers are applied once, here, after the chain through Trickster,
     * Contractor and Wanderer. MyrddinRace reaches this class through the difficulty constructor
     * instead.
     */
    public EnforcerRace() {
        this(ManasRace.Difficulty.INTERMEDIATE);
        applyDefaultAttributeModifiers();
    }

    @Override
    public Alignment getAlignment() {
        // This replaces the MAJIN alignment set in WandererRace, and MyrddinRace inherits CHAOS
        // from here.
        return Alignment.CHAOS;
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        return VirtuosoRaces.MYRDDIN.get();
    }

    @Override
    public @Nullable ManasRace getHarvestFestivalEvolution(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        // Returning null overrides TricksterRace, whose harvest festival evolution is Enforcer.
        // Without this override, Enforcer would name itself as its own harvest festival evolution.
        return null;
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(VirtuosoRaces.MYRDDIN.get());
        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        return List.of(VirtuosoRaces.TRICKSTER.get());
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // The two requirements split the weight, 50 for EP and 50 for awakening, which totals the
        // same 100 that single-requirement races give to EP alone.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50f,
                new EvolutionRequirement.AwakenRequirement(), 50f);
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        List<ManasSkill> list = new ArrayList<>();
        // Only ids present in the skill registry are added, in config order. An empty or fully
        // unregistered list yields no intrinsic skills.
        for (String id : CONFIG.getIntrinsicSkills()) {
            if (SkillAPI.getSkillRegistry().contains(class_2960.method_60654(id)))
                list.add(SkillAPI.getSkillRegistry().get(class_2960.method_60654(id)));
        }
        return list;
    }

}
