/*
 * Defines a two-mode unique skill whose modes toggle two mutually exclusive tag flags, "Force" and
 * "Object"; its damage hooks act on whichever flag is set. Force strips listed effects from the
 * owner and knocks out a target's positive multilayer barrier on hit. Object reduces incoming
 * damage and can zero physical hits. Damage that still gets through accumulates in a "damageTaken"
 * tag value, which onDeath resets along with two kill counters.
 */
package com.github.selvebex.trvirtuoso.ability.skills.unique;

import com.github.selvebex.trvirtuoso.config.skill.VUniqueConfig;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.config.ability.skill.ResistanceConfig;
import io.github.manasmods.tensura.damage.TensuraDamageHelper;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.skill.ResistanceSkills;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.util.EnergyHelper;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_2960;
import net.minecraft.class_3419;

import org.jetbrains.annotations.Nullable;

public class StripesSkill extends Skill {
    private static final VUniqueConfig.Stripes CONFIG = ConfigRegistry.getConfig(VUniqueConfig.class).Stripes;
    /**
     * Shared resistance config whose two thresholds decide whether Object can fully block physical
     * damage.
     */
    public static final ResistanceConfig RCONFIG = ConfigRegistry.getConfig(ResistanceConfig.class);

    public StripesSkill() {
        super(SkillType.UNIQUE);
    }


    public double getDefaultAcquiringMagiculeCost() {
        return CONFIG.mpAcquirement;
    }
    @Nullable
    public class_2960 getSkillIcon() {
        return class_2960.method_60655("trvirtuoso", "textures/skill/unique/duality.png");
    }

    public int getModes(ManasSkillInstance instance) {
        return 2;
    }

    public int nextMode(class_1309 living, ManasSkillInstance skill, int currentMode, boolean backwards) {
        return currentMode == 0 ? 1 : 0;
    }

    /**
     * Modes other than 0 and 1 cost nothing.
     */
    public double getMagiculeCost(class_1309 livingEntity, ManasSkillInstance instance, int mode) {
        double cost = 0.0D;
        switch (mode) {
            case 0 -> cost = CONFIG.magiculeCostForce;
            case 1 -> cost = CONFIG.magiculeCostObject;
        }

        return cost;
    }
    @Override
    public String getModeId(ManasSkillInstance instance, int mode) {
        return switch (mode) {
            case 0 -> "stripes.force";
            case 1 -> "stripes.object";
            default -> super.getModeId(instance, mode);
        };
    }
    public boolean onEffectAdded(ManasSkillInstance instance, class_1309 livingEntity, @Nullable class_1297 source, Changeable<class_1293> effect) {
        // Keyed on the Force flag rather than the toggle state; a listed effect type is removed
        // and rejected with false.
        if (effect.get() != null && (instance.getOrCreateTag().method_10577("Force"))) {
            if(CONFIG.effectImmunities.contains(effect.get().method_5579().method_55840())) {
                livingEntity.method_6016(effect.get().method_5579());
                return false;
            }
        }
        return true;
    }

    public boolean onDamageEntity(ManasSkillInstance instance, class_1309 owner, class_1309 target, class_1282 source, Changeable<Float> amount) {
        if(instance.getOrCreateTag().method_10577("Force")){
            class_1324 barrier = target.method_5996(TensuraAttributes.MULTILAYER_BARRIER);
            // Acts only when the target has the barrier attribute and its value is above 0. The
            // barrier sound plays and method_6203 is called on it, while the hit's amount is left
            // unchanged. Every path returns true.
            if(barrier!= null && !(barrier.method_6194()<=0D)){
                target.method_37908().method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(), TensuraSoundEvents.BARRIER_BREAK.get(), class_3419.field_15248, 1.0F, 1.0F);
                barrier.method_6203();
                return true;
            }
            else return true;
        }
        return true;
    }

    public boolean onTakenDamage(ManasSkillInstance instance, class_1309 owner, class_1282 source, Changeable<Float> amount) {
        boolean object = instance.getOrCreateTag().method_10577("Object");
        if(object) {
            // Object first cuts damage by objectBlockPercentage percent. A value of 25 turns 8
            // into 6.
            amount.set(amount.get() * (1 - CONFIG.objectBlockPercentage / 100));
            // The full block needs four things: the Physical Attack Resistance skill, a physical
            // source, a nullificationDamageMultiplier of 0 or less, and a negative
            // hpDamageBypassResistance. Without all four, only the percentage cut applies.
            if(SkillUtils.hasSkill(owner, ResistanceSkills.PHYSICAL_ATTACK_RESISTANCE.get()) && !(RCONFIG.nullificationDamageMultiplier>0) && !(RCONFIG.hpDamageBypassResistance>=0) && TensuraDamageHelper.isPhysicalAttack(source)) {
                // A source with a resistance bypass level of 1 or higher still deals nothing this
                // time but clears Object, so the next hit takes the normal path until mode 1 is
                // pressed again.
                if(source.tensura$getResistanceBypassLevel()>=1F){
                    instance.getOrCreateTag().method_10556("Object", false);
                }
                amount.set(0F);
                // Returning here keeps fully blocked hits out of damageTaken.
                return true;
            }
        }
        // Only positive amounts left after any Object cut are added: 6 damage on a stored 10 gives
        // 16.
        if(amount.get() > 0){
            instance.getOrCreateTag().method_10548("damageTaken", instance.getOrCreateTag().method_10583("damageTaken") + amount.get());
        }
        return true;
    }

    public boolean onDeath(ManasSkillInstance instance, class_1309 owner, class_1282 source) {
        instance.getOrCreateTag().method_10548("damageTaken", 0F);
        instance.getOrCreateTag().method_10569("kyoyaKills", 0);
        instance.getOrCreateTag().method_10569("shogoKills", 0);
        return true;
    }

    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {

        if(EnergyHelper.isOutOfEnergy(entity, instance, mode)) return;
        if(mode==0) {
            // Force flips only while Object is off, and vice versa, so presses can set at most one
            // flag. A press blocked this way still passed the energy check but sets no cooldown.
            if(!instance.getOrCreateTag().method_10577("Object")) {
                instance.getOrCreateTag().method_10556("Force", !instance.getOrCreateTag().method_10577("Force"));
                instance.setCoolDown(CONFIG.forceCooldown, 0);
            }
        } else if (mode==1) {
            if(!instance.getOrCreateTag().method_10577("Force")) {
                instance.getOrCreateTag().method_10556("Object", !instance.getOrCreateTag().method_10577("Object"));
                instance.setCoolDown(CONFIG.objectCooldown, 1);
            }
        }
    }

}
