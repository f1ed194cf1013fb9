// Stand-in for ManasCore's SkillEvents: the mastery event, whose listeners may raise the points gained.
package io.github.manasmods.manascore.skill.api;

import dev.architectury.event.Event;
import dev.architectury.event.EventResult;

import io.github.manasmods.manascore.network.api.util.Changeable;

import net.minecraft.class_1309;

public interface SkillEvents {
    Event<SkillMastery> SKILL_MASTERY = Event.create(SkillMastery.class);

    interface SkillMastery {
        EventResult mastery(ManasSkillInstance instance, class_1309 entity, Changeable<Double> mastery);
    }
}
