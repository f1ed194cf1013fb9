// Stand-in for ManasCore's ManasSkillInstance: one entity's copy of a skill, with mastery, toggle, cooldowns per mode, a tag,
// a temporary flag and sub-instances; its on... calls go to its skill.
package io.github.manasmods.manascore.skill.api;

import io.github.manasmods.manascore.network.api.util.Changeable;

import net.minecraft.class_1309;
import net.minecraft.class_2487;
import net.minecraft.class_6862;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ManasSkillInstance {
    private final ManasSkill skill;
    private final Map<Integer, Integer> coolDowns = new HashMap<>();
    private final Map<ManasSkill, ManasSkillInstance> subInstances = new LinkedHashMap<>();
    private class_2487 tag;
    private double mastery;
    private boolean toggled;
    private boolean temporary;

    public ManasSkillInstance(ManasSkill skill) {
        this.skill = skill;
    }

    public ManasSkill getSkill() {
        return skill;
    }

    public boolean is(class_6862<ManasSkill> tag) {
        return tag.contains(skill);
    }

    public double getMastery() {
        return mastery;
    }

    public void setMastery(double mastery) {
        this.mastery = mastery;
    }

    public boolean isMastered(class_1309 entity) {
        return mastery >= skill.getMaxMastery();
    }

    public void addMasteryPoint(class_1309 entity) {
        addMasteryPoint(entity, 1);
    }

    /**
     * Fires SKILL_MASTERY, whose listeners may change the amount, then adds it.
     */
    public void addMasteryPoint(class_1309 entity, double points) {
        Changeable<Double> amount = Changeable.of(points);
        SkillEvents.SKILL_MASTERY.invoker().mastery(this, entity, amount);
        mastery += amount.get();
    }

    public boolean isToggled() {
        return toggled;
    }

    public void setToggled(boolean toggled) {
        this.toggled = toggled;
    }

    public boolean isTemporarySkill() {
        return temporary;
    }

    public void setTemporarySkill(boolean temporary) {
        this.temporary = temporary;
    }

    public int getCoolDown(int mode) {
        return coolDowns.getOrDefault(mode, 0);
    }

    public void setCoolDown(int seconds, int mode) {
        coolDowns.put(mode, seconds);
    }

    public boolean onCoolDown(int mode) {
        return getCoolDown(mode) > 0;
    }

    public void decreaseCoolDowns() {
        coolDowns.replaceAll((mode, seconds) -> Math.max(0, seconds - 1));
    }

    public class_2487 getOrCreateTag() {
        if (tag == null) tag = new class_2487();
        return tag;
    }

    public Map<ManasSkill, ManasSkillInstance> getSubInstances() {
        return subInstances;
    }

    public int getModes() {
        return skill.getModes(this);
    }

    public void onPressed(class_1309 entity, int keyNumber, int mode) {
        skill.onPressed(this, entity, keyNumber, mode);
    }

    public void addHeldAttributeModifiers(class_1309 entity, int mode) {
        skill.getHeldAttributeModifiers().forEach((attribute, modifier) -> entity.method_5996(attribute).method_61163(modifier));
    }

    public void removeHeldAttributeModifiers(class_1309 entity) {
        skill.getHeldAttributeModifiers().forEach((attribute, modifier) -> entity.method_5996(attribute).method_6200(modifier.comp_2447()));
    }

    public void onToggleOn(class_1309 entity) {
        toggled = true;
        skill.onToggleOn(this, entity);
    }

    public void onToggleOff(class_1309 entity) {
        toggled = false;
        skill.onToggleOff(this, entity);
    }
}
