/*
 * Covers the Stripes unique skill's Force and Object stances, and the Lemegeton unique skill
 * through its key press, key hold, toggle, slot, learning and damage paths. It also covers the
 * listeners that give Lemegeton owners extra mastery and learning points. Each test builds fresh
 * players with TestGame after one fabric start and reads results from skill tags, cooldowns,
 * mastery, existence storage, attributes and health. Hits go through TestGame.hit, which ticks the
 * target past its hurt cooldown first, so consecutive hits in one test all count.
 */
package com.github.selvebex.trvirtuoso;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.selvebex.trvirtuoso.registry.skills.VExtraSkills;
import com.github.selvebex.trvirtuoso.registry.skills.VUniqueSkills;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.impl.SkillStorage;
import io.github.manasmods.manascore.race.impl.RaceRegistry;
import io.github.manasmods.tensura.ability.SkillHelper;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ability.AbilitySlot;
import io.github.manasmods.tensura.world.TensuraGameRules;

import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_5250;
import net.minecraft.class_6880;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Stripes and Lemegeton through the key, hold, toggle, learning, effect and damage paths, and
 * Lemegeton's listeners.
 */
class StripesAndLemegetonTest {
    /**
     * A holder built under the slowness id with a fresh class_1291. Force refuses it, while the
     * effect from class_1294.field_5926 is still accepted.
     */
    static final class_6880<class_1291> SLOWNESS = class_6880.of(class_2960.method_60654("slowness"), new class_1291(class_4081.field_18271, 0));

    @BeforeAll
    static void start() throws Exception {
        TestGame.start("fabric");
    }

    // Stripes

    @Test
    void stripesStancesAreExclusiveAndCostMagicule() {
        // 3000 magicule pays for one 2000-magicule stance. Mode 0 sets the Force tag, leaves 1000
        // and puts mode 0 on a 10-tick cooldown.
        class_1657 player = TestGame.player(3000);
        ManasSkillInstance stripes = TestGame.learn(player, VUniqueSkills.STRIPES.get());
        SkillAPI.getSkillsFrom(player).pressSkill(VUniqueSkills.STRIPES.get(), 0);
        assertTrue(stripes.getOrCreateTag().method_10577("Force"));
        assertEquals(1000, TensuraStorages.getExistenceFrom(player).getMagicule());
        assertEquals(10, stripes.getCoolDown(0));
        // The second stance is not set here. After Force the player has only 1000 left, so either
        // the exclusion or the cost would hold it back.
        SkillAPI.getSkillsFrom(player).pressSkill(VUniqueSkills.STRIPES.get(), 1);
        assertFalse(stripes.getOrCreateTag().method_10577("Object"));
        // 1999 is one short of the 2000 that Object takes elsewhere in this class, so the press
        // sets no Object tag and starts no cooldown.
        class_1657 poor = TestGame.player(1999);
        ManasSkillInstance refused = TestGame.learn(poor, VUniqueSkills.STRIPES.get());
        SkillAPI.getSkillsFrom(poor).pressSkill(VUniqueSkills.STRIPES.get(), 1);
        assertFalse(refused.getOrCreateTag().method_10577("Object"));
        assertEquals(0, refused.getCoolDown(1));
    }

    @Test
    void forceRefusesListedEffectsAndBreaksBarriers() {
        // 2000 magicule is exactly enough for Force.
        class_1657 player = TestGame.player(2000);
        TestGame.learn(player, VUniqueSkills.STRIPES.get());
        SkillAPI.getSkillsFrom(player).pressSkill(VUniqueSkills.STRIPES.get(), 0);
        assertFalse(player.method_6092(new class_1293(SLOWNESS, 100)));
        assertTrue(player.method_6092(new class_1293(class_1294.field_5926, 100)));
        class_1309 target = new class_1309(player.method_37908());
        // Three layers of MULTILAYER_BARRIER are added through a modifier with operation
        // field_6328. One Force hit strips the attribute to 0.
        target.method_5996(TensuraAttributes.MULTILAYER_BARRIER).method_61163(new class_1322(class_2960.method_60654("test:barrier"), 3, class_1322.class_1323.field_6328));
        TestGame.hit(target, player, TensuraDamageTypes.PLAYER_ATTACK, 4);
        assertEquals(0, target.method_5996(TensuraAttributes.MULTILAYER_BARRIER).method_6194());
    }

    @Test
    void objectHalvesDamageTakenAndDeathResetsTheSum() {
        // 2000 magicule is exactly enough for Object, which is turned on only after the first
        // 2-point hit.
        class_1657 player = TestGame.player(2000);
        ManasSkillInstance stripes = TestGame.learn(player, VUniqueSkills.STRIPES.get());
        class_1309 attacker = new class_1309(player.method_37908());
        TestGame.hit(player, attacker, TensuraDamageTypes.MOB_ATTACK, 2);
        SkillAPI.getSkillsFrom(player).pressSkill(VUniqueSkills.STRIPES.get(), 1);
        TestGame.hit(player, attacker, TensuraDamageTypes.MOB_ATTACK, 8);
        // 20 - 2 - 4 = 14, since the 8-point hit is halved to 4. damageTaken reads 6, which
        // matches the 2 taken before Object plus the halved 4.
        assertEquals(14, player.getHealth());
        assertEquals(6, stripes.getOrCreateTag().method_10583("damageTaken"));
        // A 100-point hit kills the player, and the death resets damageTaken to 0.
        TestGame.hit(player, attacker, TensuraDamageTypes.MOB_ATTACK, 100);
        assertTrue(player.isDead());
        assertEquals(0, stripes.getOrCreateTag().method_10583("damageTaken"));
    }

    // Lemegeton

    @Test
    void learningLemegetonGrantsConcentratorAndBaseMagiculeToASurvivalPlayer() {
        class_1657 player = TestGame.player(1000);
        // Survival player with 1000 magicule; the MP_SKILL_COST game rule is set to 50 before
        // learning.
        player.method_37908().method_8450().set(TensuraGameRules.MP_SKILL_COST, 50);
        TestGame.learn(player, VUniqueSkills.LEMEGETON.get());
        // Learning grants Concentrator and raises the base maximum by 5000, to 6000. It also sends
        // tensura.skill.acquire with Concentrator's name as its first argument.
        assertTrue(SkillAPI.getSkillsFrom(player).getSkill(VExtraSkills.CONCENTRATOR.get()).isPresent());
        assertEquals(6000, TensuraStorages.getExistenceFrom(player).getBaseMaxMagicule());
        assertEquals("tensura.skill.acquire", player.getMessages().get(0).getKey());
        assertEquals(VExtraSkills.CONCENTRATOR.get().getName().getKey(), ((class_5250) ((class_5250) player.getMessages().get(0)).getArgs()[0]).getKey());

        class_1657 creative = TestGame.player(1000);
        // A creative player also gets Concentrator, but its base maximum stays at 1000.
        creative.setCreative(true);
        TestGame.learn(creative, VUniqueSkills.LEMEGETON.get());
        assertTrue(SkillAPI.getSkillsFrom(creative).getSkill(VExtraSkills.CONCENTRATOR.get()).isPresent());
        assertEquals(1000, TensuraStorages.getExistenceFrom(creative).getBaseMaxMagicule());
    }

    @Test
    void toggledLemegetonAcceleratesThoughtAndDoublesMagicDamage() {
        class_1657 player = TestGame.player(0);
        ManasSkillInstance lemegeton = TestGame.learn(player, VUniqueSkills.LEMEGETON.get());
        // Toggling on sets THOUGHT_ACCELERATION to 2; toggling off returns it to 1.
        SkillAPI.getSkillsFrom(player).toggleSkill(VUniqueSkills.LEMEGETON.get());
        assertEquals(2, player.method_5996(TensuraAttributes.THOUGHT_ACCELERATION).method_6194());
        class_1309 target = new class_1309(player.method_37908());
        // A 3-point magic hit takes 6 health, 20 to 14, while a 3-point MOB_ATTACK hit takes only
        // 3, 14 to 11. Mastery then reads 1001.
        TestGame.hit(target, player, TensuraDamageTypes.MAGIC_GENERIC, 3);
        assertEquals(14, target.getHealth());
        TestGame.hit(target, player, TensuraDamageTypes.MOB_ATTACK, 3);
        assertEquals(11, target.getHealth());
        assertEquals(1001, lemegeton.getMastery());
        SkillAPI.getSkillsFrom(player).toggleSkill(VUniqueSkills.LEMEGETON.get());
        assertEquals(1, player.method_5996(TensuraAttributes.THOUGHT_ACCELERATION).method_6194());
    }

    @Test
    void sealTakesAWeakerSpiritualTargetAsTemporaryOwner() {
        // 100,000 magicule. The target is a class_1321 whose race is set to tensura:spirit,
        // standing at x = 3.
        class_1657 player = TestGame.player(100_000);
        ManasSkillInstance lemegeton = TestGame.learn(player, VUniqueSkills.LEMEGETON.get());
        class_1321 spirit = new class_1321(player.method_37908());
        TensuraStorages.getExistenceFrom(spirit).setRace(RaceRegistry.RACES.getRegistry().get(class_2960.method_60655("tensura", "spirit")));
        spirit.setPos(3, 0, 0);
        // Mode 0 makes the player both the target's temporary owner and its owner, matched by the
        // method_5667 value, and puts mode 0 on a 300-tick cooldown.
        SkillAPI.getSkillsFrom(player).pressSkill(VUniqueSkills.LEMEGETON.get(), 0);
        assertEquals(player.method_5667(), TensuraStorages.getExistenceFrom(spirit).getTemporaryOwner());
        assertEquals(player.method_5667(), spirit.getOwner());
        assertEquals(300, lemegeton.getCoolDown(0));
    }

    @Test
    void sealLeavesATargetThatIsNotSpiritual() {
        class_1657 player = TestGame.player(100_000);
        ManasSkillInstance lemegeton = TestGame.learn(player, VUniqueSkills.LEMEGETON.get());
        class_1309 target = new class_1309(player.method_37908());
        // A plain class_1309 with no spiritual race is left without a temporary owner, and the
        // failed seal starts no cooldown.
        SkillAPI.getSkillsFrom(player).pressSkill(VUniqueSkills.LEMEGETON.get(), 0);
        assertNull(TensuraStorages.getExistenceFrom(target).getTemporaryOwner());
        assertEquals(0, lemegeton.getCoolDown(0));
    }

    @Test
    void heldKeyPaysPhysicalDamageWithMagicule() {
        class_1657 player = TestGame.player(1000);
        TestGame.learn(player, VUniqueSkills.LEMEGETON.get());
        SkillStorage skills = SkillAPI.getSkillsFrom(player);
        class_1309 attacker = new class_1309(player.method_37908());
        // With 1000 magicule, holding mode 1 pays MOB_ATTACK damage out of magicule.
        skills.holdSkill(VUniqueSkills.LEMEGETON.get(), 1);
        // An 8-point hit is fully paid: method_5643 returns false, health stays 20, and magicule
        // drops by 400 to 600, which is 50 per point.
        assertFalse(TestGame.hit(player, attacker, TensuraDamageTypes.MOB_ATTACK, 8));
        assertEquals(20, player.getHealth());
        assertEquals(600, TensuraStorages.getExistenceFrom(player).getMagicule());
        TensuraStorages.getExistenceFrom(player).setMagicule(100);
        // With only 100 magicule the same hit costs 6 health, which fits 100 magicule paying for 2
        // of the 8 points at that rate.
        TestGame.hit(player, attacker, TensuraDamageTypes.MOB_ATTACK, 8);
        assertEquals(14, player.getHealth());
        // MAGIC_GENERIC damage is not paid: 8 points take health from 14 to 6.
        TestGame.hit(player, attacker, TensuraDamageTypes.MAGIC_GENERIC, 8);
        assertEquals(6, player.getHealth());
        // After release, a 2-point hit lands in full, 6 to 4, even with 1000 magicule back.
        skills.releaseSkill(VUniqueSkills.LEMEGETON.get(), 1);
        TensuraStorages.getExistenceFrom(player).setMagicule(1000);
        TestGame.hit(player, attacker, TensuraDamageTypes.MOB_ATTACK, 2);
        assertEquals(4, player.getHealth());
    }

    @Test
    void masteredSlottedLemegetonCancelsAnAbilityHit() {
        class_1657 player = TestGame.player(0);
        ManasSkillInstance lemegeton = TestGame.learn(player, VUniqueSkills.LEMEGETON.get());
        // Mastery is at its maximum and Lemegeton is slotted in slot 1 on mode 2.
        lemegeton.setMastery(VUniqueSkills.LEMEGETON.get().getMaxMastery());
        TensuraStorages.getAbilityFrom(player).setAbilitySlot(1, new AbilitySlot(VUniqueSkills.LEMEGETON.get(), 2));
        class_1657 attacker = TestGame.player(0);
        ManasSkillInstance ability = TestGame.learn(attacker, VUniqueSkills.STRIPES.get());
        // A magic source carrying the attacker's Stripes instance. The hit is cancelled
        // (method_5643 returns false and health stays 20), both Stripes modes go on 300-tick
        // cooldowns, and Lemegeton mode 2 takes 60.
        class_1282 source = new class_1282(TensuraDamageTypes.MAGIC_GENERIC, attacker, attacker).setAbilityInstance(ability);
        assertFalse(player.method_5643(source, 5));
        assertEquals(20, player.getHealth());
        assertEquals(300, ability.getCoolDown(0));
        assertEquals(300, ability.getCoolDown(1));
        assertEquals(60, lemegeton.getCoolDown(2));
    }

    @Test
    void lemegetonOwnersGainMasteryAndMagicLearningPoints() {
        class_1657 owner = TestGame.player(0);
        TestGame.learn(owner, VUniqueSkills.LEMEGETON.get());
        ManasSkillInstance stripes = TestGame.learn(owner, VUniqueSkills.STRIPES.get());
        // The owner has Lemegeton. One mastery point on its Stripes yields 1001, and
        // gainLearningPoints returns 1005 for tensura:fire_bolt but 5 for Stripes with the same
        // arguments.
        stripes.addMasteryPoint(owner);
        assertEquals(1001, stripes.getMastery());
        ManasSkillInstance spell = SkillAPI.getSkillRegistry().get(class_2960.method_60654("tensura:fire_bolt")).createDefaultInstance();
        assertEquals(1005, SkillHelper.gainLearningPoints(owner, spell, 0, 100, 5));
        assertEquals(5, SkillHelper.gainLearningPoints(owner, stripes, 0, 100, 5));

        // Without Lemegeton the same calls give 1 and 5, so the extra 1000 comes from owning
        // Lemegeton.
        class_1657 other = TestGame.player(0);
        ManasSkillInstance otherStripes = TestGame.learn(other, VUniqueSkills.STRIPES.get());
        otherStripes.addMasteryPoint(other);
        assertEquals(1, otherStripes.getMastery());
        assertEquals(5, SkillHelper.gainLearningPoints(other, spell, 0, 100, 5));
    }
}
