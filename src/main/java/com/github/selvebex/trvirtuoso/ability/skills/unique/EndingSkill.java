/*
 * Implements a unique skill with two usable modes, a pull (mode 0) and a blade summon (mode 1),
 * plus passive effects. onPressed spends energy, then either yanks the targeted entity towards the
 * user and damages it, or puts a sealed blade item in an empty hand. onBeingDamaged calls
 * removeCookedHP on every hit, which strips the cook modifiers from the two health attributes.
 * Cooldown slots are shared by index: 0 for the pull, 1 for the blade and 2 for the cook removal.
 */
package com.github.selvebex.trvirtuoso.ability.skills.unique;

import com.github.selvebex.trvirtuoso.ability.skills.altered.AlteredCookSkill;
import com.github.selvebex.trvirtuoso.config.skill.VUniqueConfig;
import com.github.selvebex.trvirtuoso.registry.VirtuosoItems;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.ability.skill.unique.CookSkill;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;
import io.github.manasmods.tensura.particle.TensuraParticleHelper;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.particle.TensuraParticleTypes;
import io.github.manasmods.tensura.util.EnergyHelper;
import io.github.manasmods.tensura.util.ObjectSelectionHelper;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2398;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

public class EndingSkill extends Skill {

    public static final VUniqueConfig.Ending CONFIG = ConfigRegistry.getConfig(VUniqueConfig.class).Ending;
    public EndingSkill() {
        super(SkillType.UNIQUE);
    }

    @Override
    public double getAcquiringMagiculeCost(ManasSkillInstance instance) {
        return CONFIG.mpAcquirement;
    }

    @Override
    public class_2960 getSkillIcon() {
        return class_2960.method_60655("trvirtuoso","textures/skill/unique/ending.png");
    }

    /**
     * Removes the CookSkill and AltereredCookSkill modifiers if they are present, with a sound and
     * particles for each. With a null instance the modifiers are still removed, but no heal
     * cooldown is set. The soul-health branch sits inside the health null check, so it runs only
     * when the health attribute exists.
     */
    public static void removeCookedHP(class_1309 entity, @Nullable ManasSkillInstance instance)
    {
        var health = entity.method_5996(class_5134.field_23716);
        var soulHealth = entity.method_5996(TensuraAttributes.MAX_SPIRITUAL_HEALTH);

        if(health != null) {
            if (health.method_6199(CookSkill.COOK) != null) {

                health.method_6200(CookSkill.COOK);
                // Cooldown slot 2 holds only this heal cooldown, since nextMode never selects mode
                // 2.
                if (instance != null) instance.setCoolDown(CONFIG.healCooldown, 2);
                entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), class_3417.field_15119, class_3419.field_15248, 1, 1);
                TensuraParticleHelper.addServerParticlesAroundSelf(entity, class_2398.field_17741);
            }
            if (soulHealth.method_6199(AlteredCookSkill.ALTERED_COOK) != null) {
                soulHealth.method_6200(AlteredCookSkill.ALTERED_COOK);
                if (instance != null) instance.setCoolDown(CONFIG.healCooldown, 2);
                entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), class_3417.field_15119, class_3419.field_15248, 1, 1);
                TensuraParticleHelper.addServerParticlesAroundSelf(entity, class_2398.field_17741);
            }
        }
    }
    /**
     * Mode 0 costs magiculeCostPull and mode 1 costs magiculeCostDoor; any other mode costs
     * nothing.
     */
    @Override
    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        double cost = 0.0;

        switch (mode)
        {
            case 0 -> cost = CONFIG.magiculeCostPull;
            case 1 -> cost = CONFIG.magiculeCostDoor;
        }
        return cost;
    }
    /**
     * Runs every tick because canTick returns true; holding END_UNSEALED in the method_5998 hand
     * sets mastery to 1500 on each such tick.
     */
    @Override
    public void onTick(ManasSkillInstance instance, class_1309 entity) {
        TensuraParticleHelper.addServerParticlesAroundSelf(entity, TensuraParticleTypes.SOUL.get());
        if (entity.method_5998(class_1268.field_5808).method_31574(VirtuosoItems.END_UNSEALED.get()))
            instance.setMastery(1500);
    }

    @Override
    public boolean canTick(ManasSkillInstance instance, class_1309 entity) {
        return true;
    }


    @Override
    public String getModeId(ManasSkillInstance instance, int mode) {
        return switch (mode) {
            case 0 -> "ending.pull";
            case 1 -> "ending.cut";
            default -> super.getModeId(instance, mode);
        };
    }
    /**
     * Three modes are declared, but nextMode only alternates between 0 and 1, so mode 2 is never
     * chosen by cycling.
     */
    @Override
    public int getModes(ManasSkillInstance instance) {
        return 3;
    }
    @Override
    public int nextMode(class_1309 entity, ManasSkillInstance instance, int mode, boolean sneaking) {
        // Mode 1 goes to 0 and every other mode goes to 1.
        return mode == 1 ? 0 : 1;
    }
    @Override
    public boolean onBeingDamaged(ManasSkillInstance instance, class_1309 entity, class_1282 source, float amount) {
        EndingSkill.removeCookedHP(entity ,instance);
        return true;
    }

    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        // The energy check comes before the mode branches, so it covers both modes.
        if (EnergyHelper.isOutOfEnergy(entity, instance, mode)) return;
        if (mode == 0)
        {
            // Targets up to 10 blocks away; with no target, nothing further happens and no
            // cooldown is set.
            var target = ObjectSelectionHelper.getTargetingEntity(entity, 10, false);
            if (target != null)
            {
                // Velocity pointing from the target back towards the user
                var velocity = target.method_33571().method_1020(entity.method_33571()).method_1029().method_1021(-10.0);
                target.method_5762(velocity.method_10216(),velocity.method_10214(),velocity.method_10215());

                var newSource = createSource(instance,entity, TensuraDamageTypes.DISINTEGRATION, mode);
                target.method_5643(newSource, CONFIG.pullDamage);

                // The pull cooldown is set only when a target was hit.
                instance.setCoolDown(CONFIG.pullCooldown, 0);
            }
        }
        else if (mode == 1)
        {
            // The main hand is tried first and the off-hand only when the main hand is not empty.
            // If both hands are full, no blade appears and no cooldown is set.
            if (entity.method_6047().method_7960())
            {
                spawnSword(instance, entity, class_1268.field_5808, mode);
                instance.setCoolDown(CONFIG.doorCooldown, 1);
            }
            else if (entity.method_6079().method_7960())
            {
                spawnSword(instance, entity, class_1268.field_5810, mode);
                instance.setCoolDown(CONFIG.doorCooldown, 1);
            }
        }
    }

    private void spawnSword(ManasSkillInstance instance, class_1309 entity, class_1268 hand,int mode)
    {
        if (EnergyHelper.isOutOfEnergy(entity, instance, mode)) return;
        addMasteryPoint(instance, entity);
        class_1799 blade = new class_1799(VirtuosoItems.END_SEALED.get());

        entity.method_23667(hand, true);
        entity.method_6122(hand, blade);

        entity.method_37908().method_43128(null,entity.method_23317(),entity.method_23318(),entity.method_23321(),
                class_3417.field_15119, class_3419.field_15248,1,1);
    }


}
