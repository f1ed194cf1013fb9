// Stand-in for Tensura's EnergyHelper: energy checks that spend what they allow, and the energy maxima.
package io.github.manasmods.tensura.util;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;

import net.minecraft.class_1309;

public class EnergyHelper {
    /**
     * Asks the check below with the skill's magicule cost for that mode.
     */
    public static boolean isOutOfEnergy(class_1309 entity, ManasSkillInstance instance, int mode) {
        double mpCost = instance.getSkill() instanceof TensuraSkill skill ? skill.getMagiculeCost(entity, instance, mode) : 0;
        return isOutOfEnergy(entity, 0, mpCost);
    }

    /**
     * True when aura or magicule is short; otherwise both costs are spent.
     */
    public static boolean isOutOfEnergy(class_1309 entity, double apCost, double mpCost) {
        IExistence existence = TensuraStorages.getExistenceFrom(entity);
        if (existence.getAura() < apCost || existence.getMagicule() < mpCost) return true;
        existence.setAura(existence.getAura() - apCost);
        existence.setMagicule(existence.getMagicule() - mpCost);
        return false;
    }

    /**
     * Spends what magicule there is of the cost and returns what was lacking.
     */
    public static double isOutOfMagiculeConsuming(class_1309 entity, double cost) {
        IExistence existence = TensuraStorages.getExistenceFrom(entity);
        double spent = Math.min(existence.getMagicule(), cost);
        existence.setMagicule(existence.getMagicule() - spent);
        return cost - spent;
    }

    public static double getBaseMaxMagicule(class_1309 entity) {
        return TensuraStorages.getExistenceFrom(entity).getBaseMaxMagicule();
    }

    public static void setMaxMagicule(class_1309 entity, double value) {
        TensuraStorages.getExistenceFrom(entity).setBaseMaxMagicule(value);
    }

    public static double getMaxMagicule(class_1309 entity) {
        return getBaseMaxMagicule(entity);
    }

    public static double getMaxAura(class_1309 entity) {
        return TensuraStorages.getExistenceFrom(entity).getBaseMaxAura();
    }

    public static double getBaseMaxEP(class_1309 entity) {
        IExistence existence = TensuraStorages.getExistenceFrom(entity);
        return existence.getBaseMaxMagicule() + existence.getBaseMaxAura();
    }
}
