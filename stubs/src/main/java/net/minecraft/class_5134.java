// Stand-in for Minecraft's EntityAttributes (class_5134): the vanilla attributes the mod names.
package net.minecraft;

public class class_5134 {
    public static final class_6880<class_1320> field_23716 = class_1320.register("generic.max_health", 20);
    public static final class_6880<class_1320> field_23719 = class_1320.register("generic.movement_speed", 0.1);
    public static final class_6880<class_1320> field_23721 = class_1320.register("generic.attack_damage", 1);
    public static final class_6880<class_1320> field_23723 = class_1320.register("generic.attack_speed", 4);
}
