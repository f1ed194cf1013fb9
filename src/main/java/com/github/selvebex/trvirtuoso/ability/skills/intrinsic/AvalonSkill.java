/*
 * Defines an intrinsic skill that, while toggled on, adds configured bonuses to the holder's
 * automatic melee and projectile dodge chance attributes. Turning it on first runs onTick once,
 * then adds one modifier to each attribute under the shared AVALON identifier. Turning it off
 * removes modifiers by that identifier, so both methods must keep using the same key.
 */
package com.github.selvebex.trvirtuoso.ability.skills.intrinsic;

import com.github.selvebex.trvirtuoso.config.skill.VIntrinsicConfig;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;

import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public class AvalonSkill extends Skill {
    public static final VIntrinsicConfig.Avalon CONFIG= ConfigRegistry.getConfig(VIntrinsicConfig.class).Avalon;
    protected static final class_2960 AVALON=class_2960.method_60655("trvirtuoso","avalon_protection");
    public AvalonSkill() {
        super(SkillType.INTRINSIC);
    }

    @Override
    public double getAcquiringMagiculeCost(ManasSkillInstance instance){
        return CONFIG.mpAcquirement;
    }

    @Nullable
    @Override
    public class_2960 getSkillIcon() {return class_2960.method_60655("trvirtuoso", "textures/skill/intrinsic/avalon.png");}

    @Override
    public boolean canBeToggled(ManasSkillInstance instance, class_1309 living){
        // Any non-negative mastery allows toggling; only a negative mastery value blocks it.
        return instance.getMastery()>=0d;
    }

    @Override
    public void onToggleOn(ManasSkillInstance instance, class_1309 entity){
        // onTick is not overridden here, so this runs the inherited Skill behavior before the
        // modifiers are added.
        onTick(instance,entity);
        class_1324 meleeDodge = entity.method_5996(TensuraAttributes.AUTO_MELEE_DODGE_CHANCE);
        // Entities lacking the attribute give null and are skipped rather than failing.
        if (meleeDodge != null) {
            meleeDodge.method_61163(new class_1322(AVALON, CONFIG.dodgeChance, class_1322.class_1323.field_6328));
        }
        class_1324 projectileDodge = entity.method_5996(TensuraAttributes.AUTO_PROJECTILE_DODGE_CHANCE);
        if (projectileDodge != null) {
            projectileDodge.method_61163(new class_1322(AVALON, CONFIG.projectileChance, class_1322.class_1323.field_6328));
        }
    }

    @Override
    public void onToggleOff(ManasSkillInstance instance, class_1309 entity){
        class_1324 meleeDodge = entity.method_5996(TensuraAttributes.AUTO_MELEE_DODGE_CHANCE);
        if (meleeDodge != null) {
            // Removal is by identifier only, matching the key used in onToggleOn.
            meleeDodge.method_6200(AVALON);
        }
        class_1324 projectileDodge = entity.method_5996(TensuraAttributes.AUTO_PROJECTILE_DODGE_CHANCE);
        if (projectileDodge != null) {
            projectileDodge.method_6200(AVALON);
        }
    }
}
