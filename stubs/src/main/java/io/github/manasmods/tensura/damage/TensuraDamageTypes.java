// Stand-in for Tensura's damage types: the types the mod names and a few vanilla ones, each of one kind.
package io.github.manasmods.tensura.damage;

import net.minecraft.class_2960;

import java.util.HashMap;
import java.util.Map;

public class TensuraDamageTypes {
    public enum Kind {
        PHYSICAL,
        MAGIC,
        HOLY,
        SPIRITUAL,
        FIRE,
        WATER,
        OTHER
    }

    private static final Map<class_2960, Kind> KINDS = new HashMap<>();

    public static final class_2960 PLAYER_ATTACK = register("minecraft:player_attack", Kind.PHYSICAL);
    public static final class_2960 MOB_ATTACK = register("minecraft:mob_attack", Kind.PHYSICAL);
    public static final class_2960 IN_FIRE = register("minecraft:in_fire", Kind.FIRE);
    public static final class_2960 DROWN = register("minecraft:drown", Kind.WATER);
    public static final class_2960 MAGIC_GENERIC = register("tensura:magic_generic", Kind.MAGIC);
    public static final class_2960 HOLY_DAMAGE = register("tensura:holy_damage", Kind.HOLY);
    public static final class_2960 SOUL_DAMAGE = register("tensura:soul_damage", Kind.SPIRITUAL);
    public static final class_2960 CURSE = register("tensura:curse", Kind.SPIRITUAL);
    public static final class_2960 DISINTEGRATION = register("tensura:disintegration", Kind.OTHER);

    private static class_2960 register(String id, Kind kind) {
        class_2960 type = class_2960.method_60654(id);
        KINDS.put(type, kind);
        return type;
    }

    public static Kind kindOf(class_2960 type) {
        return KINDS.getOrDefault(type, Kind.OTHER);
    }
}
