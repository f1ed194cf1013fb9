/*
 * Checks the Swap and Slow Soul mixins after the fabric start: Swap cancels heal on a player, and
 * Slow Soul changes how setSpiritualHealth treats a raise.
 */
package com.github.selvebex.trvirtuoso;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.github.selvebex.trvirtuoso.registry.VirtuosoMobEffects;

import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;

import net.minecraft.class_1293;
import net.minecraft.class_1657;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The Swap and Slow Soul mixins, applied by the start.
 */
class SwapAndSlowSoulTest {
    @BeforeAll
    static void start() throws Exception {
        TestGame.start("fabric");
    }

    @Test
    void healingIsCancelledOnlyUnderSwap() {
        class_1657 player = TestGame.player(0);
        // Without SWAP, healing 5 from 10 gives 15; once SWAP is applied, the same heal leaves
        // health at 15.
        player.method_6033(10);
        player.heal(5);
        assertEquals(15, player.getHealth());
        player.method_6092(new class_1293(VirtuosoMobEffects.SWAP, 100));
        player.heal(5);
        assertEquals(15, player.getHealth());
    }

    @Test
    void spiritualHealthFollowsTheRequestWithoutSlowSoul() {
        // Without SLOW_SOUL, the stored value follows each request, up or down.
        IExistence existence = TensuraStorages.getExistenceFrom(TestGame.player(0));
        existence.setSpiritualHealth(200);
        assertEquals(200, existence.getSpiritualHealth());
        existence.setSpiritualHealth(50);
        assertEquals(50, existence.getSpiritualHealth());
    }

    @Test
    void slowSoulTurnsARaiseInto300AndKeepsALowering() {
        class_1657 player = TestGame.player(0);
        IExistence existence = TensuraStorages.getExistenceFrom(player);
        existence.setSpiritualHealth(200);
        player.method_6092(new class_1293(VirtuosoMobEffects.SLOW_SOUL, 100));
        // Under SLOW_SOUL, a request to raise 200 to 500 stores 300, while a request to lower the
        // value to 100 is stored unchanged.
        existence.setSpiritualHealth(500);
        assertEquals(300, existence.getSpiritualHealth());
        existence.setSpiritualHealth(100);
        assertEquals(100, existence.getSpiritualHealth());
    }
}
