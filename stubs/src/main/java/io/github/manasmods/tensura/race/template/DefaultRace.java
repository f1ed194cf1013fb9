// Stand-in for Tensura's DefaultRace: what Tensura asks a race (evolutions, alignment, requirements, intrinsic skills), and its
// base attributes taken from its config section.
package io.github.manasmods.tensura.race.template;

import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.storage.Alignment;

import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_5134;
import net.minecraft.class_6880;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class DefaultRace extends ManasRace {
    private final Map<class_6880<class_1320>, Double> defaultAttributes = new LinkedHashMap<>();

    protected DefaultRace(Difficulty difficulty) {
        super(difficulty);
    }

    public abstract RaceConfig.Default getDefaultConfig();

    public void applyDefaultAttributeModifiers() {
        defaultAttributes.put(class_5134.field_23716, getDefaultConfig().baseHealth);
        defaultAttributes.put(class_5134.field_23721, getDefaultConfig().baseAttackDamage);
    }

    public Map<class_6880<class_1320>, Double> getDefaultAttributes() {
        return defaultAttributes;
    }

    public boolean isSpiritual() {
        return false;
    }

    public Alignment getAlignment() {
        return Alignment.DEFAULT;
    }

    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return null;
    }

    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return null;
    }

    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 entity) {
        return null;
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        return List.of();
    }

    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        return List.of();
    }

    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance instance, class_1309 entity) {
        return Map.of();
    }

    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        return List.of();
    }
}
