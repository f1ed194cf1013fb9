/*
 * Drives the Ending and Processor skills and the spell-casting cap through the same entry points
 * the game uses: learning, pressing a mode, toggling, ticking and hitting. The game starts once
 * for the whole class, and each test creates its own fresh players. Static state such as
 * ProcessorSkill.CONFIG is shared, so any test that changes it must restore it. The mode number
 * passed to pressSkill selects one of a skill's keys, and cooldowns are tracked per mode.
 */
package com.github.selvebex.trvirtuoso;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.selvebex.trvirtuoso.ability.skills.altered.AlteredCookSkill;
import com.github.selvebex.trvirtuoso.ability.skills.unique.ProcessorSkill;
import com.github.selvebex.trvirtuoso.registry.VirtuosoItems;
import com.github.selvebex.trvirtuoso.registry.VirtuosoMobEffects;
import com.github.selvebex.trvirtuoso.registry.skills.VUniqueSkills;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.impl.SkillStorage;
import io.github.manasmods.tensura.Tensura;
import io.github.manasmods.tensura.ability.skill.unique.CookSkill;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.item.TensuraMobDropItems;
import io.github.manasmods.tensura.registry.skill.ResistanceSkills;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5134;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Ending (skill and swords), Processor with Overclock, and the casting cap.
 */
class EndingAndProcessorTest {
    @BeforeAll
    static void start() throws Exception {
        TestGame.start("fabric");
    }

    /**
     * Looks a skill up by its full namespaced id, given as a single string; castAll uses it for
     * the tensura spells, which have no registry fields in this code.
     */
    static ManasSkill skill(String id) {
        return SkillAPI.getSkillRegistry().get(class_2960.method_60654(id));
    }

    // Ending

    @Test
    void pullFlingsATargetInRangeTowardsTheUserAndHitsIt() {
        // The target sits 5 along x. The pull must send it along −x at 10, cut its health by 44
        // from 100 to 56, and start a cooldown of 44 on mode 0.
        class_1657 player = TestGame.player(10_000);
        ManasSkillInstance ending = TestGame.learn(player, VUniqueSkills.ENDING.get());
        class_1309 target = new class_1309(player.method_37908());
        // The attribute base and the health are both set to 100, giving a known starting point, so
        // the 44 damage reads straight off the drop to 56.
        target.method_5996(class_5134.field_23716).setBaseValue(100);
        target.method_6033(100);
        target.setPos(5, 0, 0);
        SkillAPI.getSkillsFrom(player).pressSkill(VUniqueSkills.ENDING.get(), 0);
        assertEquals(-10, target.getVelocity().x(), 1e-9);
        assertEquals(56, target.getHealth());
        assertEquals(44, ending.getCoolDown(0));
    }

    @Test
    void pullWithNoTargetInRangeHasNoCooldown() {
        // At x = 11 the target is out of range. Its health stays at the untouched 20 and mode 0
        // gets no cooldown, so a pull that finds nobody costs nothing.
        class_1657 player = TestGame.player(10_000);
        ManasSkillInstance ending = TestGame.learn(player, VUniqueSkills.ENDING.get());
        class_1309 target = new class_1309(player.method_37908());
        target.setPos(11, 0, 0);
        SkillAPI.getSkillsFrom(player).pressSkill(VUniqueSkills.ENDING.get(), 0);
        assertEquals(20, target.getHealth());
        assertEquals(0, ending.getCoolDown(0));
    }

    @Test
    void cutPutsTheSealedSwordInAnEmptyHand() {
        // With one hand occupied, Cut must put the sealed sword in the other hand, start a
        // cooldown of 444 on mode 1 and add one mastery point.
        class_1657 player = TestGame.player(100_000);
        ManasSkillInstance ending = TestGame.learn(player, VUniqueSkills.ENDING.get());
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8477));
        SkillAPI.getSkillsFrom(player).pressSkill(VUniqueSkills.ENDING.get(), 1);
        assertTrue(player.method_6079().method_31574(VirtuosoItems.END_SEALED.get()));
        assertEquals(444, ending.getCoolDown(1));
        assertEquals(1, ending.getMastery());

        // With both hands holding items, Cut changes neither hand and sets no cooldown.
        class_1657 full = TestGame.player(100_000);
        ManasSkillInstance fullEnding = TestGame.learn(full, VUniqueSkills.ENDING.get());
        full.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8477));
        full.method_6122(class_1268.field_5810, new class_1799(class_1802.field_8477));
        SkillAPI.getSkillsFrom(full).pressSkill(VUniqueSkills.ENDING.get(), 1);
        assertTrue(full.method_6047().method_31574(class_1802.field_8477) && full.method_6079().method_31574(class_1802.field_8477));
        assertEquals(0, fullEnding.getCoolDown(1));
    }

    @Test
    void holdingTheUnsealedSwordSetsMastery() {
        // One tick holding the unsealed sword is enough to set mastery to 1500, even at zero
        // magicule.
        class_1657 player = TestGame.player(0);
        ManasSkillInstance ending = TestGame.learn(player, VUniqueSkills.ENDING.get());
        player.method_6122(class_1268.field_5808, new class_1799(VirtuosoItems.END_UNSEALED.get()));
        player.tick();
        assertEquals(1500, ending.getMastery());
    }

    @Test
    void beingHurtStripsTheCookCuts() {
        // Two negative modifiers carrying the Cook and Altered Cook ids lower the two maximums.
        // One hit must strip both, leaving totals of 20 and 100, and put a cooldown of 1 on mode
        // 2.
        class_1657 player = TestGame.player(0);
        ManasSkillInstance ending = TestGame.learn(player, VUniqueSkills.ENDING.get());
        player.method_5996(class_5134.field_23716).method_61163(new class_1322(CookSkill.COOK, -10, class_1322.class_1323.field_6328));
        player.method_5996(TensuraAttributes.MAX_SPIRITUAL_HEALTH).method_61163(new class_1322(AlteredCookSkill.ALTERED_COOK, -50, class_1322.class_1323.field_6328));
        TestGame.hit(player, new class_1309(player.method_37908()), TensuraDamageTypes.MOB_ATTACK, 1);
        assertEquals(20, player.method_6063());
        assertEquals(100, player.method_5996(TensuraAttributes.MAX_SPIRITUAL_HEALTH).method_6194());
        assertEquals(1, ending.getCoolDown(2));
    }

    @Test
    void endingSwordsSwapOnAHitByAnOwnerRepairWithDaemonEssenceAndBreakWithoutEnding() {
        // Runs the same checks on both swords. A hit by a player without Ending still returns true
        // but adds no Swap, while the owner's hit adds Swap for 100. Only Daemon Essence repairs
        // the sword. Use succeeds for the owner, but fails for the stranger and empties their main
        // hand.
        for (class_1792 sword : List.of(VirtuosoItems.END_SEALED.get(), VirtuosoItems.END_UNSEALED.get())) {
            class_1657 owner = TestGame.player(0);
            TestGame.learn(owner, VUniqueSkills.ENDING.get());
            class_1657 stranger = TestGame.player(0);
            class_1309 target = new class_1309(owner.method_37908());
            assertTrue(sword.method_7873(new class_1799(sword), target, stranger));
            assertFalse(target.method_6059(VirtuosoMobEffects.SWAP));
            assertTrue(sword.method_7873(new class_1799(sword), target, owner));
            assertEquals(100, target.getEffect(VirtuosoMobEffects.SWAP).getDuration());

            assertTrue(sword.method_7878(new class_1799(sword), new class_1799(TensuraMobDropItems.DAEMON_ESSENCE.get())));
            assertFalse(sword.method_7878(new class_1799(sword), new class_1799(class_1802.field_8477)));

            owner.method_6122(class_1268.field_5808, new class_1799(sword));
            assertFalse(sword.method_7836(owner.method_37908(), owner, class_1268.field_5808).failed());
            stranger.method_6122(class_1268.field_5808, new class_1799(sword));
            assertTrue(sword.method_7836(stranger.method_37908(), stranger, class_1268.field_5808).failed());
            assertTrue(stranger.method_6047().method_7960());
        }
    }

    // Processor

    @Test
    void allocateStoresThreadsByMasteryAndSneaking() {
        // A mode 0 press without sneaking allocates and a sneaking press deallocates, with the
        // result kept in the skill's Allocated tag: 2 after the first press, 1 after the sneaking
        // press, and 3 after a press at full mastery.
        class_1657 player = TestGame.player(10_000);
        ManasSkillInstance processor = TestGame.learn(player, VUniqueSkills.PROCESSOR.get());
        SkillStorage skills = SkillAPI.getSkillsFrom(player);
        skills.pressSkill(VUniqueSkills.PROCESSOR.get(), 0);
        assertEquals(2, processor.getOrCreateTag().method_10550("Allocated"));
        assertEquals(10, processor.getCoolDown(0));
        player.tick();
        assertEquals(10, processor.getCoolDown(0));
        assertEquals("trvirtuoso.processor.threads_allocated", player.getMessages().get(0).getKey());
        // Cooldowns are cleared by hand between presses so the next press is not blocked by the
        // last one.
        processor.setCoolDown(0, 0);
        player.setSneaking(true);
        skills.pressSkill(VUniqueSkills.PROCESSOR.get(), 0);
        assertEquals(1, processor.getOrCreateTag().method_10550("Allocated"));
        assertEquals("trvirtuoso.processor.threads_deallocated", player.getMessages().get(1).getKey());
        processor.setCoolDown(0, 0);
        player.setSneaking(false);
        processor.setMastery(VUniqueSkills.PROCESSOR.get().getMaxMastery());
        skills.pressSkill(VUniqueSkills.PROCESSOR.get(), 0);
        assertEquals(3, processor.getOrCreateTag().method_10550("Allocated"));
    }

    @Test
    void overclockNeedsAToggledHeatSkill() {
        // Mode 1 does nothing until a heat skill is toggled on. With Heat Resistance it grants
        // Overclock for 800, sets BoostClock and starts a cooldown of 300 on mode 1.
        class_1657 player = TestGame.player(100_000);
        ManasSkillInstance processor = TestGame.learn(player, VUniqueSkills.PROCESSOR.get());
        SkillStorage skills = SkillAPI.getSkillsFrom(player);
        skills.pressSkill(VUniqueSkills.PROCESSOR.get(), 1);
        assertFalse(player.method_6059(VirtuosoMobEffects.OVERCLOCK));
        TestGame.learn(player, ResistanceSkills.HEAT_RESISTANCE.get());
        skills.toggleSkill(ResistanceSkills.HEAT_RESISTANCE.get());
        player.setSneaking(true);
        skills.pressSkill(VUniqueSkills.PROCESSOR.get(), 1);
        assertEquals(800, player.getEffect(VirtuosoMobEffects.OVERCLOCK).getDuration());
        assertTrue(processor.getOrCreateTag().method_10577("BoostClock"));
        assertEquals(300, processor.getCoolDown(1));
    }

    /**
     * Mastered, 3 threads, Overclock under Heat Nullification: factor (100 + 5 x 30 / 3) / 100 = 1.5.
     */
    @Test
    void toggledProcessorBuffsByThreadsAndOverclockFactor() {
        class_1657 player = TestGame.player(100_000);
        ManasSkillInstance processor = TestGame.learn(player, VUniqueSkills.PROCESSOR.get());
        SkillStorage skills = SkillAPI.getSkillsFrom(player);
        // Toggling Processor before any allocation or mastery gives chant speed 2 and no dodge
        // invulnerability, and toggling it off removes the bonus.
        skills.toggleSkill(VUniqueSkills.PROCESSOR.get());
        assertEquals(2, player.method_5996(TensuraAttributes.CHANT_SPEED).method_6194());
        assertEquals(0, player.method_5996(TensuraAttributes.DODGE_INVULNERABILITY).method_6194());
        skills.toggleSkill(VUniqueSkills.PROCESSOR.get());
        assertEquals(0, player.method_5996(TensuraAttributes.CHANT_SPEED).method_6194());

        // Full mastery plus one press brings the threads to 3. Heat Nullification lengthens
        // Overclock to 1200, compared with 800 under Heat Resistance.
        processor.setMastery(VUniqueSkills.PROCESSOR.get().getMaxMastery());
        skills.pressSkill(VUniqueSkills.PROCESSOR.get(), 0);
        TestGame.learn(player, ResistanceSkills.HEAT_NULLIFICATION.get());
        skills.toggleSkill(ResistanceSkills.HEAT_NULLIFICATION.get());
        skills.pressSkill(VUniqueSkills.PROCESSOR.get(), 1);
        assertEquals(1200, player.getEffect(VirtuosoMobEffects.OVERCLOCK).getDuration());
        skills.toggleSkill(VUniqueSkills.PROCESSOR.get());
        // Dividing the expected 9 and 4.5 by the 1.5 factor leaves 6 and 3.
        assertEquals(9, player.method_5996(TensuraAttributes.CHANT_SPEED).method_6194(), 1e-9);
        assertEquals(4.5, player.method_5996(TensuraAttributes.DODGE_INVULNERABILITY).method_6194(), 1e-9);
    }

    @Test
    void overclockRunningOutBurnsOutProcessorAndSwitchesItOff() {
        // The buff time is set to 1 only around the press and restored right after, before any
        // assertion can fail. This keeps the shared config intact for later tests and lets the
        // Overclock granted here run out within the 30 ticks below.
        int buffTime = ProcessorSkill.CONFIG.clockBuffTime;
        ProcessorSkill.CONFIG.clockBuffTime = 1;
        class_1657 player = TestGame.player(100_000);
        ManasSkillInstance processor = TestGame.learn(player, VUniqueSkills.PROCESSOR.get());
        SkillStorage skills = SkillAPI.getSkillsFrom(player);
        TestGame.learn(player, ResistanceSkills.HEAT_RESISTANCE.get());
        skills.toggleSkill(ResistanceSkills.HEAT_RESISTANCE.get());
        skills.pressSkill(VUniqueSkills.PROCESSOR.get(), 1);
        ProcessorSkill.CONFIG.clockBuffTime = buffTime;
        skills.toggleSkill(VUniqueSkills.PROCESSOR.get());
        for (int i = 0; i < 30; i++) player.tick();
        assertFalse(player.method_6059(VirtuosoMobEffects.OVERCLOCK));
        assertFalse(processor.isToggled());
        assertEquals(0, player.method_5996(TensuraAttributes.CHANT_SPEED).method_6194());
        assertEquals(200, processor.getCoolDown(1));
        assertEquals(195, processor.getOrCreateTag().method_10574("Burnout"));
        assertFalse(VUniqueSkills.PROCESSOR.get().canBeToggled(processor, player));
    }

    @Test
    void removedBoostClockOverclockBurnsOutUndivided() {
        class_1657 player = TestGame.player(100_000);
        ManasSkillInstance processor = TestGame.learn(player, VUniqueSkills.PROCESSOR.get());
        SkillStorage skills = SkillAPI.getSkillsFrom(player);
        TestGame.learn(player, ResistanceSkills.HEAT_RESISTANCE.get());
        skills.toggleSkill(ResistanceSkills.HEAT_RESISTANCE.get());
        player.setSneaking(true);
        skills.pressSkill(VUniqueSkills.PROCESSOR.get(), 1);
        player.method_6016(VirtuosoMobEffects.OVERCLOCK);
        // Removing the effect early, with BoostClock set by this sneaking press, leaves Burnout at
        // 300, against 195 when the effect runs out in the previous test.
        assertEquals(300, processor.getOrCreateTag().method_10574("Burnout"));
    }

    // Casting cap

    static long casts(class_1657 player) {
        // Counts this attribute's modifiers whose id path ends in "_casting"; the test treats each
        // one as a cast that is still running.
        return player.method_5996(class_5134.field_23719).method_6195().stream()
                .filter(modifier -> modifier.comp_2447().method_12832().endsWith("_casting")).count();
    }

    /**
     * Every spell in Tensura.SPELLS is learned and pressed on mode 0 in turn, so the returned
     * count shows how many casts the cap let through.
     */
    static long castAll(class_1657 player) {
        for (String spell : Tensura.SPELLS) {
            TestGame.learn(player, skill("tensura:" + spell));
            SkillAPI.getSkillsFrom(player).pressSkill(skill("tensura:" + spell), 0);
        }
        return casts(player);
    }

    @Test
    void processorOwnersCastAsManySpellsAsThreads() {
        // An unmastered owner gets 2 casts plus a too_many message, and a mastered owner gets 3.
        // An owner who pressed Allocate once gets only 1.
        class_1657 player = TestGame.player(100_000);
        TestGame.learn(player, VUniqueSkills.PROCESSOR.get());
        assertEquals(2, castAll(player));
        assertTrue(player.getMessages().stream().map(class_2561::getKey).anyMatch("trvirtuoso.processor.too_many"::equals));

        class_1657 master = TestGame.player(100_000);
        TestGame.learn(master, VUniqueSkills.PROCESSOR.get()).setMastery(VUniqueSkills.PROCESSOR.get().getMaxMastery());
        assertEquals(3, castAll(master));

        class_1657 allocated = TestGame.player(100_000);
        TestGame.learn(allocated, VUniqueSkills.PROCESSOR.get());
        SkillAPI.getSkillsFrom(allocated).pressSkill(VUniqueSkills.PROCESSOR.get(), 0);
        assertEquals(1, castAll(allocated));
    }

    @Test
    void withoutProcessorASecondCastIsBlocked() {
        // Without Processor the second cast is blocked as well, but silently, with no message
        // sent.
        class_1657 player = TestGame.player(0);
        assertEquals(1, castAll(player));
        assertTrue(player.getMessages().isEmpty());
    }
}
