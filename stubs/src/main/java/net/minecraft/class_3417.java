// Stand-in for Minecraft's SoundEvents (class_3417): the sounds the mod names.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14625 = class_3414.of("entity.player.attack.weak");
    public static final class_3414 field_14709 = class_3414.of("entity.player.levelup");
    public static final class_3414 field_15119 = class_3414.of("block.enchantment_table.use");
    public static final class_3414 field_38075 = class_3414.of("entity.warden.roar");
}
