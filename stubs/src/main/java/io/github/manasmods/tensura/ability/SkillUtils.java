// Stand-in for Tensura's SkillUtils: skill lookups on an entity, and the healing check the game asks first.
package io.github.manasmods.tensura.ability;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;

import net.minecraft.class_1309;

public class SkillUtils {
    public static boolean hasSkill(class_1309 entity, ManasSkill skill) {
        return SkillAPI.getSkillsFrom(entity).getSkill(skill).isPresent();
    }

    public static boolean isSkillToggled(class_1309 entity, ManasSkill skill) {
        return SkillAPI.getSkillsFrom(entity).getSkill(skill).filter(ManasSkillInstance::isToggled).isPresent();
    }

    public static boolean isSkillMastered(class_1309 entity, ManasSkill skill) {
        return SkillAPI.getSkillsFrom(entity).getSkill(skill).filter(instance -> instance.isMastered(entity)).isPresent();
    }

    public static boolean shouldCancelHealing(class_1309 entity) {
        return false;
    }
}
