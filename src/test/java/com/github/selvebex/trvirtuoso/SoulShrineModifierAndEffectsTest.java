/*
 * Exercises the Soul Shrine and Modifier unique skills and the Zone, Simple and Overclock effects
 * on players built by TestGame after a single fabric start. Skills are driven as a player would
 * drive them, by learning, toggling, pressing or slotting. Results are read back from health,
 * existence storage, cooldowns, mastery and attribute values. Several tests overwrite fields of
 * the shared SoulShrine config to force a chance or a cooldown, then write the old value back,
 * because SHRINE is the same object the skill reads.
 */
package com.github.selvebex.trvirtuoso;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.selvebex.trvirtuoso.config.skill.VUniqueConfig;
import com.github.selvebex.trvirtuoso.registry.VirtuosoMobEffects;
import com.github.selvebex.trvirtuoso.registry.skills.VUniqueSkills;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.impl.SkillStorage;
import io.github.manasmods.tensura.ability.subclass.ISubAbilityModeHolder;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ability.AbilitySlot;
import io.github.manasmods.tensura.storage.ep.IExistence;

import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_5134;
import net.minecraft.class_6880;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Soul Shrine, Modifier, and the Zone, Simple and Overclock effects.
 */
class SoulShrineModifierAndEffectsTest {
    /**
     * Filled once in start from the config registry; tests change its fields in place.
     */
    static VUniqueConfig.SoulShrine SHRINE;

    @BeforeAll
    static void start() throws Exception {
        TestGame.start("fabric");
        SHRINE = ConfigRegistry.getConfig(VUniqueConfig.class).SoulShrine;
    }

    // Soul Shrine

    @Test
    void toggledSoulShrineRefusesItsListedEffects() {
        // A holder built locally under the tensura:black_burn id. Before the toggle method_6092
        // accepts it; after the toggle it returns false.
        class_6880<class_1291> blackBurn = class_6880.of(class_2960.method_60654("tensura:black_burn"), new class_1291(class_4081.field_18271, 0));
        class_1657 player = TestGame.player(0);
        TestGame.learn(player, VUniqueSkills.SOUL_SHRINE.get());
        // Learning alone does not block the effect. It is removed again so the post-toggle attempt
        // starts from an unaffected player.
        assertTrue(player.method_6092(new class_1293(blackBurn, 100)));
        player.method_6016(blackBurn);
        SkillAPI.getSkillsFrom(player).toggleSkill(VUniqueSkills.SOUL_SHRINE.get());
        assertFalse(player.method_6092(new class_1293(blackBurn, 100)));
        // An effect that is not on the list is still accepted while the skill is toggled.
        assertTrue(player.method_6092(new class_1293(class_1294.field_5926, 100)));
    }

    @Test
    void simpleDomainRestoresTheUserAndASecondPressEndsIt() {
        // Saved so it can be restored after the second press lowers it to 0.
        int cooldown = SHRINE.simpleCooldown;
        class_1657 player = TestGame.player(10_000);
        IExistence existence = TensuraStorages.getExistenceFrom(player);
        existence.setBaseMaxAura(500);
        // Health drops to 5 and only the aura's base maximum is set. After the press, health reads
        // 20, magicule stays 10,000 and aura reads its 500 maximum.
        player.method_6033(5);
        ManasSkillInstance shrine = TestGame.learn(player, VUniqueSkills.SOUL_SHRINE.get());
        SkillAPI.getSkillsFrom(player).pressSkill(VUniqueSkills.SOUL_SHRINE.get(), 1);
        assertEquals(20, player.getHealth());
        assertEquals(10_000, existence.getMagicule());
        assertEquals(500, existence.getAura());
        // Mode 1 applies SIMPLE for 600 ticks and puts mode 1 on a cooldown of 120.
        assertEquals(600, player.getEffect(VirtuosoMobEffects.SIMPLE).getDuration());
        assertEquals(120, shrine.getCoolDown(1));
        // Zeroing the config and the instance's mode 1 cooldown lets the second press go through
        // at once. That press removes SIMPLE instead of renewing it.
        SHRINE.simpleCooldown = 0;
        shrine.setCoolDown(0, 1);
        SkillAPI.getSkillsFrom(player).pressSkill(VUniqueSkills.SOUL_SHRINE.get(), 1);
        SHRINE.simpleCooldown = cooldown;
        assertFalse(player.method_6059(VirtuosoMobEffects.SIMPLE));
    }

    @Test
    void underSimpleMagicIsHalvedAndDirectHitsAreDodgedAboutHalfTheTime() {
        class_1657 player = TestGame.player(0);
        TestGame.learn(player, VUniqueSkills.SOUL_SHRINE.get());
        player.method_6092(new class_1293(VirtuosoMobEffects.SIMPLE, 10_000));
        class_1309 attacker = new class_1309(player.method_37908());
        // Magic damage of 10 leaves 15 of 20 health, so SIMPLE halves it to 5.
        TestGame.hit(player, attacker, TensuraDamageTypes.MAGIC_GENERIC, 10);
        assertEquals(15, player.getHealth());
        int landed = 0;
        // Forty 1-point direct hits, with health reset to 20 after each. The bounds of 6 to 34
        // landed hits accept a roughly even dodge rate and leave slack for randomness.
        for (int i = 0; i < 40; i++) {
            if (TestGame.hit(player, attacker, TensuraDamageTypes.MOB_ATTACK, 1)) landed++;
            player.method_6033(20);
        }
        assertTrue(landed > 5 && landed < 35, landed + " of 40 landed");
        // Ten ticks let the hurt cooldown pass before each hit, as TestGame.hit does. A
        // dodge-bypassing source, and a source whose direct entity differs from the attacker, must
        // both land every time, so the dodge only affects plain direct hits.
        for (int i = 0; i < 10; i++) {
            for (int t = 0; t < 10; t++) player.tick();
            assertTrue(player.method_5643(new class_1282(TensuraDamageTypes.MOB_ATTACK, attacker, attacker).setDodgeBypass(true), 1));
            for (int t = 0; t < 10; t++) player.tick();
            assertTrue(player.method_5643(new class_1282(TensuraDamageTypes.MOB_ATTACK, new class_1309(player.method_37908()), attacker), 1));
        }
    }

    @Test
    void blackFlashMultipliesAPhysicalHitAndGivesZone() {
        // A flashChance of 100 makes every toggled physical hit a black flash; the old value is
        // written back at the end.
        int chance = SHRINE.flashChance;
        SHRINE.flashChance = 100;
        class_1657 player = TestGame.player(0);
        TestGame.learn(player, VUniqueSkills.SOUL_SHRINE.get());
        SkillAPI.getSkillsFrom(player).toggleSkill(VUniqueSkills.SOUL_SHRINE.get());
        class_1309 target = new class_1309(player.method_37908());
        // A 4-point hit takes the 20-health target to 10, a loss of 10, which is the hit
        // multiplied by 2.5.
        TestGame.hit(target, player, TensuraDamageTypes.PLAYER_ATTACK, 4);
        assertEquals(10, target.getHealth());
        // Each flash raises the Zone amplifier by one, even when the second flash lands on a
        // different target.
        assertEquals(1, player.getEffect(VirtuosoMobEffects.ZONE).getAmplifier());
        TestGame.hit(new class_1309(player.method_37908()), player, TensuraDamageTypes.PLAYER_ATTACK, 4);
        assertEquals(2, player.getEffect(VirtuosoMobEffects.ZONE).getAmplifier());
        SHRINE.flashChance = chance;
    }

    @Test
    void slottedSoulShrineAddsTheDivergentOrReinforcementHit() {
        class_1657 player = TestGame.player(0);
        ManasSkillInstance shrine = TestGame.learn(player, VUniqueSkills.SOUL_SHRINE.get());
        // Slotted in ability slot 1 on mode 0, but not toggled.
        TensuraStorages.getAbilityFrom(player).setAbilitySlot(1, new AbilitySlot(VUniqueSkills.SOUL_SHRINE.get(), 0));
        // Below full mastery, the extra hit gains one mastery point and puts mode 0 on a 2-tick
        // cooldown.
        TestGame.hit(new class_1309(player.method_37908()), player, TensuraDamageTypes.PLAYER_ATTACK, 4);
        assertEquals(1, shrine.getMastery());
        assertEquals(2, shrine.getCoolDown(0));
        shrine.setMastery(VUniqueSkills.SOUL_SHRINE.get().getMaxMastery());
        TestGame.hit(new class_1309(player.method_37908()), player, TensuraDamageTypes.PLAYER_ATTACK, 4);
        // getMaxMastery plus one hit gives 101, so points still count past the maximum. At this
        // level mode 0 gets no cooldown.
        assertEquals(101, shrine.getMastery());
        assertEquals(0, shrine.getCoolDown(0));

        // A black flash makes the reinforcement hit larger than the hit itself, so it lands; it
        // adds no further hit of its own.
        int chance = SHRINE.flashChanceMastered;
        // Once mastered, the flash chance comes from flashChanceMastered, so that is the field
        // forced to 100 here.
        SHRINE.flashChanceMastered = 100;
        SkillAPI.getSkillsFrom(player).toggleSkill(VUniqueSkills.SOUL_SHRINE.get());
        class_1309 target = new class_1309(player.method_37908());
        TestGame.hit(target, player, TensuraDamageTypes.PLAYER_ATTACK, 4);
        SHRINE.flashChanceMastered = chance;
        // The 20-health target ends at 4, a loss of 16 from a 4-point hit. Mastery gains only one
        // point for the whole hit.
        assertEquals(4, target.getHealth());
        assertEquals(102, shrine.getMastery());
    }

    // Modifier

    @Test
    void modifierCopiesUsesAndRemovesATargetsAbility() {
        // Ten thousand magicule pays for the copy and its use. The target gets Stripes in slots 1
        // to 3, and that is the ability the copy takes.
        class_1657 player = TestGame.player(10_000);
        ManasSkillInstance modifier = TestGame.learn(player, VUniqueSkills.MODIFIER.get());
        SkillStorage skills = SkillAPI.getSkillsFrom(player);
        class_1309 target = new class_1309(player.method_37908());
        for (int slot = 1; slot <= 3; slot++) TensuraStorages.getAbilityFrom(target).setAbilitySlot(slot, new AbilitySlot(VUniqueSkills.STRIPES.get(), 0));

        player.setSneaking(true);
        // A sneaking press on mode 1 copies the ability. The player is told trvirtuoso.mode.add,
        // and the Modifier gains one sub slot, one mastery point and a 1-tick mode 1 cooldown.
        skills.pressSkill(VUniqueSkills.MODIFIER.get(), 1);
        assertEquals("trvirtuoso.mode.add", player.getMessages().get(0).getKey());
        assertEquals(1, ISubAbilityModeHolder.getSubSlots(modifier).size());
        assertEquals(1, modifier.getMastery());
        assertEquals(1, modifier.getCoolDown(1));
        // Mode 0 stays Modifier's own mode, while mode 1 now shows the copied Stripes mode name.
        assertEquals("trvirtuoso.skill.mode.modifier.enchant", VUniqueSkills.MODIFIER.get().getModeName(modifier, 0).getKey());
        assertEquals("trvirtuoso.skill.mode.stripes.force", VUniqueSkills.MODIFIER.get().getModeName(modifier, 1).getKey());

        // Twenty ticks run out the 1-tick cooldown before the plain press.
        for (int t = 0; t < 20; t++) player.tick();
        player.setSneaking(false);
        // A press on mode 1 without sneaking uses the copy. The Stripes sub instance turns Force
        // on, the Modifier takes a 10-tick mode 1 cooldown, and the copy's own mode 0 cooldown
        // stays 0.
        skills.pressSkill(VUniqueSkills.MODIFIER.get(), 1);
        ManasSkillInstance copy = modifier.getSubInstances().get(VUniqueSkills.STRIPES.get());
        assertTrue(copy.getOrCreateTag().method_10577("Force"));
        assertEquals(10, modifier.getCoolDown(1));
        assertEquals(0, copy.getCoolDown(0));

        // With the cooldown cleared and the target moved to x = 20, the sneaking press takes the
        // remove path. It sends trvirtuoso.mode.remove as the second message and empties the sub
        // slots.
        modifier.setCoolDown(0, 1);
        target.setPos(20, 0, 0);
        player.setSneaking(true);
        skills.pressSkill(VUniqueSkills.MODIFIER.get(), 1);
        assertEquals("trvirtuoso.mode.remove", player.getMessages().get(1).getKey());
        assertTrue(ISubAbilityModeHolder.getSubSlots(modifier).isEmpty());
    }

    // Effects

    @Test
    void zonePutsFlashZoneOnAttackDamageAndSpeedFromItsAmplifier() {
        class_1657 player = TestGame.player(0);
        player.method_6092(new class_1293(VirtuosoMobEffects.ZONE, 100, 1));
        // For amplifier 1 the expected modifier is 2 * (0.2 + 13/11), about 2.7636; the float cast
        // makes 13/11 a float division. field_23721 gets it added to base 1, about 3.7636, and
        // field_23723 is scaled from base 4, about 15.05.
        double modifier = 2 * (0.2 + (float) 13 / 11);
        assertEquals(1 + modifier, player.method_5996(class_5134.field_23721).method_6194(), 1e-6);
        assertEquals(4 * (1 + modifier), player.method_5996(class_5134.field_23723).method_6194(), 1e-6);
        // Removing Zone must take both modifiers off, back to the bases of 1 and 4.
        player.method_6016(VirtuosoMobEffects.ZONE);
        assertEquals(1, player.method_5996(class_5134.field_23721).method_6194());
        assertEquals(4, player.method_5996(class_5134.field_23723).method_6194());
    }

    @Test
    void effectTicksNeverEndTheEffectsEarly() {
        class_1657 player = TestGame.player(0);
        // All three effects last 50 ticks. After 49 ticks each is still present, and the 50th tick
        // removes all of them, so no tick handler ends an effect before its duration runs out.
        player.method_6092(new class_1293(VirtuosoMobEffects.SIMPLE, 50));
        player.method_6092(new class_1293(VirtuosoMobEffects.OVERCLOCK, 50));
        player.method_6092(new class_1293(VirtuosoMobEffects.ZONE, 50, 5));
        for (int t = 0; t < 49; t++) player.tick();
        assertTrue(player.method_6059(VirtuosoMobEffects.SIMPLE) && player.method_6059(VirtuosoMobEffects.OVERCLOCK) && player.method_6059(VirtuosoMobEffects.ZONE));
        player.tick();
        assertFalse(player.method_6059(VirtuosoMobEffects.SIMPLE) || player.method_6059(VirtuosoMobEffects.OVERCLOCK) || player.method_6059(VirtuosoMobEffects.ZONE));
    }
}
