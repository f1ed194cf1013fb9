/*
 * Plain white effect whose method_5572 spawns SOUL particles around the entity and returns true on
 * every call, with no attribute or removal logic.
 */
package com.github.selvebex.trvirtuoso.effects;

import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.particle.TensuraParticleHelper;
import io.github.manasmods.tensura.registry.particle.TensuraParticleTypes;

import java.awt.Color;

import net.minecraft.class_1309;
import net.minecraft.class_2394;
import net.minecraft.class_4081;

public class SimpleEffect extends TensuraMobEffect {
    public SimpleEffect() {
        super(class_4081.field_18271, new Color(255, 255, 255).getRGB());
    }

    @Override
    public boolean method_5572(class_1309 entity, int pAmplifier) {
        // Unlike ZoneEffect, the particle type here never depends on pAmplifier.
        class_2394 particle = TensuraParticleTypes.SOUL.get();
        TensuraParticleHelper.addParticlesAroundSelf(entity, particle);

        return true;
    }


}
