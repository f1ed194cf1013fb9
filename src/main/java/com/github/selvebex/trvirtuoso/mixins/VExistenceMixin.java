package com.github.selvebex.trvirtuoso.mixins;

import com.github.selvebex.trvirtuoso.interfaces.VSubstituteOwner;
import com.github.selvebex.trvirtuoso.registry.VirtuosoMobEffects;

import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.ExistenceStorage;
import io.github.manasmods.tensura.storage.ep.IExistence;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(value = ExistenceStorage.class, priority = 917)
public abstract class VExistenceMixin implements VSubstituteOwner {

    @Shadow private double spiritualHealth;

    /**
     * Replaces the storage setter entirely. While the substitute has Slow Soul, a raise stores 300;
     * in every other case the requested value is stored.
     */
    @Overwrite(remap = false)
    public void setSpiritualHealth(double spiritualHealth) {
        class_1309 target = this.getSubstitute();
        // Reads the current value through the substitute entity's existence storage, not through
        // this instance's own field.
        IExistence existence = TensuraStorages.getExistenceFrom(target);
        //Under Slow Soul, any increase resets spiritual health to a fixed value
        if (target.method_6059(VirtuosoMobEffects.SLOW_SOUL) && spiritualHealth > existence.getSpiritualHealth()) {
            // Any increase is set to a flat 300 whatever was requested, so a request of 500
            // over a current 200 stores 300.
            this.spiritualHealth = 300f;
        } else {
            this.spiritualHealth = spiritualHealth;
        }
    }
}
