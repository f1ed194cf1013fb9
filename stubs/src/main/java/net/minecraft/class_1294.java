// Stand-in for Minecraft's StatusEffects (class_1294): the vanilla effects the mod names.
package net.minecraft;

public class class_1294 {
    public static final class_6880<class_1291> field_5926 = class_6880.of(class_2960.method_60654("luck"), new class_1291(class_4081.field_18271, 0x59C106));
}
