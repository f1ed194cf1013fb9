/*
 * Defines an intrinsic skill with two effects. On every onTick call it reapplies a timed status
 * effect at a level set by luckMultiplier. While toggled on, it adds a critical attack chance
 * modifier keyed by IDEAL, which onToggleOff removes by the same key.
 */
package com.github.selvebex.trvirtuoso.ability.skills.intrinsic;

import com.github.selvebex.trvirtuoso.config.skill.VIntrinsicConfig;

import io.github.manasmods.manascore.attribute.api.ManasCoreAttributes;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.skill.Skill;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public class IdealSkill extends Skill {
    public static final VIntrinsicConfig.Ideal CONFIG= ConfigRegistry.getConfig(VIntrinsicConfig.class).Ideal;
    protected static final class_2960 IDEAL=class_2960.method_60655("trvirtuoso","ideal_attack");
    @Nullable
    @Override
    public class_2960 getSkillIcon() {
        return class_2960.method_60655("trvirtuoso", "textures/skill/intrinsic/ideal.png");
    }


    public boolean canTick(ManasSkillInstance instance, class_1309 entity) {
        return true;
    }

    /**
     * There is no isToggled check, so the effect is applied on each call whether or not the skill
     * is toggled; the third argument is luckMultiplier minus one, so a setting of 3 passes 2 and a
     * setting of 1 passes 0.
     */
    public void onTick(ManasSkillInstance instance, class_1309 living) {
        // Luck for 120 ticks at the configured level
        living.method_6092(new class_1293(class_1294.field_5926,120,CONFIG.luckMultiplier-1));
    }

    public IdealSkill(){
        super(SkillType.INTRINSIC);
    }

    @Override
    public boolean canBeToggled(ManasSkillInstance instance, class_1309 living){
        // Toggling is allowed whenever mastery is zero or more.
        return instance.getMastery()>=0d;
    }

    @Override
    public void onToggleOn(ManasSkillInstance instance, class_1309 entity){
        class_1324 critChance = entity.method_5996(ManasCoreAttributes.CRITICAL_ATTACK_CHANCE);
        // Skipped for entities without the critical chance attribute.
        if (critChance != null) {
            critChance.method_61163(new class_1322(IDEAL, CONFIG.critChance, class_1322.class_1323.field_6328));
        }
    }

    @Override
    public void onToggleOff(ManasSkillInstance skillInstance, class_1309 entity) {
        class_1324 critChance = entity.method_5996(ManasCoreAttributes.CRITICAL_ATTACK_CHANCE);
        if (critChance != null) {
            critChance.method_6200(IDEAL);
        }
    }
}
