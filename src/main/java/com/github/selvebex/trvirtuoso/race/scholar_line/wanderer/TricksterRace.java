/*
 * Defines the Trickster stage, which is reached from Contractor and leads to Enforcer by both the
 * default and the harvest festival path. Evolving into it needs the configured EP plus the AVALON
 * intrinsic skill, each weighted 50. Its skill ids are read from the Trickster config section, and
 * alignment is inherited from WandererRace.
 */
package com.github.selvebex.trvirtuoso.race.scholar_line.wanderer;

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

public class TricksterRace extends ContractorRace {

    /**
     * This field hides ContractorRace.CONFIG, so the requirement and skill methods here use the
     * Trickster section's values.
     */
    public static final VScholarConfig.Trickster CONFIG = ConfigRegistry.getConfig(VScholarConfig.class).Trickster;


    public TricksterRace(ManasRace.Difficulty difficulty) {
        super(difficulty);
    }

    /**
     * This constructor applies the attribute modifiers once, after the Contractor and Wanderer
     * constructors. EnforcerRace chains through the difficulty constructor and so skips this step.
     */
    public TricksterRace() {
        this(ManasRace.Difficulty.INTERMEDIATE);
        applyDefaultAttributeModifiers();
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        // The registry is queried on every call here, while the rest of the class uses the CONFIG
        // captured at class initialization.
        return ConfigRegistry.getConfig(VScholarConfig.class).Trickster;
    }

    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        return VirtuosoRaces.ENFORCER.get();
    }

    @Override
    public @Nullable ManasRace getHarvestFestivalEvolution(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        // This is the same target as the default evolution. EnforcerRace overrides this method to
        // return null, so it does not inherit itself as a target.
        return VirtuosoRaces.ENFORCER.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(VirtuosoRaces.ENFORCER.get());
        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        return List.of(VirtuosoRaces.CONTRACTOR.get());
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // The EP threshold and the AbilityRequirement on AVALON each carry 50, for a total of 100.
        // AVALON.get() is resolved each time this method runs.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50f,
                new EvolutionRequirement.AbilityRequirement(VIntrinsicSkills.AVALON.get(), true), 50f);
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        List<ManasSkill> list = new ArrayList<>();
        // Unregistered ids are dropped and order follows the config, so an empty config list
        // grants nothing.
        for (String id : CONFIG.getIntrinsicSkills()) {
            if (SkillAPI.getSkillRegistry().contains(class_2960.method_60654(id)))
                list.add(SkillAPI.getSkillRegistry().get(class_2960.method_60654(id)));
        }
        return list;
    }


}
