/*
 * Defines an extra skill that, while toggled on, multiplies the holder's current magicule by a
 * configured percentage on each onTick call, capped at the base maximum from EnergyHelper. Its
 * settings come from the Concentrator section of VExtraConfig. That section also sets the magicule
 * cost of acquiring the skill and the base-maximum threshold an entity must exceed to learn it.
 */
package com.github.selvebex.trvirtuoso.ability.skills.extra;

import com.github.selvebex.trvirtuoso.config.skill.VExtraConfig;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;
import io.github.manasmods.tensura.util.EnergyHelper;

import net.minecraft.class_1309;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public class ConcentratorSkill extends Skill {
    public static final VExtraConfig.Concentrator CONFIG= ConfigRegistry.getConfig(VExtraConfig.class).Concentrator;
    public ConcentratorSkill() {
        super(SkillType.EXTRA);
    }

    @Nullable
    @Override
    public class_2960 getSkillIcon() {
        return class_2960.method_60655("trvirtuoso", "textures/skill/extra/concentrator.png");
    }

    @Override
    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
        return true;
    }
    @Override
    public void onTick(ManasSkillInstance instance, class_1309 living){
        // Toggling is always allowed and ticking always enabled, so this flag alone decides
        // whether growth happens.
        if(instance.isToggled()) {
            IExistence existence = TensuraStorages.getExistenceFrom(living);
            // Example: magicule 100, regenPercent 5, base max 104 gives min(105, 104) = 104; at
            // zero magicule the product stays zero.
            double baseMaxMagicule = EnergyHelper.getBaseMaxMagicule(living);
            // Scales current magicule up by the configured percentage while below the base maximum,
            // and no further than it
            if (existence.getMagicule() < baseMaxMagicule)
                existence.setMagicule(Math.min(existence.getMagicule() * (1.0+CONFIG.magiculeRegenPercent/100.0), baseMaxMagicule));
        }
    }

    @Override
    public boolean canTick(ManasSkillInstance instance,class_1309 entity){
        return true;
    }

    @Override
    public double getAcquiringMagiculeCost(ManasSkillInstance instance) {
        return CONFIG.mpAcquirement;
    }

    @Override
    public boolean canLearnSkill(ManasSkillInstance instance, class_1309 entity) {
        // Strictly greater: an entity whose base max equals epRequirement cannot learn it.
        return EnergyHelper.getBaseMaxMagicule(entity)>CONFIG.epRequirement;
    }
}
