/*
 * Registers the mod with NeoForge, which constructs this class and hands startup to the shared
 * initialiser.
 */
package com.github.selvebex.trvirtuoso.neoforge;

import com.github.selvebex.trvirtuoso.TensuraVirtuoso;

import net.neoforged.fml.common.Mod;

@Mod("trvirtuoso")
public final class TensuraVirtuosoNeoForge {
    public TensuraVirtuosoNeoForge() {
        TensuraVirtuoso.init();
    }
}
