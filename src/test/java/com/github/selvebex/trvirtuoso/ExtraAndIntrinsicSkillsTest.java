/*
 * Exercises the two extra skills and the two intrinsic skills through ticks, toggles and key
 * presses on players from TestGame, with the game started once for the class. SmelterSkill.CONFIG
 * is static and shared, and a test below lowers doubleChance to 0, so it is reset to 80 before
 * each test. The magicule gain and the smelted counts are asserted exactly, so they pin down the
 * current formulas.
 */
package com.github.selvebex.trvirtuoso;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.selvebex.trvirtuoso.ability.skills.extra.SmelterSkill;
import com.github.selvebex.trvirtuoso.registry.skills.VExtraSkills;
import com.github.selvebex.trvirtuoso.registry.skills.VIntrinsicSkills;
import com.github.selvebex.trvirtuoso.registry.skills.VUniqueSkills;

import io.github.manasmods.manascore.attribute.api.ManasCoreAttributes;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.impl.SkillStorage;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;

import java.util.Arrays;

import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Concentrator, Smelter, Avalon and Ideal through the tick, toggle and key paths.
 */
class ExtraAndIntrinsicSkillsTest {
    @BeforeAll
    static void start() throws Exception {
        TestGame.start("fabric");
    }

    @BeforeEach
    void defaultDoubleChance() {
        SmelterSkill.CONFIG.doubleChance = 80;
    }

    @Test
    void concentratorRaisesMagiculeEachTickOnlyBelowTheBaseMaximum() {
        // Magicule is lowered to 500 under the player's 1000. One toggled tick adds exactly 2.5,
        // and at 1000 a tick adds nothing.
        class_1657 player = TestGame.player(1000);
        IExistence existence = TensuraStorages.getExistenceFrom(player);
        existence.setMagicule(500);
        TestGame.learn(player, VExtraSkills.CONCENTRATOR.get());
        SkillAPI.getSkillsFrom(player).toggleSkill(VExtraSkills.CONCENTRATOR.get());
        player.tick();
        assertEquals(502.5, existence.getMagicule(), 1e-9);
        existence.setMagicule(1000);
        player.tick();
        assertEquals(1000, existence.getMagicule());
    }

    @Test
    void concentratorIsLearnableOnlyAboveAMillionBaseMagicule() {
        // The threshold is strict: a base maximum of exactly 1_000_000 is refused and 1_000_001 is
        // accepted. The check runs on a fresh default instance, so learnability is tested without
        // adding the skill.
        class_1657 player = TestGame.player(1_000_000);
        ManasSkillInstance instance = VExtraSkills.CONCENTRATOR.get().createDefaultInstance();
        assertFalse(instance.getSkill().canLearnSkill(instance, player));
        TensuraStorages.getExistenceFrom(player).setBaseMaxMagicule(1_000_001);
        assertTrue(instance.getSkill().canLearnSkill(instance, player));
    }

    /**
     * Stripes' Force costs 2000: 1400 magicule pays it only for an owner of Concentrator (x 0.66 = 1320).
     */
    @Test
    void concentratorCutsEveryMagiculeCostOfItsOwner() {
        class_1657 without = TestGame.player(1400);
        ManasSkillInstance refused = TestGame.learn(without, VUniqueSkills.STRIPES.get());
        SkillAPI.getSkillsFrom(without).pressSkill(VUniqueSkills.STRIPES.get(), 0);
        // A refused press must leave Force off and the magicule at 1400, so a cost that cannot be
        // paid is not partly taken.
        assertFalse(refused.getOrCreateTag().method_10577("Force"));
        assertEquals(1400, TensuraStorages.getExistenceFrom(without).getMagicule());

        class_1657 owner = TestGame.player(1400);
        TestGame.learn(owner, VExtraSkills.CONCENTRATOR.get());
        ManasSkillInstance stripes = TestGame.learn(owner, VUniqueSkills.STRIPES.get());
        SkillAPI.getSkillsFrom(owner).pressSkill(VUniqueSkills.STRIPES.get(), 0);
        assertTrue(stripes.getOrCreateTag().method_10577("Force"));
        // 1400 minus the reduced cost of 1320 leaves 80.
        assertEquals(80, TensuraStorages.getExistenceFrom(owner).getMagicule(), 1e-9);
    }

    @Test
    void smelterSmeltsOneHeldOreIntoItsIngot() {
        // Each press takes one item from the three held, giving one output item and one mastery
        // point; the rest of the stack is left alone.
        class_1657 player = TestGame.player(0);
        ManasSkillInstance smelter = TestGame.learn(player, VExtraSkills.SMELTER.get());
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_29020, 3));
        SkillAPI.getSkillsFrom(player).pressSkill(VExtraSkills.SMELTER.get(), 0);
        assertEquals(2, player.method_6047().getCount());
        assertEquals(1, TestGame.count(player, class_1802.field_8620));
        assertEquals(1, smelter.getMastery());
    }

    @Test
    void smelterTurnsARawBlockIntoNineOrTenOnADoubledRoll() {
        // Each press takes one block. At the default 80 the first block gives 9, and with
        // doubleChance 0 the second gives 10, for a total of 19.
        class_1657 player = TestGame.player(0);
        SkillStorage skills = SkillAPI.getSkillsFrom(player);
        skills.learnSkill(VExtraSkills.SMELTER.get());
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_33507, 2));
        skills.pressSkill(VExtraSkills.SMELTER.get(), 0);
        assertEquals(9, TestGame.count(player, class_1802.field_8695));
        SmelterSkill.CONFIG.doubleChance = 0;
        skills.pressSkill(VExtraSkills.SMELTER.get(), 0);
        assertEquals(19, TestGame.count(player, class_1802.field_8695));
    }

    @Test
    void smelterDropsTheOutputWhenTheInventoryIsFull() {
        class_1657 player = TestGame.player(0);
        TestGame.learn(player, VExtraSkills.SMELTER.get());
        // Every inventory slot holds the same full stack of 64, so the output has nowhere to go
        // and must appear as an item entity in the world. The held stack still drops from 64 to
        // 63.
        Arrays.fill(player.getInventory(), new class_1799(class_1802.field_8477, 64));
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_22019, 64));
        SkillAPI.getSkillsFrom(player).pressSkill(VExtraSkills.SMELTER.get(), 0);
        assertEquals(63, player.method_6047().getCount());
        assertTrue(player.method_37908().getEntities().stream().anyMatch(entity ->
                entity instanceof class_1542 item && item.getStack().method_31574(class_1802.field_22021)));
    }

    @Test
    void smelterIgnoresAnEmptyHandAndOtherItems() {
        // A press with an empty hand and a press with an unsmeltable item must change nothing. The
        // item stays at 1, it is still the only non-empty slot, and mastery stays 0.
        class_1657 player = TestGame.player(0);
        ManasSkillInstance smelter = TestGame.learn(player, VExtraSkills.SMELTER.get());
        SkillAPI.getSkillsFrom(player).pressSkill(VExtraSkills.SMELTER.get(), 0);
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8477, 1));
        SkillAPI.getSkillsFrom(player).pressSkill(VExtraSkills.SMELTER.get(), 0);
        assertEquals(1, player.method_6047().getCount());
        assertEquals(1, Arrays.stream(player.getInventory()).filter(stack -> !stack.method_7960()).count());
        assertEquals(0, smelter.getMastery());
    }

    @Test
    void avalonAddsBothDodgeChancesWhileToggled() {
        // Toggling on adds 25 to both dodge chances, and toggling off takes both back to 0.
        class_1657 player = TestGame.player(0);
        TestGame.learn(player, VIntrinsicSkills.AVALON.get());
        SkillAPI.getSkillsFrom(player).toggleSkill(VIntrinsicSkills.AVALON.get());
        assertEquals(25, player.method_5996(TensuraAttributes.AUTO_MELEE_DODGE_CHANCE).method_6194());
        assertEquals(25, player.method_5996(TensuraAttributes.AUTO_PROJECTILE_DODGE_CHANCE).method_6194());
        SkillAPI.getSkillsFrom(player).toggleSkill(VIntrinsicSkills.AVALON.get());
        assertEquals(0, player.method_5996(TensuraAttributes.AUTO_MELEE_DODGE_CHANCE).method_6194());
        assertEquals(0, player.method_5996(TensuraAttributes.AUTO_PROJECTILE_DODGE_CHANCE).method_6194());
    }

    @Test
    void idealKeepsLuckOnAndAddsCriticalChanceWhileToggled() {
        // Ideal applies its effect at amplifier 0 after one tick, even before it is toggled. The
        // toggle switches the critical chance between 100 when on and 0 when off.
        class_1657 player = TestGame.player(0);
        TestGame.learn(player, VIntrinsicSkills.IDEAL.get());
        player.tick();
        assertEquals(0, player.getEffect(class_1294.field_5926).getAmplifier());
        SkillAPI.getSkillsFrom(player).toggleSkill(VIntrinsicSkills.IDEAL.get());
        assertEquals(100, player.method_5996(ManasCoreAttributes.CRITICAL_ATTACK_CHANCE).method_6194());
        SkillAPI.getSkillsFrom(player).toggleSkill(VIntrinsicSkills.IDEAL.get());
        assertEquals(0, player.method_5996(ManasCoreAttributes.CRITICAL_ATTACK_CHANCE).method_6194());
    }
}
