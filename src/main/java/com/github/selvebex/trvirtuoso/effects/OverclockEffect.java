/*
 * Heat-particle effect tied to the PROCESSOR skill. method_5572 spawns HEAT_EFFECT particles
 * around the entity and returns true. onEffectRemoved stores a Burnout value in that skill
 * instance's tag, then calls onToggleOff on the same instance.
 */
package com.github.selvebex.trvirtuoso.effects;

import com.github.selvebex.trvirtuoso.ability.skills.unique.ProcessorSkill;
import com.github.selvebex.trvirtuoso.registry.skills.VUniqueSkills;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.particle.TensuraParticleHelper;
import io.github.manasmods.tensura.registry.particle.TensuraParticleTypes;
import io.github.manasmods.tensura.registry.skill.ResistanceSkills;

import java.awt.Color;
import java.util.Optional;

import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_2394;
import net.minecraft.class_4081;

public class OverclockEffect extends TensuraMobEffect {
    public OverclockEffect() {
        super(class_4081.field_18271, new Color(255, 100, 100).getRGB());
    }

    @Override
    public boolean method_5572(class_1309 entity, int pAmplifier) {
        class_2394 particle = TensuraParticleTypes.HEAT_EFFECT.get();
        TensuraParticleHelper.addParticlesAroundSelf(entity, particle);

        return true;
    }

    @Override
    public void onEffectRemoved(class_1309 entity, class_1293 instance) {
        // An entity without PROCESSOR yields an empty Optional, so removal writes no Burnout and
        // toggles nothing off.
        Optional<ManasSkillInstance> optional = SkillAPI.getSkillsFrom(entity).getSkill(VUniqueSkills.PROCESSOR.getId());
        if (optional.isPresent()){
            // Toggled heat nullification or a true TimeClock flag each give divisor 1.5, and they
            // do not stack. With a clockCooldown of 60, Burnout becomes 40 if either holds and 60
            // otherwise.
            double divisor = SkillUtils.isSkillToggled(entity, ResistanceSkills.HEAT_NULLIFICATION.get()) ? 1.5 :
                    optional.get().getOrCreateTag().method_10577("TimeClock") ? 1.5 : 1;

            optional.get().getOrCreateTag().method_10549("Burnout", ProcessorSkill.CONFIG.clockCooldown / divisor);

            optional.get().onToggleOff(entity);
        }

    }
}
