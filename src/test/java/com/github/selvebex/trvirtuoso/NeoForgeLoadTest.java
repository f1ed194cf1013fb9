package com.github.selvebex.trvirtuoso;

import org.junit.jupiter.api.Test;

/**
 * The NeoForge start (constructing the @Mod class) registers the same.
 */
class NeoForgeLoadTest {
    @Test
    void neoForgeStartRegistersEverything() throws Exception {
        TestGame.start("neoforge");
        // The Fabric test's checks are reused, so both loaders must register the same things.
        FabricLoadTest.assertModRegistered();
    }
}
