/*
 * Defines the Hermit stage, the default evolution of Scholar, with HOLY alignment. Its three
 * routes differ: the default path leads to Sorcerer, awakening to Disciple and the harvest
 * festival to Apostle. The offered next evolutions list only Sorcerer. Evolving into it needs the
 * EP amount from the Hermit config alone, weighted 100.
 */
package com.github.selvebex.trvirtuoso.race.scholar_line.hermit;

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

public class HermitRace extends ScholarRace {
    /**
     * Hides ScholarRace.CONFIG; unlike ScholarRace.getDefaultConfig, the override here returns
     * this field directly instead of looking it up again.
     */
    public static final VScholarConfig.Hermit CONFIG = ConfigRegistry.getConfig(VScholarConfig.class).Hermit;

    public HermitRace(ManasRace.Difficulty difficulty) {
        super(difficulty);
    }

    /**
     * EASY matches Scholar's difficulty; the modifiers are applied here only, since the difficulty
     * constructor just chains up to ScholarRace.
     */
    public HermitRace() {
        this(ManasRace.Difficulty.EASY);
        this.applyDefaultAttributeModifiers();
    }

    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    public Alignment getAlignment() {
        return Alignment.HOLY;
    }

    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance previous, class_1309 entity) {
        return VirtuosoRaces.SORCERER.get();
    }

    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance previous, class_1309 entity) {
        // Awakening and harvest festival skip Sorcerer: Apostle lists Sorcerer as its previous
        // stage and Disciple lists Apostle, so both sit later in the line.
        return VirtuosoRaces.DISCIPLE.get();
    }

    @Nullable
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance previous, class_1309 entity) {
        return VirtuosoRaces.APOSTLE.get();
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance previous, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(VirtuosoRaces.SORCERER.get());
        return list;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100f);
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        List<ManasSkill> list = new ArrayList<>();

        // Reads the Hermit entry; identifiers absent from the registry are skipped.
        for (String string : CONFIG.getIntrinsicSkills()) {
            if(SkillAPI.getSkillRegistry().contains(class_2960.method_60654(string))) {
                list.add(SkillAPI.getSkillRegistry().get(class_2960.method_60654(string)));
            }
        }

        return list;

    }

}
