// Stand-in for Tensura's attributes: the ones the mod reads, and thought acceleration.
package io.github.manasmods.tensura.registry.attribute;

import net.minecraft.class_1320;
import net.minecraft.class_6880;

public class TensuraAttributes {
    public static final class_6880<class_1320> AUTO_MELEE_DODGE_CHANCE = class_1320.register("tensura:auto_melee_dodge_chance", 0);
    public static final class_6880<class_1320> AUTO_PROJECTILE_DODGE_CHANCE = class_1320.register("tensura:auto_projectile_dodge_chance", 0);
    public static final class_6880<class_1320> CHANT_SPEED = class_1320.register("tensura:chant_speed", 0);
    public static final class_6880<class_1320> DODGE_INVULNERABILITY = class_1320.register("tensura:dodge_invulnerability", 0);
    public static final class_6880<class_1320> MAX_SPIRITUAL_HEALTH = class_1320.register("tensura:max_spiritual_health", 100);
    public static final class_6880<class_1320> MULTILAYER_BARRIER = class_1320.register("tensura:multilayer_barrier", 0);
    public static final class_6880<class_1320> THOUGHT_ACCELERATION = class_1320.register("tensura:thought_acceleration", 1);
}
