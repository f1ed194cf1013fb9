/*
 * Defines the adjustable values for the intrinsic skills Avalon and Ideal, one ManasSubConfig
 * section each, with the field initializers serving as defaults.
 */
package com.github.selvebex.trvirtuoso.config.skill;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.ManasSubConfig;

public class VIntrinsicConfig extends ManasConfig {
    public Avalon Avalon = new Avalon();
    public Ideal Ideal = new Ideal();

    public String getFileName() {
        return "trvirtuoso/ability/skill/intrinsic_config";
    }

    public static class Avalon extends ManasSubConfig {
        @Comment("Magicule Acquirement Cost.")
        public double mpAcquirement = 10000;
        /**
         * Both dodge chances run from 0 to 100, so the default 25 means one attack in four is
         * dodged.
         */
        @Comment("Dodge chance for Non-Magical attacks out of 100.")
        public double dodgeChance = 25;
        @Comment("Dodge chance for Projectile attacks out of 100.")
        public double projectileChance = 25;
    }
    public static class Ideal extends ManasSubConfig {
        @Comment("Magicule Acquirement Cost.")
        public double mpAcquirement = 10000;
        @Comment("Critical Attack Chance.")
        public double critChance = 100;
        @Comment("Level of Luck granted passively by ideal.")
        public int luckMultiplier = 1;
    }
}
