// Stand-in for ManasCore's SkillStorage: one entity's learned skills, and what the game's key bindings, tick and events call on them.
package io.github.manasmods.manascore.skill.impl;

import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2960;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class SkillStorage {
    private final class_1309 owner;
    private final Map<ManasSkill, ManasSkillInstance> skills = new LinkedHashMap<>();
    private final Map<ManasSkill, Integer> heldTicks = new HashMap<>();
    private int ticks;

    public SkillStorage(class_1309 owner) {
        this.owner = owner;
    }

    public Optional<ManasSkillInstance> getSkill(ManasSkill skill) {
        return Optional.ofNullable(skills.get(skill));
    }

    public Optional<ManasSkillInstance> getSkill(class_2960 id) {
        return Optional.ofNullable(SkillAPI.getSkillRegistry().get(id)).flatMap(this::getSkill);
    }

    public Collection<ManasSkillInstance> getLearnedSkills() {
        return List.copyOf(skills.values());
    }

    /**
     * Creates the instance and runs onLearnSkill; false when the skill is already learned.
     */
    public boolean learnSkill(ManasSkill skill) {
        if (skills.containsKey(skill)) return false;
        ManasSkillInstance instance = skill.createDefaultInstance();
        skills.put(skill, instance);
        skill.onLearnSkill(instance, owner);
        return true;
    }

    /**
     * The skill key pressed in a mode; refused while that mode is on cooldown.
     */
    public void pressSkill(ManasSkill skill, int mode) {
        getSkill(skill).filter(instance -> !instance.onCoolDown(mode)).ifPresent(instance -> instance.onPressed(owner, 0, mode));
    }

    /**
     * One tick of holding the skill key; its held attribute modifiers stay on while onHeld answers true.
     */
    public void holdSkill(ManasSkill skill, int mode) {
        getSkill(skill).ifPresent(instance -> {
            int count = heldTicks.merge(skill, 1, Integer::sum);
            instance.addHeldAttributeModifiers(owner, mode);
            if (!skill.onHeld(instance, owner, count, mode)) instance.removeHeldAttributeModifiers(owner);
        });
    }

    public void releaseSkill(ManasSkill skill, int mode) {
        getSkill(skill).ifPresent(instance -> {
            instance.removeHeldAttributeModifiers(owner);
            skill.onRelease(instance, owner, heldTicks.getOrDefault(skill, 0), 0, mode);
            heldTicks.remove(skill);
        });
    }

    public void toggleSkill(ManasSkill skill) {
        getSkill(skill).filter(instance -> skill.canBeToggled(instance, owner)).ifPresent(instance -> {
            if (instance.isToggled()) instance.onToggleOff(owner);
            else instance.onToggleOn(owner);
        });
    }

    /**
     * The per-tick pass; cooldowns count down once a second.
     */
    public void tick() {
        boolean second = ++ticks % 20 == 0;
        for (ManasSkillInstance instance : getLearnedSkills()) {
            if (instance.getSkill().canTick(instance, owner)) instance.getSkill().onTick(instance, owner);
            if (second) instance.decreaseCoolDowns();
        }
    }

    public boolean onEffectAdded(class_1297 source, Changeable<class_1293> effect) {
        for (ManasSkillInstance instance : getLearnedSkills()) {
            if (!instance.getSkill().onEffectAdded(instance, owner, source, effect)) return false;
        }
        return true;
    }

    public boolean onBeingDamaged(class_1282 source, float amount) {
        for (ManasSkillInstance instance : getLearnedSkills()) {
            if (!instance.getSkill().onBeingDamaged(instance, owner, source, amount)) return false;
        }
        return true;
    }

    public boolean onDamageEntity(class_1309 target, class_1282 source, Changeable<Float> amount) {
        for (ManasSkillInstance instance : getLearnedSkills()) {
            if (!instance.getSkill().onDamageEntity(instance, owner, target, source, amount)) return false;
        }
        return true;
    }

    public boolean onTakenDamage(class_1282 source, Changeable<Float> amount) {
        for (ManasSkillInstance instance : getLearnedSkills()) {
            if (!instance.getSkill().onTakenDamage(instance, owner, source, amount)) return false;
        }
        return true;
    }

    public void onDeath(class_1282 source) {
        for (ManasSkillInstance instance : getLearnedSkills()) instance.getSkill().onDeath(instance, owner, source);
    }
}
