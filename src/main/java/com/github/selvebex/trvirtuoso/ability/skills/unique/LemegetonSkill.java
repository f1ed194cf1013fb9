/*
 * Implements a unique skill that seals spiritual targets, keeps a damage-absorbing field up while
 * a key is held, and cancels an attacker's abilities. Toggling on boosts thought acceleration and
 * multiplies outgoing magic, holy and spiritual damage. While mode 1 is held, the DECELERATION
 * modifier from the constructor is present, and hasLemeField uses it to let onTakenDamage trade
 * magicule for incoming physical, fire or water damage. Once mastered, onBeingDamaged puts the
 * attacking ability's cooldowns up to cancelDuration and uses cooldown slot 2.
 */
package com.github.selvebex.trvirtuoso.ability.skills.unique;

import com.github.selvebex.trvirtuoso.config.skill.VUniqueConfig;
import com.github.selvebex.trvirtuoso.registry.skills.VExtraSkills;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.SkillHelper;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.ability.skill.extra.ThoughtAccelerationSkill;
import io.github.manasmods.tensura.damage.TensuraDamageHelper;
import io.github.manasmods.tensura.particle.TensuraParticleHelper;
import io.github.manasmods.tensura.race.RaceUtils;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;
import io.github.manasmods.tensura.util.EnergyHelper;
import io.github.manasmods.tensura.util.ObjectSelectionHelper;
import io.github.manasmods.tensura.world.TensuraGameRules;

import java.util.Objects;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

public class LemegetonSkill extends Skill {

    /**
     * Modifier id that ThoughtAccelerationSkill.onToggle adds and removes on toggle.
     */
    protected static final class_2960 ACCELERATION = class_2960.method_60655("trvirtuoso", "lemegeton_accel");
    protected static final class_2960 DECELERATION = class_2960.method_60655("trvirtuoso", "lemegeton_slow");
    public static final VUniqueConfig.Lemegeton CONFIG = ConfigRegistry.getConfig(VUniqueConfig.class).Lemegeton;

    public LemegetonSkill() {
        super(SkillType.UNIQUE);
        // hasLemeField tests for this DECELERATION modifier, so the damage field in onTakenDamage
        // lasts exactly as long as this modifier is on the attribute.
        this.addHeldAttributeModifier(class_5134.field_23719, DECELERATION, -0.5F , class_1322.class_1323.field_6331);
    }

    @Override
    public double getAcquiringMagiculeCost(ManasSkillInstance instance) {
        return CONFIG.mpAcquirement;
    }

    @Override
    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
        // Any mastery of zero or more allows toggling.
        return instance.getMastery() >= 0;
    }

    @Override
    public void onToggleOn(ManasSkillInstance instance, class_1309 entity) {
        ThoughtAccelerationSkill.onToggle(instance, entity, ACCELERATION, true);
    }

    @Override
    public void onToggleOff(ManasSkillInstance instance, class_1309 entity) {
        ThoughtAccelerationSkill.onToggle(instance, entity, ACCELERATION, false);
    }

    @Override
    public int getModes(ManasSkillInstance instance) {
        return 3;
    }
    @Override
    public String getModeId(ManasSkillInstance instance, int mode) {
        return switch (mode) {
            case 0 -> "lemegeton.seal";
            case 1 -> "lemegeton.key";
            case 2 -> "lemegton.cancel";
            default -> super.getModeId(instance, mode);
        };
    }
    @Override
    public int nextMode(class_1309 entity, ManasSkillInstance instance, int mode, boolean sneaking) {
        // Once mastered, modes run 0→1→2→0 forward and 0→2→1→0 while sneaking. Before that they
        // alternate between 0 and 1, so the cancel mode needs mastery.
        if (instance.isMastered(entity))
        {
            if (!sneaking) return mode==2 ? 0 : mode+1;
            else return mode == 0 ?  2 : mode -1;
        }
        else
        {
            return mode == 1 ? 0 : 1;
        }
    }
    @Override
    public double getMagiculeCost(class_1309 livingEntity,ManasSkillInstance instance ,int mode) {
        // Modes outside 0 to 2 cost a flat 50.
        return switch (mode) {
            case 0 -> CONFIG.magiculeCostSeal;
            case 1 -> CONFIG.magiculeStartCostKey;
            case 2 -> CONFIG.magiculeCostCancel;

            default -> 50;
        };

    }

    @Override
    public @Nullable class_2960 getSkillIcon() {
        return class_2960.method_60655("trvirtuoso","textures/skill/unique/lemegeton.png");
    }

    @Override
    public boolean onBeingDamaged(ManasSkillInstance manasSkillInstance, class_1309 livingEntity, class_1282 damageSource, float damage) {
        // Cancelling works only when slot 2 is off cooldown, the skill is in a slot and it is
        // mastered.
        if(!manasSkillInstance.onCoolDown(2) && this.isInSlot(livingEntity) && this.isMastered(manasSkillInstance,livingEntity))
        {
            // Damage without an attacker entity always goes through.
            if (damageSource.method_5529() == null) return true;
            var targetInstance = damageSource.tensura$getAbilityInstance();
            if (targetInstance != null)
            {
                addMasteryPoint(manasSkillInstance, livingEntity);
                // The loop bound comes from this skill's instance, not the attacker's. Math.max
                // keeps a longer existing cooldown: with a cancelDuration of 10, a cooldown of 3
                // becomes 10, while one of 20 stays at 20.
                for (int c = 0; c < manasSkillInstance.getModes()-1; c++)
                {
                    targetInstance.setCoolDown(Math.max(targetInstance.getCoolDown(c), CONFIG.cancelDuration), c);
                }
                manasSkillInstance.setCoolDown(CONFIG.cancelCooldown, 2);
                // Returns false only here, after cancelling; every other path returns true.
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean onDamageEntity(ManasSkillInstance manasSkillInstance, class_1309 livingEntity , class_1309 target , class_1282 damageSource, Changeable<Float> damage) {
        // Needs the toggle on and magic, holy or spiritual damage. With a damageMultiplier of 1.5,
        // a 10-damage hit becomes 15, and each boosted hit also adds mastery.
        if ( manasSkillInstance.isToggled() && (TensuraDamageHelper.isTensuraMagic(damageSource)
                || TensuraDamageHelper.isHoly(damageSource) || TensuraDamageHelper.isSpiritual(damageSource)))
        {
            damage.set(damage.get() * (float) CONFIG.damageMultiplier);
            this.addMasteryPoint(manasSkillInstance, livingEntity);
        }
        return true;
    }

    @Override
    public void onLearnSkill(ManasSkillInstance instance, class_1309 entity) {
        // Applies only to permanent learns with non-negative mastery. It first adds the
        // Concentrator's acquiring cost to the player's base max magicule, scaled by the
        // MP_SKILL_COST game rule as a percentage: a default cost of 1000 at rule 150 adds 1500.
        if (instance.getMastery() >= 0 && !instance.isTemporarySkill()) {
            Skill concentrator = VExtraSkills.CONCENTRATOR.get();
            // The raise is skipped when method_7337 is true for the player.
            if (entity instanceof class_1657 player && !player.method_7337()) {
                double cost = concentrator.getDefaultAcquiringMagiculeCost() * player.method_37908().method_8450().method_8356(TensuraGameRules.MP_SKILL_COST) / 100.0;
                EnergyHelper.setMaxMagicule(entity, EnergyHelper.getBaseMaxMagicule(entity) + cost);
            }
            // The acquire message is sent only when learnSkill reports success.
            if (SkillHelper.learnSkill(entity, concentrator) && entity instanceof class_1657 player) {
                player.method_7353(class_2561.method_43469("tensura.skill.acquire", concentrator.getName()).method_10862(class_2583.field_24360.method_10977(class_124.field_1065)), false);
            }
        }
    }

    @Override
    public boolean onHeld(ManasSkillInstance instance, class_1309 entity, int count, int mode) {
        if(mode == 1)
        {
            // Energy is checked only once, at tick 20 of the hold. Running out then ends the hold,
            // and before tick 20 the hold is free.
            if (count == 20)
            {
                if (EnergyHelper.isOutOfEnergy(entity, instance, mode))
                    return false;
            }
           return true;
        }
        // Modes other than 1 can't be held.
        return false;
    }

    @Override
    public boolean onTakenDamage(ManasSkillInstance instance, class_1309 entity, class_1282 source, Changeable<Float> amount) {
        // Without the field, damage passes unchanged.
        if (!hasLemeField(entity))
            return true;
        if (TensuraDamageHelper.isPhysicalAttack(source) || TensuraDamageHelper.isFireDamage(source) || TensuraDamageHelper.isWaterDamage(source))
        {
            float damageCanceled = amount.get();

            // Magicule pays for the damage; only the part that could not be paid for goes through
            double lackedMagicule = EnergyHelper.isOutOfMagiculeConsuming(entity, damageCanceled * CONFIG.magiculeCostKey);
            if (lackedMagicule > 0.0) {
                damageCanceled = (float)(damageCanceled - lackedMagicule / CONFIG.magiculeCostKey);
                amount.set(amount.get() - damageCanceled);
                return true;
            } else {
                return false;
            }
        } else return true;
    }
    /**
     * True exactly while DECELERATION is on the attribute, that is, while mode 1 is being held.
     */
    public static boolean hasLemeField(class_1309 entity)
    {
        class_1324 attributeInstance = entity.method_5996(class_5134.field_23719);
        if (attributeInstance == null)
            return false;
        return attributeInstance.method_6199(DECELERATION) != null;
    }

    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {

        class_1937 level = entity.method_37908();
        // This energy check runs for every mode, before the mode test.
        if (EnergyHelper.isOutOfEnergy(entity, instance, mode)) return;
        if(mode == 0)
        {
            // Picks a target within 30 blocks; with none, nothing is spent on cooldown.
            class_1309 target = ObjectSelectionHelper.getTargetingEntity(class_1309.class , entity, 30, 0.5, true, true);
            if (target == null) return;

            IExistence existence = TensuraStorages.getExistenceFrom(target);
            // A target qualifies in two cases. A spiritual player does when its base max EP is
            // below sealPlayerPercentage% of the user's. Any spiritual target, players included,
            // does when its current EP is below sealMobPercentage% of the user's; with a user EP
            // of 10000 at 50 percent, that means under 5000.
            if ((target instanceof class_1657 && RaceUtils.isSpiritual(target) && !(EnergyHelper.getBaseMaxEP(target) >= EnergyHelper.getBaseMaxEP(entity) * (CONFIG.sealPlayerPercentage/100F)))
                    || (RaceUtils.isSpiritual(target) && !(existence.getEP() >= TensuraStorages.getExistenceFrom(entity).getEP() * (CONFIG.sealMobPercentage /100F))))
            {
                // A target the user already owns gets no new owner, effects or sound, but the
                // cooldown below is still set.
                if(!Objects.equals(existence.getTemporaryOwner(), entity.method_5667())) {
                    existence.setTemporaryOwner(entity.method_5667());
                    // A method_6170 call with the user is made only when the user is a class_1657
                    // and the target a class_1321.
                    if (entity instanceof class_1657 && target instanceof class_1321) ((class_1321)target).method_6170((class_1657)entity);
                    entity.method_23667(class_1268.field_5808,true);
                    TensuraParticleHelper.addServerParticlesAroundSelf(target, class_2398.field_11201);
                    level.method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), class_3417.field_14709, class_3419.field_15248, 0.5F, 1.0F);
                }

                instance.setCoolDown(CONFIG.sealCooldown, 0);
            }
        }

    }

    @Override
    public void onRelease(ManasSkillInstance instance, class_1309 entity, int heldTicks, int keyNumber, int mode) {
        // The key cooldown begins on release, whatever the hold length.
        if (mode == 1)
        {
            instance.setCoolDown(CONFIG.keyCooldown, 1);
        }
    }
}
