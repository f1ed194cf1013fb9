// Stand-in for Tensura's particle types: the ones the mod names (nothing is drawn).
package io.github.manasmods.tensura.registry.particle;

import net.minecraft.class_2400;

import java.util.function.Supplier;

public class TensuraParticleTypes {
    public static final Supplier<class_2400> DARK_RED_LIGHTNING_SPARK = class_2400::new;
    public static final Supplier<class_2400> HEAT_EFFECT = class_2400::new;
    public static final Supplier<class_2400> LIGHTNING_SPARK = class_2400::new;
    public static final Supplier<class_2400> SOUL = class_2400::new;
    public static final Supplier<class_2400> YELLOW_LIGHTNING_SPARK = class_2400::new;
}
