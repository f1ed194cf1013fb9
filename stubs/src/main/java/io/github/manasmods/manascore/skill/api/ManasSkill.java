// Stand-in for ManasCore's ManasSkill: a registered skill and the hooks the game calls on it; the defaults do nothing.
package io.github.manasmods.manascore.skill.api;

import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.skill.impl.SkillRegistry;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5250;
import net.minecraft.class_6880;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ManasSkill {
    private final Map<class_6880<class_1320>, class_1322> heldModifiers = new LinkedHashMap<>();

    public ManasSkillInstance createDefaultInstance() {
        return new ManasSkillInstance(this);
    }

    public class_2960 getRegistryName() {
        return SkillRegistry.SKILLS.getRegistry().getId(this);
    }

    public class_5250 getName() {
        class_2960 id = getRegistryName();
        return class_2561.method_43471(id.method_12836() + ".skill." + id.method_12832());
    }

    public class_2561 getChatDisplayName(boolean withDescription) {
        return getName();
    }

    public int getMaxMastery() {
        return 100;
    }

    public int getModes(ManasSkillInstance instance) {
        return 1;
    }

    public int nextMode(class_1309 entity, ManasSkillInstance instance, int mode, boolean reverse) {
        return 0;
    }

    public void addHeldAttributeModifier(class_6880<class_1320> attribute, class_2960 id, double amount, class_1322.class_1323 operation) {
        heldModifiers.put(attribute, new class_1322(id, amount, operation));
    }

    public Map<class_6880<class_1320>, class_1322> getHeldAttributeModifiers() {
        return heldModifiers;
    }

    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
        return false;
    }

    public boolean canTick(ManasSkillInstance instance, class_1309 entity) {
        return false;
    }

    public boolean canLearnSkill(ManasSkillInstance instance, class_1309 entity) {
        return true;
    }

    public void onLearnSkill(ManasSkillInstance instance, class_1309 entity) {
    }

    public void onTick(ManasSkillInstance instance, class_1309 entity) {
    }

    public void onToggleOn(ManasSkillInstance instance, class_1309 entity) {
    }

    public void onToggleOff(ManasSkillInstance instance, class_1309 entity) {
    }

    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
    }

    public boolean onHeld(ManasSkillInstance instance, class_1309 entity, int heldTicks, int mode) {
        return false;
    }

    public void onRelease(ManasSkillInstance instance, class_1309 entity, int heldTicks, int keyNumber, int mode) {
    }

    public boolean onEffectAdded(ManasSkillInstance instance, class_1309 entity, class_1297 source, Changeable<class_1293> effect) {
        return true;
    }

    public boolean onBeingDamaged(ManasSkillInstance instance, class_1309 entity, class_1282 source, float amount) {
        return true;
    }

    public boolean onDamageEntity(ManasSkillInstance instance, class_1309 owner, class_1309 target, class_1282 source, Changeable<Float> amount) {
        return true;
    }

    public boolean onTakenDamage(ManasSkillInstance instance, class_1309 owner, class_1282 source, Changeable<Float> amount) {
        return true;
    }

    public boolean onDeath(ManasSkillInstance instance, class_1309 owner, class_1282 source) {
        return true;
    }
}
