/*
 * Makes SkillUtils.shouldCancelHealing* report true for any entity with the SWAP effect, whatever
 * the original check decided; other entities get the original result.
 */
package com.github.selvebex.trvirtuoso.mixins;

import com.github.selvebex.trvirtuoso.registry.VirtuosoMobEffects;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import io.github.manasmods.tensura.ability.SkillUtils;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(value = SkillUtils.class,priority = 917)
public class VUtilMixin {
    /**
     * The wildcard matches each method name starting with shouldCancelHealing that has this
     * descriptor.
     */
    @ModifyReturnValue(method = "shouldCancelHealing*(Lnet/minecraft/class_1309;)Z",at = @At("RETURN"))
    private static boolean vCancelHeal(boolean original,class_1309 entity){
        if(entity.method_6059(VirtuosoMobEffects.SWAP)){
            return true;
        }
        return original;
    }
}
