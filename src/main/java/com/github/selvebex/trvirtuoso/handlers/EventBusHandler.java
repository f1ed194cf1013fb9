/*
 * Registers two skill event listeners that add bonus points for entities holding LEMEGETON. Each
 * listener only adjusts the mutable value it is handed and returns EventResult.pass().
 */
package com.github.selvebex.trvirtuoso.handlers;

import com.github.selvebex.trvirtuoso.ability.skills.unique.LemegetonSkill;
import com.github.selvebex.trvirtuoso.registry.skills.VUniqueSkills;

import dev.architectury.event.EventResult;

import io.github.manasmods.manascore.skill.api.SkillEvents;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.data.TensuraSkillTags;
import io.github.manasmods.tensura.event.TensuraSkillEvents;

public class EventBusHandler {


    public static void busInit(){
//MULTI-LOADER EVENT HANDLER
        TensuraSkillEvents.SKILL_LEARNING.register(((instance, entity, mode, requirementPoint, point) ->  {
            // The learning bonus needs both a MAGIC-tagged skill and LEMEGETON; for example, point
            // 10 with learningPoint 5 becomes 15.
            if (instance.is(TensuraSkillTags.MAGIC) && SkillUtils.hasSkill(entity, VUniqueSkills.LEMEGETON.get())){
                point.set(point.get() + LemegetonSkill.CONFIG.learningPoint);
            }
            return EventResult.pass();
        }));
        SkillEvents.SKILL_MASTERY.register(((instance, entity, mastery) -> {
            // Mastery gains get the bonus for every skill, with no tag check.
            if (SkillUtils.hasSkill(entity, VUniqueSkills.LEMEGETON.get())){
                mastery.set(mastery.get() + LemegetonSkill.CONFIG.masteryPoint);
            }
            return EventResult.pass();
        }));



    }
}
