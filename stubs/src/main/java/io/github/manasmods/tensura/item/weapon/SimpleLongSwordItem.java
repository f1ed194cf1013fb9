// Stand-in for Tensura's long sword: an item of a tool tier whose hits count.
package io.github.manasmods.tensura.item.weapon;

import io.github.manasmods.tensura.item.TensuraToolTiers;

import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;

public class SimpleLongSwordItem extends class_1792 {
    public SimpleLongSwordItem(TensuraToolTiers tier, class_1793 settings) {
        super(settings.maxDamage(tier.getDurability()));
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        return true;
    }
}
