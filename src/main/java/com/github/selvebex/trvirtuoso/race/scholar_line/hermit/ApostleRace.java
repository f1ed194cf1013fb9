/*
 * Defines the Apostle stage, reached from Sorcerer and leading only to Disciple, by either the
 * default path or the harvest festival. Evolving into it needs the EP amount from the Apostle
 * config and the IDEAL intrinsic skill, each weighted 50. Intrinsic skills are read from the
 * Apostle config and resolved against the skill registry, dropping unknown identifiers.
 */
package com.github.selvebex.trvirtuoso.race.scholar_line.hermit;

import com.github.selvebex.trvirtuoso.config.race.VScholarConfig;
import com.github.selvebex.trvirtuoso.registry.races.VirtuosoRaces;
import com.github.selvebex.trvirtuoso.registry.skills.VIntrinsicSkills;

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

public class ApostleRace extends SorcererRace {
    /**
     * Hides the parent's CONFIG; getDefaultConfig and getIntrinsicSkills here use this Apostle
     * entry.
     */
    public static final VScholarConfig.Apostle CONFIG = ConfigRegistry.getConfig(VScholarConfig.class).Apostle;

    public ApostleRace(ManasRace.Difficulty difficulty) {
        super(difficulty);
    }

    /**
     * Chains to the difficulty constructor, which only calls super, then applies the attribute
     * modifiers once.
     */
    public ApostleRace() {
        this(ManasRace.Difficulty.INTERMEDIATE);
        this.applyDefaultAttributeModifiers();
    }

    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance previous, class_1309 entity) {
        return VirtuosoRaces.DISCIPLE.get();
    }

    @Nullable
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance previous, class_1309 entity) {
        return VirtuosoRaces.DISCIPLE.get();
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance previous, class_1309 entity) {
        List<ManasRace> races = new ArrayList<>();
        races.add(VirtuosoRaces.DISCIPLE.get());
        return races;
    }

    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance previous, class_1309 entity) {
        return List.of(VirtuosoRaces.SORCERER.get());
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // Map.of builds an immutable map and rejects duplicate keys, so the two requirement
        // objects must not be equal. The two 50f values add to 100, the same total HermitRace
        // gives its single EP requirement.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50f,
                new EvolutionRequirement.AbilityRequirement(VIntrinsicSkills.IDEAL.get(), true),50f);
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        List<ManasSkill> list = new ArrayList<>();

        // Order follows the config list; an identifier missing from the registry adds nothing.
        for (String string : CONFIG.getIntrinsicSkills()) {
            if(SkillAPI.getSkillRegistry().contains(class_2960.method_60654(string))) {
                list.add(SkillAPI.getSkillRegistry().get(class_2960.method_60654(string)));
            }
        }

        return list;

    }
}
