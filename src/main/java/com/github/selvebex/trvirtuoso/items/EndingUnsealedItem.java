/*
 * Long sword on the HIHIIROKANE tier that otherwise matches EndingSealedItem. An ENDING holder's
 * successful method_7873 applies SWAP to the target, and method_7878 is true only for
 * DAEMON_ESSENCE. A player without ENDING who triggers method_7836 gets method_7970 called on the
 * stack in place of the superclass result.
 */
package com.github.selvebex.trvirtuoso.items;

import com.github.selvebex.trvirtuoso.registry.VirtuosoMobEffects;
import com.github.selvebex.trvirtuoso.registry.skills.VUniqueSkills;
import com.github.selvebex.trvirtuoso.tabs.VirtuosoTabs;

import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.impl.SkillStorage;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.item.TensuraToolTiers;
import io.github.manasmods.tensura.item.weapon.SimpleLongSwordItem;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.item.TensuraMobDropItems;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_1937;

public class EndingUnsealedItem extends SimpleLongSwordItem {
    public EndingUnsealedItem() {
        super(TensuraToolTiers.HIHIIROKANE, new class_1792.class_1793().arch$tab(VirtuosoTabs.TOOL_TAB).method_24359().method_7894(class_1814.field_8904));
    }

    @Override
    public boolean method_7873(class_1799 pStack, class_1309 pTarget, class_1309 pAttacker) {
        boolean canAttack = super.method_7873(pStack, pTarget, pAttacker);
        SkillStorage storage = SkillAPI.getSkillsFrom(pAttacker);
        boolean hasEnding = storage.getSkill(VUniqueSkills.ENDING.get()).isPresent();
        // Both checks must pass: a hit the superclass rejects, or one by an attacker without
        // ENDING, applies no SWAP. canAttack is returned either way.
        if (canAttack && hasEnding) {
            class_1293 effectInstance = new class_1293(TensuraMobEffects.getReference(VirtuosoMobEffects.SWAP), 100, 0,true, true, false);
            TensuraMobEffect.addEffect(pTarget, effectInstance, pAttacker, VUniqueSkills.ENDING.get());
        }
        return canAttack;
    }

    @Override
    public boolean method_7878(class_1799 pToRepair, class_1799 pRepair) {
        // Any stack whose item is not DAEMON_ESSENCE is refused, whatever pToRepair is.
        return pRepair.method_31574(TensuraMobDropItems.DAEMON_ESSENCE.get());
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // The amount passed to method_7970 is the stack's method_7936 value, and method_22431
        // returns the stack in place of the superclass result. Players holding ENDING fall through
        // to super.method_7836.
        if (SkillAPI.getSkillsFrom(player).getSkill(VUniqueSkills.ENDING.get()).isEmpty()) {
            stack.method_7970(stack.method_7936(), player,player.method_32326(stack));
            return class_1271.method_22431(stack);
        }
        return super.method_7836(level, player, hand);
    }
}
