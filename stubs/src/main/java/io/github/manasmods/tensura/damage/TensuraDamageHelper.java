// Stand-in for Tensura's TensuraDamageHelper: the kind of a damage source, and ability damage sources.
package io.github.manasmods.tensura.damage;

import io.github.manasmods.tensura.damage.TensuraDamageTypes.Kind;
import io.github.manasmods.tensura.storage.ability.AbilitySlot;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_2960;

public class TensuraDamageHelper {
    private static boolean is(class_1282 source, Kind kind) {
        return TensuraDamageTypes.kindOf(source.getType()) == kind;
    }

    public static boolean isPhysicalAttack(class_1282 source) {
        return is(source, Kind.PHYSICAL);
    }

    public static boolean isTensuraMagic(class_1282 source) {
        return is(source, Kind.MAGIC);
    }

    public static boolean isHoly(class_1282 source) {
        return is(source, Kind.HOLY);
    }

    public static boolean isSpiritual(class_1282 source) {
        return is(source, Kind.SPIRITUAL);
    }

    public static boolean isFireDamage(class_1282 source) {
        return is(source, Kind.FIRE);
    }

    public static boolean isWaterDamage(class_1282 source) {
        return is(source, Kind.WATER);
    }

    public static class_1282 getAbilityDamageSource(class_2960 type, class_1309 owner, AbilitySlot slot) {
        return new class_1282(type, owner, owner);
    }
}
