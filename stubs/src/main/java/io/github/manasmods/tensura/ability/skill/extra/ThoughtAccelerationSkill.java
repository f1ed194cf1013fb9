// Stand-in for Tensura's Thought Acceleration: its toggle puts or takes the given modifier on the thought-acceleration attribute.
package io.github.manasmods.tensura.ability.skill.extra;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;

import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_2960;

public class ThoughtAccelerationSkill {
    public static void onToggle(ManasSkillInstance instance, class_1309 entity, class_2960 id, boolean on) {
        class_1324 acceleration = entity.method_5996(TensuraAttributes.THOUGHT_ACCELERATION);
        if (on) acceleration.method_61163(new class_1322(id, 1, class_1322.class_1323.field_6328));
        else acceleration.method_6200(id);
    }
}
