// Stand-in for Tensura's ability storage: an entity's numbered ability slots.
package io.github.manasmods.tensura.storage.ability;

import io.github.manasmods.manascore.skill.api.ManasSkill;

import java.util.HashMap;
import java.util.Map;

public class AbilityStorage {
    private final Map<Integer, AbilitySlot> slots = new HashMap<>();

    public AbilitySlot getAbilitySlot(int index) {
        return slots.getOrDefault(index, AbilitySlot.getEmpty());
    }

    public void setAbilitySlot(int index, AbilitySlot slot) {
        slots.put(index, slot);
    }

    public boolean isInSlot(ManasSkill skill) {
        return slots.values().stream().anyMatch(slot -> slot.getSkill() == skill);
    }
}
