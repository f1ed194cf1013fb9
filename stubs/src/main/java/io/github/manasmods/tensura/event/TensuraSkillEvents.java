// Stand-in for Tensura's TensuraSkillEvents: the learning-points event.
package io.github.manasmods.tensura.event;

import dev.architectury.event.Event;
import dev.architectury.event.EventResult;

import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;

import net.minecraft.class_1309;

public interface TensuraSkillEvents {
    Event<SkillLearning> SKILL_LEARNING = Event.create(SkillLearning.class);

    interface SkillLearning {
        EventResult learning(ManasSkillInstance instance, class_1309 entity, int mode, double requirementPoint, Changeable<Double> point);
    }
}
