/*
 * Defines the Disciple stage, reached from Apostle, with CHAOS alignment in place of the inherited
 * one. Its default evolution and only offered next evolution are Jedidiah, while the harvest
 * festival path returns null and so yields no race. Evolving into it needs the Disciple config's
 * EP amount and an awakening, weighted 50 each.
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
import io.github.manasmods.tensura.storage.Alignment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public class DiscipleRace extends ApostleRace {
    /**
     * Hides ApostleRace.CONFIG so the getters in this class read the Disciple entry.
     */
    public static final VScholarConfig.Disciple CONFIG = ConfigRegistry.getConfig(VScholarConfig.class).Disciple;

    public DiscipleRace(ManasRace.Difficulty difficulty) {
        super(difficulty);
    }

    public DiscipleRace() {
        this(ManasRace.Difficulty.INTERMEDIATE);
        this.applyDefaultAttributeModifiers();
    }


    @Override
    public Alignment getAlignment() {
        // JedidiahRace does not override this, so it inherits CHAOS as well.
        return Alignment.CHAOS;
    }

    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance previous, class_1309 entity) {
        return VirtuosoRaces.JEDIDIAH.get();
    }

    @Nullable
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance previous, class_1309 entity) {
        // Also inherited by JedidiahRace, which leaves the harvest festival path empty there too.
        return null;
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance previous, class_1309 entity) {
        List<ManasRace> races = new ArrayList<>();
        races.add(VirtuosoRaces.JEDIDIAH.get());
        return races;
    }

    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance previous, class_1309 entity) {
        return List.of(VirtuosoRaces.APOSTLE.get());
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // AwakenRequirement replaces Apostle's ability requirement; the EP amount comes from this
        // class's CONFIG, not Apostle's.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50f,
                new EvolutionRequirement.AwakenRequirement(), 50f);
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        List<ManasSkill> list = new ArrayList<>();

        // Repeated here rather than inherited because the inherited version would read
        // ApostleRace.CONFIG; a static field is bound by the class whose code names it.
        for (String string : CONFIG.getIntrinsicSkills()) {
            if(SkillAPI.getSkillRegistry().contains(class_2960.method_60654(string))) {
                list.add(SkillAPI.getSkillRegistry().get(class_2960.method_60654(string)));
            }
        }

        return list;

    }
}
