/*
 * Defines a two-mode unique skill that, while toggled on, adds a chant-speed modifier and, once
 * mastered, a dodge-invulnerability modifier. Both are scaled by a thread count and an Overclock
 * multiplier. Mode 0 presses write the "Allocated" thread count, and mode 1 presses apply the
 * Overclock effect and set the "BoostClock"/"TimeClock" flags, all kept in the instance tag.
 * onToggleOn reads that state once through percMultiplier, so a new allocation or Overclock
 * changes the buffs only after the skill is toggled off and on again. A "Burnout" tag value blocks
 * toggling and pins both mode cooldowns while onTick drains it.
 */
package com.github.selvebex.trvirtuoso.ability.skills.unique;

import com.github.selvebex.trvirtuoso.config.skill.VUniqueConfig;
import com.github.selvebex.trvirtuoso.registry.VirtuosoMobEffects;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.skill.ResistanceSkills;
import io.github.manasmods.tensura.util.EnergyHelper;

import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

public class ProcessorSkill extends Skill {
    public static final VUniqueConfig.Processor CONFIG = ConfigRegistry.getConfig(VUniqueConfig.class).Processor;

    public ProcessorSkill() {
        super(SkillType.UNIQUE);
    }

    /**
     * Shared modifier id for both attributes, so onToggleOff can remove each buff by id and
     * onToggleOn can detect an existing chant-speed buff.
     */
    protected static final class_2960 PROC_ACCEL = class_2960.method_60655("trvirtuoso", "processor_acceleration");
    public double getAcquiringMagiculeCost(ManasSkillInstance instance) {
        return CONFIG.mpAcquirement;
    }

    public class_2960 getSkillIcon() {
        return class_2960.method_60655("trvirtuoso", "textures/skill/unique/processor.png");
    }
    @Override
    public boolean canBeToggled(ManasSkillInstance instance, class_1309 livingEntity) {
        // Toggling needs non-negative mastery and no remaining Burnout; any Burnout above 0 blocks
        // it until onTick has drained it to 0.
        return instance.getMastery()>=0D && instance.getOrCreateTag().method_10574("Burnout")<=0;
    }

    public int getModes(ManasSkillInstance instance) {
        return 2;
    }
    @Override
    public String getModeId(ManasSkillInstance instance, int mode) {
        return switch (mode) {
            case 0 -> "processor.allocate";
            case 1 -> "processor.overclock";
            default -> super.getModeId(instance, mode);
        };
    }
    /**
     * Unmastered owners are locked to mode 0; once mastered, the direction flag is ignored and the
     * two modes simply alternate.
     */
    public int nextMode(class_1309 livingEntity, ManasSkillInstance skill, int currentMode, boolean backwards) {
        if (!skill.isMastered(livingEntity)) {
            return 0;
        } else {
            return currentMode==1 ? 0 : 1;
        }
    }

    public double getMagiculeCost(class_1309 livingEntity, ManasSkillInstance instance, int mode) {
        return switch (mode) {
            case 0 -> CONFIG.magiculeCostAllocate;
            case 1 -> CONFIG.magiculeCostClock;
            default -> 50D;
        };

    }

    /**
     * While Burnout is above 0, both mode cooldowns are reset every tick to its rounded value.
     * Burnout then falls by 5 per tick and is clamped at 0, so a Burnout of 12 leaves cooldowns of
     * 12, then 7, then 2, which then count down as usual.
     */
    public void onTick(ManasSkillInstance instance, class_1309 entity) {
        if(instance.getOrCreateTag().method_10574("Burnout")>0) {
            instance.setCoolDown(Math.round((float) instance.getOrCreateTag().method_10574("Burnout")),0);
            instance.setCoolDown(Math.round((float) instance.getOrCreateTag().method_10574("Burnout")),1);
        }
        if(instance.getOrCreateTag().method_10574("Burnout")>=5) {
            instance.getOrCreateTag().method_10549("Burnout", instance.getOrCreateTag().method_10574("Burnout") - 5f);
        } else {
            instance.getOrCreateTag().method_10549("Burnout",0);
        }
    }

    @Override
    public boolean canTick(ManasSkillInstance instance, class_1309 livingEntity) {
        return true;
    }

    /**
     * Returns the multiplier that onToggleOn applies to both buffs; it is 1 unless the OVERCLOCK
     * effect is active.
     */
    private static double percMultiplier(class_1309 entity, ManasSkillInstance instance) {
        // With clockBuffPerc 30, basePerc is 1.3 and truePerc is (100 + 150/3)/100 = 1.5, so the
        // full overclock gives five thirds of the base bonus.
        double basePerc = (100 + (CONFIG.clockBuffPerc))/100.0;
        double truePerc = (100 + (5*CONFIG.clockBuffPerc)/3)/100.0;
        if(entity.method_6059(VirtuosoMobEffects.OVERCLOCK)){
            // Heat Nullification always earns the full multiplier. Heat Resistance earns it only
            // after a sneaking overclock set BoostClock, and the base one otherwise. With neither
            // toggled, Overclock adds nothing.
            if(SkillUtils.isSkillToggled(entity, ResistanceSkills.HEAT_NULLIFICATION.get())){
                return truePerc;
            } else if (SkillUtils.isSkillToggled(entity,ResistanceSkills.HEAT_RESISTANCE.get())) {
                return instance.getOrCreateTag().method_10577("BoostClock") ? truePerc : basePerc;
            }
        }
        return 1D;
    }

    public void onToggleOn(ManasSkillInstance instance, class_1309 livingEntity) {
        // Unmastered owners always count one thread; mastered owners use the stored count, and the
        // max with 1 turns a missing or zero "Allocated" entry into one thread.
        int allocated = instance.isMastered(livingEntity) ? instance.getOrCreateTag().method_10550("Allocated") : 1;
        int threadsAllocated = Math.max(allocated,1);
        class_1324 chantSpeed = livingEntity.method_5996(TensuraAttributes.CHANT_SPEED);
        // Skips adding when the id is already present, so repeated toggle-ons do not stack the
        // chant-speed buff.
        if(chantSpeed!=null && !chantSpeed.method_6196(PROC_ACCEL)) {
            // The amount is castBuff times threads times the multiplier: castBuff 0.1 with 4
            // threads and a 1.5 multiplier adds 0.6.
            chantSpeed.method_61163(new class_1322(PROC_ACCEL,CONFIG.castBuff*threadsAllocated* percMultiplier(livingEntity, instance), class_1322.class_1323.field_6328));
        }
        if(instance.isMastered(livingEntity)) {
            class_1324 invulnerability = livingEntity.method_5996(TensuraAttributes.DODGE_INVULNERABILITY);
            if(invulnerability!=null) {
                invulnerability.method_61163(new class_1322(PROC_ACCEL,CONFIG.iFrameBuff*threadsAllocated* percMultiplier(livingEntity, instance), class_1322.class_1323.field_6328));
            }
        }
    }

    public void onToggleOff(ManasSkillInstance instance, class_1309 livingEntity) {
        class_1324 chantSpeed = livingEntity.method_5996(TensuraAttributes.CHANT_SPEED);
        if(chantSpeed!=null) {
            chantSpeed.method_6200(PROC_ACCEL);
        }
        class_1324 invulnerability = livingEntity.method_5996(TensuraAttributes.DODGE_INVULNERABILITY);
        if(invulnerability!=null) {
            invulnerability.method_6200(PROC_ACCEL);
        }
    }

    public void onPressed(ManasSkillInstance instance, class_1309 livingEntity, int keyNumber, int mode) {
        if(EnergyHelper.isOutOfEnergy(livingEntity, instance, mode)) return;
        if(mode==0) {
            // A normal press allocates mastered or default threads, and a sneaking press resets to
            // one thread. Both start the mode-0 cooldown, and the new count reaches the buffs only
            // on the next toggle-on.
            if(!livingEntity.method_5715()) {
                instance.getOrCreateTag().method_10569("Allocated", instance.isMastered(livingEntity) ? CONFIG.masteryThreads : CONFIG.defaultThreads);
                instance.setCoolDown(CONFIG.allocateCooldown, 0);
                if (livingEntity instanceof class_1657 player) {
                    player.method_7353(class_2561.method_43471("trvirtuoso.processor.threads_allocated"), false);
                }
            } else {
                instance.getOrCreateTag().method_10569("Allocated", 1);
                instance.setCoolDown(CONFIG.allocateCooldown, 0);
                if (livingEntity instanceof class_1657 player) {
                    player.method_7353(class_2561.method_43471("trvirtuoso.processor.threads_deallocated"), false);
                }
            }
        } else if (mode==1) {
            // Heat Nullification takes precedence and grants the longer Overclock without touching
            // BoostClock or TimeClock, since percMultiplier ignores them in that case. With
            // neither resistance toggled, the press changes nothing.
            if(SkillUtils.isSkillToggled(livingEntity, ResistanceSkills.HEAT_NULLIFICATION.get())){
                livingEntity.method_6092(new class_1293(VirtuosoMobEffects.OVERCLOCK, CONFIG.clockBuffTime*30));
                instance.setCoolDown(CONFIG.clockCooldown, 1);
            } else if (SkillUtils.isSkillToggled(livingEntity, ResistanceSkills.HEAT_RESISTANCE.get())) {
                // Under Heat Resistance, sneaking trades duration for strength. BoostClock gives
                // clockBuffTime*20 with the full multiplier, while the normal press sets TimeClock
                // and gives clockBuffTime*30 with only the base multiplier.
                if(livingEntity.method_5715()){
                    instance.getOrCreateTag().method_10556("BoostClock", true);
                    instance.getOrCreateTag().method_10556("TimeClock", false);
                    livingEntity.method_6092(new class_1293(VirtuosoMobEffects.OVERCLOCK, CONFIG.clockBuffTime*20));
                    instance.setCoolDown(CONFIG.clockCooldown, 1);
                } else {
                    instance.getOrCreateTag().method_10556("BoostClock", false);
                    instance.getOrCreateTag().method_10556("TimeClock", true);
                    livingEntity.method_6092(new class_1293(VirtuosoMobEffects.OVERCLOCK, CONFIG.clockBuffTime*30));
                    instance.setCoolDown(CONFIG.clockCooldown, 1);
                }
            }
        }
    }
}
