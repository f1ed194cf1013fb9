// Stand-in for Tensura's mob drop items: the one the mod names.
package io.github.manasmods.tensura.registry.item;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_1792;
import net.minecraft.class_7924;

public class TensuraMobDropItems {
    public static final DeferredRegister<class_1792> ITEMS = DeferredRegister.create("tensura", class_7924.field_41197);
    public static final RegistrySupplier<class_1792> DAEMON_ESSENCE = ITEMS.register("daemon_essence", () -> new class_1792(new class_1792.class_1793()));
}
