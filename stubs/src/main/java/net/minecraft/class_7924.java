// Stand-in for Minecraft's RegistryKeys (class_7924): the registry keys the mod names.
package net.minecraft;

public class class_7924 {
    public static final class_5321<class_2378<class_1792>> field_41197 = class_5321.ofRegistry(class_2960.method_60654("item"));
    public static final class_5321<class_2378<class_1291>> field_41208 = class_5321.ofRegistry(class_2960.method_60654("mob_effect"));
    public static final class_5321<class_2378<class_1761>> field_44688 = class_5321.ofRegistry(class_2960.method_60654("creative_mode_tab"));
}
