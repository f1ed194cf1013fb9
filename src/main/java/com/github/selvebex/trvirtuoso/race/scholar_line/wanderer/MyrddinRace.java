/*
 * Defines Myrddin, the end of the wanderer line: it is reached from Enforcer, names no default
 * evolution and offers no next evolutions. It inherits the CHAOS alignment and the null harvest
 * festival evolution from EnforcerRace. Its EP requirement and intrinsic skill ids come from the
 * Myrddin config section.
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

public class MyrddinRace extends EnforcerRace {

    /**
     * This field hides EnforcerRace.CONFIG, so the unqualified CONFIG below means the Myrddin
     * section.
     */
    public static final VScholarConfig.Myrddin CONFIG = ConfigRegistry.getConfig(VScholarConfig.class).Myrddin;

    public MyrddinRace(ManasRace.Difficulty difficulty) {
        super(difficulty);
    }

    public MyrddinRace() {
        this(ManasRace.Difficulty.INTERMEDIATE);
        applyDefaultAttributeModifiers();
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        // The null default here, together with the empty list from getNextEvolutions, leaves no
        // forward step from this race.
        return null;
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        // List.of() is immutable, so callers cannot add to this empty result.
        return List.of();
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // Unlike Enforcer's 50/50 split, there is no awakening requirement here, and EP alone
        // carries the weight of 100.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100f);
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        return List.of(VirtuosoRaces.ENFORCER.get());
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        List<ManasSkill> list = new ArrayList<>();
        // Ids missing from the skill registry are skipped, so the result can be shorter than the
        // configured list, or empty.
        for (String id : CONFIG.getIntrinsicSkills()) {
            if (SkillAPI.getSkillRegistry().contains(class_2960.method_60654(id)))
                list.add(SkillAPI.getSkillRegistry().get(class_2960.method_60654(id)));
        }
        return list;
    }
}
