/*
 * Rewrites a double argument of EnergyHelper.isOutOfEnergy at the start of each call, cutting it
 * to 66% when the entity has Concentrator, so the energy check runs on the reduced value.
 */
package com.github.selvebex.trvirtuoso.mixins;

import com.github.selvebex.trvirtuoso.registry.skills.VExtraSkills;

import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.util.EnergyHelper;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(EnergyHelper.class)
public class VEnergyMixin {

    @ModifyVariable(method = "isOutOfEnergy(Lnet/minecraft/class_1309;DD)Z",at = @At("HEAD"),argsOnly = true, name = "arg3")
    private static double trvirtuoso$MagiculeCost(double original, class_1309 entity, double apCost, double mpCost) {

        double cost = original;

        //Concentrator lowers the magicule cost
        if (SkillUtils.hasSkill(entity, VExtraSkills.CONCENTRATOR.get())) {
            // Example: a value of 150 becomes 99.
            cost *= 0.66;
        }

        // Without Concentrator the argument passes through unchanged.
        return cost;
    }
}
