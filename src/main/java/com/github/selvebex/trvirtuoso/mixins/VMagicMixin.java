/*
 * Overrides the result of Magic.isCastingBlocked for entities with Processor. It counts attribute
 * modifiers whose identifier is in the tensura namespace and whose path ends in _casting. It
 * compares that count against a thread limit taken from the Processor config and its stored tag,
 * and strips modifiers once the limit is passed. Entities without Processor, or with no attribute
 * instance, keep the original result.
 */
package com.github.selvebex.trvirtuoso.mixins;

import com.github.selvebex.trvirtuoso.ability.skills.unique.ProcessorSkill;
import com.github.selvebex.trvirtuoso.registry.skills.VUniqueSkills;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.magic.Magic;

import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(value = Magic.class, priority = 917)
public class VMagicMixin{

    @ModifyReturnValue(method = "isCastingBlocked(Lio/github/manasmods/manascore/skill/api/ManasSkillInstance;Lnet/minecraft/class_1309;)Z", at = @At("RETURN"))
    private static boolean virtuoso$isCastingBlocked(boolean original, ManasSkillInstance instance, class_1309 entity) {
        class_1324 attributeInstance = entity.method_5996(class_5134.field_23719);

        int casts = 0;
        if(attributeInstance == null || !SkillUtils.hasSkill(entity, VUniqueSkills.PROCESSOR.get())){
            return original;
        }

        // Mastery picks masteryThreads, otherwise defaultThreads.
        int threads = SkillUtils.isSkillMastered(entity, VUniqueSkills.PROCESSOR.get()) ? ProcessorSkill.CONFIG.masteryThreads : ProcessorSkill.CONFIG.defaultThreads;
        // Only a stored Allocated value above 1 counts; 0 or 1 leaves the config limit in place.
        boolean allocated = SkillAPI.getSkillsFrom(entity).getSkill(VUniqueSkills.PROCESSOR.get()).get().getOrCreateTag().method_10550("Allocated") > 1;

        //Allocated threads leave only a single one for casting
        if(allocated){
            threads = 1;
        }

        //Count tensura casting modifiers and strip them once the thread limit is exceeded
        for(class_1322 modifier : attributeInstance.method_6195()){
            class_2960 location = modifier.comp_2447();
            if(location.method_12836().equals("tensura") && location.method_12832().endsWith("_casting")) casts++;
            // Example with a limit of 2 and three casting modifiers: the third raises casts to 3,
            // so it is removed and a class_1657 gets the too_many message.
            if(casts > threads){
                if(entity instanceof class_1657 player){
                    player.method_7353(class_2561.method_43471("trvirtuoso.processor.too_many"), false);
                }
                attributeInstance.method_6200(location);
            }
        }

        // The original result is ignored here, so blocking depends only on the count exceeding the
        // limit.
        return casts > threads;
    }
}
