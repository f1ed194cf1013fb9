/*
 * Defines Jedidiah, the final stage of this line. It offers no next evolutions, its default
 * evolution is null, and it inherits DiscipleRace's null harvest festival path and CHAOS
 * alignment. It is reached from Disciple and needs only the EP amount from the Jedidiah config,
 * weighted 100.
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

public class JedidiahRace extends DiscipleRace {
    /**
     * Hides DiscipleRace.CONFIG, so the config getter, requirement and intrinsic skills below all
     * read the Jedidiah entry.
     */
    public static final VScholarConfig.Jedidiah CONFIG = ConfigRegistry.getConfig(VScholarConfig.class).Jedidiah;

    /**
     * Difficulty resolves to ManasRace.Difficulty, a member type inherited through the race
     * hierarchy.
     */
    public JedidiahRace(Difficulty difficulty) {
        super(difficulty);
    }

    public JedidiahRace() {
        this(ManasRace.Difficulty.INTERMEDIATE);
        this.applyDefaultAttributeModifiers();
    }


    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance previous, class_1309 entity) {
        return null;
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance previous, class_1309 entity) {
        // List.of() gives an empty immutable list, so callers cannot add to it.
        return List.of();
    }

    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100F);
    }

    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance previous, class_1309 entity) {
        return List.of(VirtuosoRaces.DISCIPLE.get());
    }

    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        List<ManasSkill> list = new ArrayList<>();

        // Without this override the inherited version would read DiscipleRace.CONFIG instead.
        for (String string : CONFIG.getIntrinsicSkills()) {
            if(SkillAPI.getSkillRegistry().contains(class_2960.method_60654(string))) {
                list.add(SkillAPI.getSkillRegistry().get(class_2960.method_60654(string)));
            }
        }

        return list;

    }
}
