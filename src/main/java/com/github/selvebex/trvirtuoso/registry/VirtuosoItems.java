/*
 * Collects the mod's class_1792 entries in a DeferredRegister under the "trvirtuoso" namespace.
 * Each static field queues one entry through registerItem while the class initializes, and init()
 * then submits the queue. Calling init() therefore both loads the class and registers every entry.
 */
package com.github.selvebex.trvirtuoso.registry;

import com.github.selvebex.trvirtuoso.items.EndingSealedItem;
import com.github.selvebex.trvirtuoso.items.EndingUnsealedItem;
import com.github.selvebex.trvirtuoso.tabs.VirtuosoTabs;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import java.util.function.Supplier;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_7924;

public class VirtuosoItems {

    /**
     * This must stay declared above the entry fields, because static initializers run in textual
     * order; a field placed before it would call registerItem while ITEMS is still null.
     */
    private static final DeferredRegister<class_1792> ITEMS = DeferredRegister.create("trvirtuoso", class_7924.field_41197);

    public static void init() {
        ITEMS.register();
    }

    public static RegistrySupplier<class_1792> END_SEALED = registerItem("ending_sealed_sword", EndingSealedItem::new);

    public static RegistrySupplier<class_1792> END_UNSEALED = registerItem("ending_unsealed_sword", EndingUnsealedItem::new);

    /**
     * VirtuosoTabs.TOOL_TAB is read only when this supplier runs, not when the field is assigned,
     * so VirtuosoTabs.init() must have set it before the supplier is invoked.
     */
    public static RegistrySupplier<class_1792> FRAG_AKASHA = registerItem("fragment_akasha",
            () -> new class_1792(new class_1792.class_1793().arch$tab(VirtuosoTabs.TOOL_TAB)));

    public static RegistrySupplier<class_1792> RECO_AKASHA = registerItem("record_akasha",
            () -> new class_1792(new class_1792.class_1793().arch$tab(VirtuosoTabs.TOOL_TAB)));

    public static RegistrySupplier<class_1792> registerItem(String name, Supplier<class_1792> item) {
        return ITEMS.register(class_2960.method_60655("trvirtuoso", name), item);
    }
}
