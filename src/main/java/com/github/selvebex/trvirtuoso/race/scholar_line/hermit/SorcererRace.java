/*
 * Defines the race that follows Hermit and can evolve only into Apostle. Its EP threshold and
 * intrinsic skill ids come from the Sorcerer section of the scholar config. The evolution methods
 * return fixed races from the VirtuosoRaces registry. The requirement and skill methods read the
 * static CONFIG, which is captured once when the class is initialized.
 */
package com.github.selvebex.trvirtuoso.race.scholar_line.hermit;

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

public class SorcererRace extends HermitRace {
    /**
     * This field hides any CONFIG declared in a superclass, so every unqualified CONFIG in this
     * class refers to the Sorcerer section.
     */
    public static final VScholarConfig.Sorcerer CONFIG = ConfigRegistry.getConfig(VScholarConfig.class).Sorcerer;

    public SorcererRace(ManasRace.Difficulty difficulty) {
        super(difficulty);
    }

    /**
     * Only this no-arg form applies the default attribute modifiers, and it does so after the
     * whole superclass constructor chain has run. The difficulty constructor, which subclasses
     * chain through, does not apply them.
     */
    public SorcererRace() {
        this(ManasRace.Difficulty.INTERMEDIATE);
        applyDefaultAttributeModifiers();
    }


    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        return VirtuosoRaces.APOSTLE.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(VirtuosoRaces.APOSTLE.get());
        return list;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // All of the weight, 100, rests on reaching CONFIG.epRequirement EP. Map.of returns an
        // immutable map.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100f);
    }

    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        return List.of(VirtuosoRaces.HERMIT.get());
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        List<ManasSkill> list = new ArrayList<>();
        // Skills are kept in config order. An id whose key is not in the skill registry is skipped
        // without error, and an empty id list gives an empty result.
        for (String id : CONFIG.getIntrinsicSkills()) {
            if (SkillAPI.getSkillRegistry().contains(class_2960.method_60654(id)))
                list.add(SkillAPI.getSkillRegistry().get(class_2960.method_60654(id)));
        }
        return list;
    }


}
