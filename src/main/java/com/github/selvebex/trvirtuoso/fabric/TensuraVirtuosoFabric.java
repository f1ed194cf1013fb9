/*
 * Fabric entry point; onInitialize only delegates to the shared TensuraVirtuoso.init setup.
 */
package com.github.selvebex.trvirtuoso.fabric;

import com.github.selvebex.trvirtuoso.TensuraVirtuoso;

import net.fabricmc.api.ModInitializer;

public final class TensuraVirtuosoFabric implements ModInitializer {
    @Override
    public void onInitialize() {

        // Run our common setup.
        TensuraVirtuoso.init();
    }
}
