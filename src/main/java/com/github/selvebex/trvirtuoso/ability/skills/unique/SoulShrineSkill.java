/*
 * Defines a two-mode unique skill built around the SIMPLE and ZONE effects and several damage
 * hooks. Mode 1 presses switch SIMPLE on or off; while SIMPLE lasts, the hooks give a coin-flip
 * outcome on direct hits and scale down magic and spiritual damage. On outgoing physical hits,
 * toggling enables a random flash that boosts the hit and stacks ZONE. Holding the skill in a slot
 * adds a separate bonus hit, whose mode-0 cooldown gates only the unmastered divergent variant.
 * While toggled, effects listed in effectImmunities are stripped.
 */
package com.github.selvebex.trvirtuoso.ability.skills.unique;

import com.github.selvebex.trvirtuoso.config.skill.VUniqueConfig;
import com.github.selvebex.trvirtuoso.registry.VirtuosoMobEffects;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.damage.TensuraDamageHelper;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;
import io.github.manasmods.tensura.particle.TensuraParticleHelper;
import io.github.manasmods.tensura.registry.particle.TensuraParticleTypes;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ability.AbilitySlot;
import io.github.manasmods.tensura.storage.ep.IExistence;
import io.github.manasmods.tensura.util.EnergyHelper;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2398;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.jetbrains.annotations.Nullable;

public class SoulShrineSkill extends Skill {
    private static final VUniqueConfig.SoulShrine CONFIG = ConfigRegistry.getConfig(VUniqueConfig.class).SoulShrine;

    public SoulShrineSkill() {
        super(SkillType.UNIQUE);
    }


    public double getDefaultAcquiringMagiculeCost() {
        return CONFIG.mpAcquirement;
    }
    @Nullable
    public class_2960 getSkillIcon() {
        return class_2960.method_60655("trvirtuoso", "textures/skill/unique/soul_shrine.png");
    }

    public int getModes(ManasSkillInstance instance) {
        return 2;
    }

    public int nextMode(class_1309 living, ManasSkillInstance skill, int currentMode, boolean backwards) {
        // Mastery does not gate the second mode here; the modes alternate either way.
        return currentMode == 0 ? 1 : 0;
    }

    public double getMagiculeCost(class_1309 livingEntity, ManasSkillInstance instance, int mode) {
        // Modes other than 0 and 1 cost nothing.
        double cost = 0.0D;
        switch (mode) {
            case 0 -> cost = CONFIG.magiculeCostFist;
            case 1 -> cost = CONFIG.magiculeCostSimple;
        }

        return cost;
    }

    public boolean onEffectAdded(ManasSkillInstance instance, class_1309 livingEntity, @Nullable class_1297 source, Changeable<class_1293> effect) {
        // Applies only while toggled. A listed effect type is removed from the entity and false is
        // returned; every other effect gets true.
        if (effect.get() != null && (instance.isToggled())) {
            if(CONFIG.effectImmunities.contains(effect.get().method_5579().method_55840())) {
                livingEntity.method_6016(effect.get().method_5579());
                return false;
            }
        }
        return true;
    }
    @Override
    public String getModeId(ManasSkillInstance instance, int mode) {
        return switch (mode) {
            case 0 -> "soul_shrine.divergent_fist";
            case 1 -> "soul_shrine.simple_domain";
            default -> super.getModeId(instance, mode);
        };
    }

    public boolean onBeingDamaged(ManasSkillInstance instance, class_1309 entity, class_1282 source, float amount) {
        if(entity.method_6059(VirtuosoMobEffects.SIMPLE)) {
            // Only hits where both entities reported by the source are the same non-null entity
            // qualify.
            if (source.method_5526() != null && source.method_5526() == source.method_5529()) {
                // This branch runs when the random float is not above 0.5. It plays a sound and
                // returns the source's dodge-bypass flag instead of true, so about half of
                // qualifying hits get that outcome.
                if(!(entity.method_59922().method_43057() > 0.5F)) {
                    entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), class_3417.field_14625, class_3419.field_15248, 2F, 1.0F);
                    return source.tensura$isDodgeBypass();
                }
            }
        }
        return true;
    }

    public boolean onTakenDamage(ManasSkillInstance instance, class_1309 owner, class_1282 source, Changeable<Float> amount) {
        if(owner.method_6059(VirtuosoMobEffects.SIMPLE) && (TensuraDamageHelper.isTensuraMagic(source) || TensuraDamageHelper.isSpiritual(source))) {
            // simpleResistance is the percentage of damage kept: a value of 40 turns a 10-damage
            // magic hit into 4.
            amount.set((float)(amount.get()*(CONFIG.simpleResistance/100.0)));
        }
        return true;
    }

    public boolean onDamageEntity(ManasSkillInstance instance, class_1309 owner, class_1309 target, class_1282 source, Changeable<Float> amount) {
        // The flash needs the skill toggled, the owner as the source's entity, and a physical
        // attack.
        if(instance.isToggled() && source.method_5526() == owner && TensuraDamageHelper.isPhysicalAttack(source)) {
            // The threshold is 100 minus the flash chance, lowered by flashZoneChance while ZONE
            // is active. flashChance 10 and flashZoneChance 5 give 85, compared against the random
            // value plus 1.
            int chance = instance.isMastered(owner) ? 100 - CONFIG.flashChanceMastered : 100 - CONFIG.flashChance;
            int multiplier = instance.isMastered(owner) ? 2 : 1;
            int zoneAmplifier = owner.method_6059(VirtuosoMobEffects.ZONE) ? 1 : 0;
            int zoneChance = owner.method_6059(VirtuosoMobEffects.ZONE) ? CONFIG.flashZoneChance : 0;
            if (owner.method_59922().method_43048(100) + 1 >= chance - zoneChance) {
                // The new ZONE amplifier is 1 unmastered or 2 mastered, plus 1 if ZONE was already
                // active. The flash multiplies amount before the bonus-hit block reads it, so
                // flashMultiplier 2 on 8 damage with divergentDamage 1.5 yields 16 plus a bonus of
                // 8.
                owner.method_6092(new class_1293(VirtuosoMobEffects.ZONE, 1000, multiplier + zoneAmplifier, false, false, false));
                amount.set((float)(amount.get()*CONFIG.flashMultiplier));
                TensuraParticleHelper.addServerParticlesAroundSelf(target, TensuraParticleTypes.DARK_RED_LIGHTNING_SPARK.get());
                TensuraParticleHelper.addServerParticlesAroundSelf(target, class_2398.field_17909);
            }
        }
        // The bonus hit deals (multiplier - 1) times the damage as separate damage. With
        // divergentDamage = 1.5 and an 8-damage hit, the extra is 4. Only physical hits get one,
        // so the bonus hits themselves (magic and curse damage) add none. The divergent branch is
        // only for unmastered owners with mode-0 cooldown ready; every other hit takes the curse
        // branch.
        if(isInSlot(owner) && TensuraDamageHelper.isPhysicalAttack(source)) {
            // The reinforcement branch runs even while the mode-0 cooldown is active and resets
            // that cooldown each time, so mastered owners get a curse bonus on every physical hit
            // while the skill is in a slot.
            if (!instance.isMastered(owner) && !instance.onCoolDown(0)) {
                double newAmount = amount.get() * (CONFIG.divergentDamage - 1.0);
                target.method_5643(TensuraDamageHelper.getAbilityDamageSource(TensuraDamageTypes.MAGIC_GENERIC, owner, AbilitySlot.getEmpty()), (float)newAmount);
                addMasteryPoint(instance, owner);
                instance.setCoolDown(CONFIG.divergentCooldown, 0);
            } else {
                double newAmount = amount.get() * (CONFIG.reinforcementDamage - 1.0);
                target.method_5643(TensuraDamageHelper.getAbilityDamageSource(TensuraDamageTypes.CURSE, owner, AbilitySlot.getEmpty()), (float)newAmount);
                addMasteryPoint(instance, owner);
                instance.setCoolDown(CONFIG.reinforcementCooldown, 0);
            }
        }
        return true;
    }

    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        if(mode==1){
            // Pressing mode 1 while SIMPLE is active removes it with a sound, with no energy check
            // or cooldown. Mode 0 presses do nothing here.
            if(!entity.method_6059(VirtuosoMobEffects.SIMPLE)) {
                if (EnergyHelper.isOutOfEnergy(entity, instance, 1)) return;
                instance.setCoolDown(CONFIG.simpleCooldown, 1);
                entity.method_6033(entity.method_6063());
                entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), class_3417.field_38075, class_3419.field_15248, 1.0F, 1.0F);
                // Durations are the configured values times 20, using the mastered value when
                // isMastered holds. Amplifier 1 and the three false flags are fixed.
                entity.method_6092(new class_1293(VirtuosoMobEffects.SIMPLE, isMastered(instance, entity) ? CONFIG.simpleDurationMastered*20 : CONFIG.simpleDuration*20, 1, false,false,false));
                if(entity instanceof class_1657 player) {
                    // Only players have their magicule and aura refilled.
                    IExistence existence = TensuraStorages.getExistenceFrom(player);
                    double maxMagicule = EnergyHelper.getMaxMagicule(player);
                    // Refills to the maximum without lowering a value already above it: 300 of 500
                    // magicule becomes 500, and 600 of 500 stays 600. Aura follows the same rule.
                    if (existence.getMagicule() != maxMagicule){
                        existence.setMagicule(Math.max(maxMagicule, existence.getMagicule()));
                    }
                    double maxAura = EnergyHelper.getMaxAura(player);
                    if (existence.getAura() != maxAura){
                        existence.setAura(Math.max(maxAura, existence.getAura()));
                    }
                }
                TensuraParticleHelper.addServerParticlesAroundSelf(entity, class_2398.field_11221);
                TensuraParticleHelper.spawnServerParticles(entity.method_37908(), TensuraParticleTypes.LIGHTNING_SPARK.get(),
                        entity.method_23317(), entity.method_23318(), entity.method_23321(), 55, 0.08, 0.08, 0.08, 0.5, true);
                TensuraParticleHelper.spawnServerParticles(entity.method_37908(), TensuraParticleTypes.YELLOW_LIGHTNING_SPARK.get(),
                        entity.method_23317(), entity.method_23318(), entity.method_23321(), 55, 0.08, 0.08, 0.08, 0.5, true);
            } else {
                entity.method_6016(VirtuosoMobEffects.SIMPLE);
                entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), class_3417.field_14625, class_3419.field_15248, 1.0F, 1.0F);
            }
        }
    }
}
