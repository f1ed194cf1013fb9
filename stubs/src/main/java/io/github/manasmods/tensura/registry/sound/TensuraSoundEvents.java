// Stand-in for Tensura's sounds: the ones the mod names (nothing is played).
package io.github.manasmods.tensura.registry.sound;

import net.minecraft.class_3414;

import java.util.function.Supplier;

public class TensuraSoundEvents {
    public static final Supplier<class_3414> BARRIER_BREAK = () -> class_3414.of("tensura:barrier_break");
    public static final Supplier<class_3414> BUFF_ACTIVATE = () -> class_3414.of("tensura:buff_activate");
    public static final Supplier<class_3414> GENERIC_CAST_FAIL = () -> class_3414.of("tensura:generic_cast_fail");
}
