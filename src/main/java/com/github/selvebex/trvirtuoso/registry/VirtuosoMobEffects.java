/*
 * Registers five class_1291 entries under the "trvirtuoso" namespace through one DeferredRegister.
 * The static fields queue them while the class initializes, and init() submits them.
 */
package com.github.selvebex.trvirtuoso.registry;

import com.github.selvebex.trvirtuoso.effects.OverclockEffect;
import com.github.selvebex.trvirtuoso.effects.SimpleEffect;
import com.github.selvebex.trvirtuoso.effects.ZoneEffect;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_1291;
import net.minecraft.class_7924;

public class VirtuosoMobEffects {

    /**
     * This is declared before the fields that use it because static initializers run top to
     * bottom, and a later declaration would still be null when they read it.
     */
    private static final DeferredRegister<class_1291> registry = DeferredRegister.create("trvirtuoso", class_7924.field_41208);

    public static void init() {
        registry.register();
    }

    /**
     * SWAP, SLOW_SOUL and SIMPLE all use SimpleEffect::new, so each supplier builds its own
     * separate instance under its own id.
     */
    public static final RegistrySupplier<class_1291> SWAP = registry.register("ending", SimpleEffect::new);

    public static final RegistrySupplier<class_1291> SLOW_SOUL = registry.register("ending_soul", SimpleEffect::new);

    public static final RegistrySupplier<class_1291> OVERCLOCK = registry.register("overclock", OverclockEffect::new);

    public static final RegistrySupplier<class_1291> SIMPLE = registry.register("simple", SimpleEffect::new);

    public static final RegistrySupplier<class_1291> ZONE = registry.register("zone", ZoneEffect::new);

}
