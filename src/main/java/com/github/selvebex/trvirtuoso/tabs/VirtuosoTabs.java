/*
 * Creates the mod's single class_1761 tab, with a translated title key and an icon built from
 * VirtuosoItems.RECO_AKASHA, and submits it through a DeferredRegister inside init().
 */
package com.github.selvebex.trvirtuoso.tabs;

import com.github.selvebex.trvirtuoso.registry.VirtuosoItems;

import dev.architectury.registry.CreativeTabRegistry;
import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_7924;

public class VirtuosoTabs {


    private static final DeferredRegister<class_1761> TABS = DeferredRegister.create("trvirtuoso", class_7924.field_44688);

    /**
     * This stays null until init() runs, and the item suppliers in VirtuosoItems read it, so
     * init() must be called before those suppliers are invoked.
     */
    public static RegistrySupplier<class_1761> TOOL_TAB;

    public static void init() {
        TOOL_TAB = TABS.register("trvirtuoso_tool_tab",
                ()-> CreativeTabRegistry.create(class_2561.method_43471("trvirtuoso.tool_tab"),
                ()-> new class_1799(VirtuosoItems.RECO_AKASHA)));

        TABS.register();
    }
}
