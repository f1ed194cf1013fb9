// Stand-in for Tensura's TensuraMobEffect: an effect told when it is removed, and adding an effect from a source.
package io.github.manasmods.tensura.effect.template;

import io.github.manasmods.manascore.skill.api.ManasSkill;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_4081;

public class TensuraMobEffect extends class_1291 {
    public TensuraMobEffect(class_4081 category, int color) {
        super(category, color);
    }

    public void onEffectRemoved(class_1309 entity, class_1293 instance) {
    }

    public static boolean addEffect(class_1309 target, class_1293 effect, class_1297 source, ManasSkill skill) {
        return target.addEffect(effect, source);
    }
}
