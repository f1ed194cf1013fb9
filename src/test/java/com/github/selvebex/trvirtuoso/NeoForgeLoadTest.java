package com.github.selvebex.trvirtuoso;

import org.junit.jupiter.api.Test;

/**
 * Job 2: the NeoForge start (constructing the @Mod class) registers the same.
 */
class NeoForgeLoadTest {
    @Test
    void neoForgeStartRegistersEverything() throws Exception {
        TestGame.start("neoforge");
        FabricLoadTest.assertModRegistered();
    }
}
