/*
 * Defines the first race of the scholar line and its evolution routes. The default path leads to
 * Hermit, awakening to Enforcer and the harvest festival to Contractor, while the offered next
 * evolutions are Hermit and Wanderer. Intrinsic skills come from the Scholar config as identifier
 * strings resolved against the skill registry. HermitRace extends this class.
 */
package com.github.selvebex.trvirtuoso.race.scholar_line;

import com.github.selvebex.trvirtuoso.config.race.VScholarConfig;
import com.github.selvebex.trvirtuoso.registry.races.VirtuosoRaces;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.DefaultRace;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public class ScholarRace extends DefaultRace {
    /**
     * Read once when the class is initialised; subclasses declare their own CONFIG, which hides
     * this one, so code written in this class reads the Scholar entry.
     */
    public static final VScholarConfig.Scholar CONFIG = ConfigRegistry.getConfig(VScholarConfig.class).Scholar;

    public ScholarRace(ManasRace.Difficulty difficulty) {
        super(difficulty);
    }

    /**
     * Only the no-argument constructor applies the default attribute modifiers; subclasses reach
     * the difficulty constructor through super, so their own no-argument constructor applies the
     * modifiers once.
     */
    public ScholarRace() {
        this(ManasRace.Difficulty.EASY);
        this.applyDefaultAttributeModifiers();
    }

    public RaceConfig.Default getDefaultConfig() {
        return ConfigRegistry.getConfig(VScholarConfig.class).Scholar;
    }
    public Alignment getAlignment() {
        return Alignment.DEFAULT;
    }
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance previous, class_1309 entity) {
        return VirtuosoRaces.HERMIT.get();

    }

    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance previous, class_1309 entity) {
        return VirtuosoRaces.ENFORCER.get();
    }

    @Nullable
    @Override
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance previous, class_1309 entity) {
        return VirtuosoRaces.CONTRACTOR.get();
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance previous, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(VirtuosoRaces.HERMIT.get());
        list.add(VirtuosoRaces.WANDERER.get());
        return list;
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        List<ManasSkill> list = new ArrayList<>();

        // Strings not found in the registry are skipped without error, so an empty or unmatched
        // list yields an empty result.
        for (String string : CONFIG.getIntrinsicSkills()) {
            if(SkillAPI.getSkillRegistry().contains(class_2960.method_60654(string))) {
                list.add(SkillAPI.getSkillRegistry().get(class_2960.method_60654(string)));
            }
        }

        return list;

    }

}
