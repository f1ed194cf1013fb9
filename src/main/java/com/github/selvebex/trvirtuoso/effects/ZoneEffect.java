/*
 * Effect whose particles and attribute modifiers both depend on the amplifier. method_5555 passes
 * one computed multiplier to method_5566 for two attributes under the single FLASH_ZONE
 * identifier, then calls the superclass.
 */
package com.github.selvebex.trvirtuoso.effects;

import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.particle.TensuraParticleHelper;
import io.github.manasmods.tensura.registry.particle.TensuraParticleTypes;

import java.awt.Color;

import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_2394;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_5131;
import net.minecraft.class_5134;

public class ZoneEffect extends TensuraMobEffect {
    public ZoneEffect() {
        super(class_4081.field_18271, new Color(0, 0, 0).getRGB());
    }

    @Override
    public boolean method_5572(class_1309 entity, int pAmplifier) {
        // The threshold is inclusive: amplifier 4 shows SOUL, while 5 and above show
        // DARK_RED_LIGHTNING_SPARK.
        class_2394 particle = pAmplifier >= 5 ? TensuraParticleTypes.DARK_RED_LIGHTNING_SPARK.get() : TensuraParticleTypes.SOUL.get();
        TensuraParticleHelper.addParticlesAroundSelf(entity, particle);

        return true;
    }


    protected static final class_2960 FLASH_ZONE = class_2960.method_60655("trvirtuoso", "flash_zone");
    @Override
    public void method_5562(class_5131 attributeMap) {
        super.method_5562(attributeMap);
    }
    @Override
    public void method_5555(class_5131 attributeMap, int amplifier) {
        // Modifier strength derived from the amplifier
        float strength = (float) (0xC ^ amplifier) / (0xA ^ amplifier);
        // Only the numerator is cast, so this is float division. Amplifier 0 gives 12/10 = 1.2, so
        // multiplier 1.4; amplifier 5 gives 9/15 = 0.6, so 0.8. Amplifier 10 zeroes the divisor
        // and yields Infinity rather than throwing.
        double multiplier = 0.2 + strength;
        this.method_5566(class_5134.field_23721, FLASH_ZONE, multiplier, class_1322.class_1323.field_6330);
        this.method_5566(class_5134.field_23723, FLASH_ZONE, multiplier, class_1322.class_1323.field_6330);
        super.method_5555(attributeMap, amplifier);
    }
}
