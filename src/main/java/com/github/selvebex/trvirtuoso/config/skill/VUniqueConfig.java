/*
 * Collects the tunable values for seven unique skills, each a nested ManasSubConfig section held
 * in a public field named after its type. The field initializers are the defaults. Their Java
 * types limit what may be entered: magicule costs are doubles, cooldowns and durations are ints,
 * and several percentages are floats. Costs are in magicules, and several chance values run out of
 * 100.
 */
package com.github.selvebex.trvirtuoso.config.skill;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.ManasSubConfig;

import java.util.List;

public class VUniqueConfig extends ManasConfig {
    public Stripes Stripes = new Stripes();
    public Lemegeton Lemegeton = new Lemegeton();
    public Ending Ending = new Ending();
    public Processor Processor = new Processor();
    public SoulShrine SoulShrine = new SoulShrine();
    public Punisher Punisher = new Punisher();
    public Modifier Modifier = new Modifier();

    /**
     * Shares the trvirtuoso/ability/skill/ prefix with the extra and intrinsic configs and differs
     * only in the last segment.
     */
    public String getFileName() {
        return "trvirtuoso/ability/skill/unique_config";
    }
    public static class Stripes extends ManasSubConfig {
        @Comment("Magicule Acquirement Cost.")
        public double mpAcquirement = 40000;
        @Comment("Magicule Cost to activate or deactivate Force.")
        public double magiculeCostForce = 2000;
        @Comment("Magicule Cost to activate or deactivate Object.")
        public double magiculeCostObject = 2000;
        @Comment("List of effects stopped by Force.")
        public List<String> effectImmunities = List.of("tensura:disintegration", "tensura:chill", "tensura:frost", "tensura:burden", "tensura:webbed", "minecraft:slowness", "minecraft:mining_fatigue", "minecraft:slow_falling");
        @Comment("Cooldown for activating and deactivating Force in seconds.")
        public int forceCooldown = 10;
        @Comment("Cooldown for activating and deactivating Object in seconds.")
        public int objectCooldown = 10;
        @Comment("Percentage of damage stopped by Object.")
        public float objectBlockPercentage = 50;
    }
    public static class Lemegeton extends ManasSubConfig {
        @Comment("Magicule Acquirement Cost.")
        public double mpAcquirement = 35000;
        @Comment("Magicule Cost to activate Demon Seal.")
        public double magiculeCostSeal = 50000;
        @Comment("Magicule Cost to activate Key's Defense.")
        public double magiculeStartCostKey = 5000;
        @Comment("Magicule Cost to activate Magic Cancel.")
        public double magiculeCostCancel = 5000;
        @Comment("Magicule Cost multiplier for Key's Defense (eg, 50 magicule for 1 damage).")
        public double magiculeCostKey = 50;
        @Comment("Cooldown for activating Demon Seal.")
        public int sealCooldown = 300;
        @Comment("Cooldown for activating Key's Defense.")
        public int keyCooldown = 0;
        @Comment("Cooldown for activating Magic Cancel.")
        public int cancelCooldown = 60;
        @Comment("Duration of cooldown inflicted by Magic Cancel.")
        public int cancelDuration = 300;
        @Comment("What percentage of the user's EP must be greater than the targeted mob for Demon Seal.")
        public float sealMobPercentage = 80;
        @Comment("What percentage of the user's EP must be greater than the targeted player for Demon Seal.")
        public float sealPlayerPercentage = 40;
        @Comment("How much are Magic and Holy damage multiplied by the toggle.")
        public int damageMultiplier = 2;
        @Comment("Learning point boost for spells")
        public double learningPoint = 1000;
        @Comment("Mastery point gain for Spells")
        public double masteryPoint = 1000;
    }
    public static class Ending extends ManasSubConfig {
        @Comment("Magicule Acquirement Cost.")
        public double mpAcquirement = 44444;
        @Comment("Magicule Cost to activate No Escape.")
        public double magiculeCostPull = 4444;
        @Comment("Magicule Cost to activate Death's Door.")
        public double magiculeCostDoor = 4444;
        /**
         * An int, so No Escape deals a flat whole number of damage rather than a multiplier like
         * Soul Shrine's divergentDamage.
         */
        @Comment("Damage dealt by no escape.")
        public int pullDamage = 44;
        @Comment("Cooldown for activating No Escape.")
        public int pullCooldown = 44;
        @Comment("Cooldown for activating Death's Door.")
        public int doorCooldown = 444;
        @Comment("Cooldown for removing cook and altered cooked damage automatically.")
        public int healCooldown = 1;
    }
    public static class Processor extends ManasSubConfig {
        @Comment("Magicule Acquirement Cost.")
        public double mpAcquirement = 40000;
        @Comment("Magicule Cost to activate Allocate.")
        public double magiculeCostAllocate = 1000;
        @Comment("Magicule Cost to activate Overclock.")
        public double magiculeCostClock = 15000;
        /**
         * Per the per-thread comments below, 2 threads with iFrameBuff 1 give 2 extra frames and
         * with castBuff 2 give 4, rising to 3 and 6 with the 3 mastered threads.
         */
        @Comment("Base number of Threads")
        public int defaultThreads = 2;
        @Comment("Number of Threads on Mastery.")
        public int masteryThreads = 3;
        @Comment("Cooldown for activating Allocate.")
        public int allocateCooldown = 10;
        @Comment("How long overclock buffs user at base.")
        public int clockBuffTime = 40;
        /**
         * A whole-number percent, so 30 stands for a 30 percent buff lasting clockBuffTime at
         * base.
         */
        @Comment("The base percentage of the overclock buff.")
        public int clockBuffPerc = 30;
        @Comment("How long the skill is disabled after using overclock in seconds.")
        public int clockCooldown = 300;
        @Comment("How many frames of invulnerability dodging is buffed by per thread.")
        public int iFrameBuff = 1;
        @Comment("CastingTime buff per thread.")
        public int castBuff = 2;
    }
    public static class SoulShrine extends ManasSubConfig {
        @Comment("Magicule Acquirement Cost.")
        public double mpAcquirement = 75000;
        @Comment("Magicule Cost to Divergent Fist or Cursed Energy reinforcement.")
        public double magiculeCostFist = 100;
        @Comment("Magicule Cost to activate Simple Domain.")
        public double magiculeCostSimple = 2000;
        /**
         * A multiplier: unmastered Divergent Fist turns a 10-damage hit into 15.
         */
        @Comment("Damage multiplier dealt by divergent unmastered.")
        public double divergentDamage = 1.5;
        @Comment("Damage dealt by reinforcement mastered.")
        public double reinforcementDamage = 2;
        @Comment("Cooldown for activating Divergent Fist.")
        public int divergentCooldown = 2;
        @Comment("Cooldown for activating Reinforcement.")
        public int reinforcementCooldown = 0;
        @Comment("How long simple domain lasts in seconds.")
        public int simpleDuration = 30;
        /**
         * Mastery doubles Simple Domain's default length from 30 to 60 seconds, but the two are
         * separate fields and can be tuned apart.
         */
        @Comment("How long simple domain lasts in seconds with mastery.")
        public int simpleDurationMastered = 60;
        @Comment("Cooldown for Simple Domain.")
        public int simpleCooldown = 120;
        /**
         * Black flash chances run out of 100: 1 unmastered and 5 mastered, raised by
         * flashZoneChance under the Zone effect. A flash multiplies the hit by flashMultiplier, so
         * 10 damage becomes 25.
         */
        @Comment("Chance out of 100 for a physical attack to trigger a black flash without mastery.")
        public int flashChance = 1;
        @Comment("Chance out of 100 for a physical attack to trigger a black flash with mastery.")
        public int flashChanceMastered = 5;
        @Comment("How much having Zone effect increases chances out of 100.")
        public int flashZoneChance = 20;
        @Comment("List of effects User is immune to.")
        public List<String> effectImmunities = List.of("tensura:black_burn", "tensura:spatial_blockade", "tensura:soul_drain");
        @Comment("Percentage of magical and spiritual damage resisted when in simple domain.")
        public double simpleResistance = 50;
        @Comment("Damage multiplier on an attack with black flash.")
        public double flashMultiplier = 2.5;
    }
    public static class Punisher extends ManasSubConfig {
        @Comment("Magicule Acquirement Cost.")
        public double mpAcquirement = 30000;
        @Comment("Magicule Cost for Justice.")
        public double magiculeCostJustice = 7500;
        @Comment("Magicule Cost to activate Punishment.")
        public double magiculeCostPunishment = 2000;
        @Comment("Damage dealt by Justice.")
        public double justiceDamage = 1.5;
        @Comment("How long Justice lasts in seconds (doubles on mastery).")
        public int justiceDuration = 2;
        @Comment("Cooldown for Justice.")
        public int justiceCooldown = 120;
        @Comment("Cooldown for Justice in seconds mastered.")
        public int justiceCooldownMastered = 90;
        @Comment("Cooldown for Punishment.")
        public int punishmentCooldown = 0;
        @Comment("How long soul regeneration hinderance lasts in seconds.")
        public int slowSoulDuration = 3;
    }
    public static class Modifier extends ManasSubConfig {
        @Comment("Magicule Acquirement Cost.")
        public double mpAcquirement = 90000;
        /**
         * The cooldown scales with cost: a 5000-magicule use at 30 seconds per thousand gives a
         * 150-second cooldown.
         */
        @Comment("Cooldown in seconds per one thousand magicule cost.")
        public int repCooldown = 30;
    }
}
