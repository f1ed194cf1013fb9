// Stand-in for Tensura's ISubAbilityModeHolder: a skill that keeps copied abilities (skill and mode) as sub-instances in slots.
package io.github.manasmods.tensura.ability.subclass;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.storage.ability.AbilitySlot;

import net.minecraft.class_1309;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public interface ISubAbilityModeHolder {
    Map<ManasSkillInstance, List<AbilitySlot>> SUB_SLOTS = new WeakHashMap<>();

    static List<AbilitySlot> getSubSlots(ManasSkillInstance instance) {
        return SUB_SLOTS.computeIfAbsent(instance, key -> new ArrayList<>());
    }

    /**
     * Copies the skill's mode as a sub-ability, with the given chance out of 100; false when nothing was copied.
     */
    default boolean learnSubSkill(ManasSkillInstance instance, class_1309 entity, ManasSkill skill, int mode, int chance) {
        if (skill == null || entity.method_59922().method_43048(100) >= chance) return false;
        instance.getSubInstances().computeIfAbsent(skill, ManasSkill::createDefaultInstance).setTemporarySkill(true);
        getSubSlots(instance).add(new AbilitySlot(skill, mode));
        return true;
    }

    default void removeSubSkill(ManasSkillInstance instance, class_1309 entity, ManasSkill skill, int mode) {
        List<AbilitySlot> slots = getSubSlots(instance);
        slots.removeIf(slot -> slot.getSkill() == skill && slot.getMode() == mode);
        if (slots.stream().noneMatch(slot -> slot.getSkill() == skill)) instance.getSubInstances().remove(skill);
    }
}
