// Stand-in for Tensura's TensuraSkill: modes with ids and names, and magicule costs.
package io.github.manasmods.tensura.ability;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;

import net.minecraft.class_1309;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

public abstract class TensuraSkill extends ManasSkill {
    /**
     * Tensura's skills can be toggled unless a skill says otherwise.
     */
    @Override
    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
        return true;
    }

    public String getModeId(ManasSkillInstance instance, int mode) {
        return "default";
    }

    public class_2561 getModeName(ManasSkillInstance instance, int mode) {
        return class_2561.method_43471(getRegistryName().method_12836() + ".skill.mode." + getModeId(instance, mode));
    }

    public double getAcquiringMagiculeCost(ManasSkillInstance instance) {
        return 0;
    }

    public double getDefaultAcquiringMagiculeCost() {
        return getAcquiringMagiculeCost(null);
    }

    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        return 0;
    }

    public class_2960 getSkillIcon() {
        return null;
    }
}
