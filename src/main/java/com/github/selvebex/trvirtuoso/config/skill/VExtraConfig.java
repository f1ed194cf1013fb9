/*
 * Holds the tunable numbers for two extra skills, Concentrator and Smelter, as public fields on
 * nested ManasSubConfig sections. The field initializers are the defaults, and getFileName gives
 * the name this config is identified by.
 */
package com.github.selvebex.trvirtuoso.config.skill;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.ManasSubConfig;

public class VExtraConfig extends ManasConfig {
    public Concentrator Concentrator = new Concentrator();
    public VExtraConfig.Smelter Smelter = new VExtraConfig.Smelter();

    /**
     * The three skill configs share the trvirtuoso/ability/skill/ prefix and differ only in the
     * last segment.
     */
    public String getFileName() {
        return "trvirtuoso/ability/skill/extra_config";
    }

    public static class Concentrator extends ManasSubConfig {
        @Comment("Magicule Acquirement Cost.")
        public double mpAcquirement = 10000;
        @Comment("Percentage of Magicules regenerated every 5 seconds.")
        public double magiculeRegenPercent = 0.5;
        @Comment("Number of Existence Points the player must have to meet the natural requirements.")
        public double epRequirement = 1000000;
    }
    public static class Smelter extends ManasSubConfig {
        @Comment("Magicule Acquirement Cost.")
        public double mpAcquirement = 10000;
        @Comment("Number of magicules for the player to be capable of learning it.")
        public double epRequirement = 0.5;
        /**
         * Read on a scale of 100, so the default 80 means gained items double about four times in
         * five.
         */
        @Comment("Chance for it to double gained items out of 100.")
        public double doubleChance = 80;
    }
}
