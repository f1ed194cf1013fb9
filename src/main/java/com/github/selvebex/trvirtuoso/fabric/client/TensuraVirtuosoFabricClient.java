package com.github.selvebex.trvirtuoso.fabric.client;

import net.fabricmc.api.ClientModInitializer;

public final class TensuraVirtuosoFabricClient implements ClientModInitializer {
    /**
     * Client entrypoint; it does no work at present.
     */
    @Override
    public void onInitializeClient() {
        // This entrypoint is suitable for setting up client-specific logic, such as rendering.
    }
}
