// Stand-in for Tensura's SkillHelper: learning a skill, and the learning points gained while practising one.
package io.github.manasmods.tensura.ability;

import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.event.TensuraSkillEvents;

import net.minecraft.class_1309;

public class SkillHelper {
    public static boolean learnSkill(class_1309 entity, ManasSkill skill) {
        return SkillAPI.getSkillsFrom(entity).learnSkill(skill);
    }

    /**
     * Fires SKILL_LEARNING, whose listeners may change the points, and returns them.
     */
    public static double gainLearningPoints(class_1309 entity, ManasSkillInstance instance, int mode, double requirementPoint, double points) {
        Changeable<Double> point = Changeable.of(points);
        TensuraSkillEvents.SKILL_LEARNING.invoker().learning(instance, entity, mode, requirementPoint, point);
        return point.get();
    }
}
