// Stand-in for Tensura's Magic (a spell): casting puts a tensura:<spell>_casting movement-speed modifier on the caster, then asks
// isCastingBlocked; a blocked cast ends at once, otherwise releasing the key ends it.
package io.github.manasmods.tensura.ability.magic;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.TensuraSkill;

import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_2960;
import net.minecraft.class_5134;

public class Magic extends TensuraSkill {
    private class_2960 castingId() {
        return class_2960.method_60655("tensura", getRegistryName().method_12832() + "_casting");
    }

    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        class_1324 speed = entity.method_5996(class_5134.field_23719);
        speed.method_61163(new class_1322(castingId(), -0.5, class_1322.class_1323.field_6331));
        if (isCastingBlocked(instance, entity)) speed.method_6200(castingId());
    }

    @Override
    public void onRelease(ManasSkillInstance instance, class_1309 entity, int heldTicks, int keyNumber, int mode) {
        entity.method_5996(class_5134.field_23719).method_6200(castingId());
    }

    /**
     * One spell at a time: blocked when more than one cast is going on.
     */
    public static boolean isCastingBlocked(ManasSkillInstance instance, class_1309 entity) {
        return entity.method_5996(class_5134.field_23719).method_6195().stream()
                .filter(modifier -> modifier.comp_2447().method_12836().equals("tensura") && modifier.comp_2447().method_12832().endsWith("_casting"))
                .count() > 1;
    }
}
