// Stand-in for Tensura's Skill: a skill of a type, with the mastery, slot and damage-source helpers the mod calls.
package io.github.manasmods.tensura.ability.skill;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.storage.TensuraStorages;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_2960;

public abstract class Skill extends TensuraSkill {
    private final SkillType type;

    public Skill(SkillType type) {
        this.type = type;
    }

    public SkillType getType() {
        return type;
    }

    public boolean isInSlot(class_1309 entity) {
        return TensuraStorages.getAbilityFrom(entity).isInSlot(this);
    }

    public boolean isMastered(ManasSkillInstance instance, class_1309 entity) {
        return instance.isMastered(entity);
    }

    public int getDefaultMasteryIncrement(ManasSkillInstance instance, class_1309 entity, int mode) {
        return 1;
    }

    public void addMasteryPoint(ManasSkillInstance instance, class_1309 entity) {
        addMasteryPoint(instance, entity, getDefaultMasteryIncrement(instance, entity, 0));
    }

    public void addMasteryPoint(ManasSkillInstance instance, class_1309 entity, int points) {
        instance.addMasteryPoint(entity, points);
    }

    public class_1282 createSource(ManasSkillInstance instance, class_1309 entity, class_2960 damageType, int mode) {
        return new class_1282(damageType, entity, entity).setAbilityInstance(instance);
    }

    public enum SkillType {
        INTRINSIC,
        EXTRA,
        UNIQUE,
        RESISTANCE
    }
}
