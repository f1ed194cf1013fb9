/*
 * Defines the configurable settings for eleven races, one nested section per public field, stored
 * under the relative name returned by getFileName. Every section extends RaceConfig.Default and so
 * inherits that class's fields. Ten of the sections add an epRequirement whose @Comment text is
 * written above the key in the generated file. Hermit through Jedidiah and Wanderer through
 * Myrddin use the same five thresholds: 20000, 50000, 100000, 200000 and 400000. Hermit and
 * Wanderer also set intrinsicSkills in their constructors, so their defaults each name one skill
 * id registered in VIntrinsicSkills.
 */
package com.github.selvebex.trvirtuoso.config.race;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.tensura.config.race.RaceConfig;

import java.util.List;

/**
 * Config for the scholar line's races. Each field is one race's section, and the field shares its name
 * with its class.
 */
public class VScholarConfig extends ManasConfig {
    public Scholar Scholar = new Scholar();
    public Hermit Hermit = new Hermit();
    public Sorcerer Sorcerer = new Sorcerer();
    public Apostle Apostle = new Apostle();
    public Disciple Disciple = new Disciple();
    public Jedidiah Jedidiah = new Jedidiah();
    public Wanderer Wanderer = new Wanderer();
    public Contractor Contractor = new Contractor();
    public Trickster Trickster = new Trickster();
    public Enforcer Enforcer = new Enforcer();
    public Myrddin Myrddin = new Myrddin();

    /**
     * ConfigFilesTest expects this name to end up as config/trvirtuoso/race/scholar_config.toml
     * under the game directory, so the config folder and the extension are not part of the
     * returned name.
     */
    public String getFileName() {
        return "trvirtuoso/race/scholar_config";
    }
    /**
     * Scholar adds nothing to RaceConfig.Default and is the one section without an epRequirement.
     */
    public static class Scholar extends RaceConfig.Default {
    }
    public static class Hermit extends RaceConfig.Default {
        @Comment("Number of Existence Points needed to evolve into this race.")
        public double epRequirement = 20000;

        /**
         * List.of gives an unmodifiable one-entry list that replaces the inherited default, and
         * the id has to match the "ideal" skill registered under the trvirtuoso namespace.
         */
        public Hermit() {
            intrinsicSkills = List.of("trvirtuoso:ideal");
        }
    }
    public static class Sorcerer extends RaceConfig.Default {
        @Comment("Number of Existence Points needed to evolve into this race.")
        public double epRequirement = 50000;
    }
    public static class Apostle extends RaceConfig.Default {
        @Comment("Number of Existence Points needed to evolve into this race.")
        public double epRequirement = 100000;
    }
    public static class Disciple extends RaceConfig.Default {
        @Comment("Number of Existence Points needed to evolve into this race.")
        public double epRequirement = 200000;
    }
    public static class Jedidiah extends RaceConfig.Default {
        @Comment("Number of Existence Points needed to evolve into this race.")
        public double epRequirement = 400000;
    }
    public static class Wanderer extends RaceConfig.Default {
        @Comment("Number of Existence Points needed to evolve into this race.")
        public double epRequirement = 20000;

        /**
         * Same pattern as Hermit, pointing at the registered trvirtuoso:avalon skill.
         */
        public Wanderer() {
            intrinsicSkills = List.of("trvirtuoso:avalon");
        }
    }
    public static class Contractor extends RaceConfig.Default {
        @Comment("Number of Existence Points needed to evolve into this race.")
        public double epRequirement = 50000;
    }
    public static class Trickster extends RaceConfig.Default {
        @Comment("Number of Existence Points needed to evolve into this race.")
        public double epRequirement = 100000;
    }
    public static class Enforcer extends RaceConfig.Default {
        @Comment("Number of Existence Points needed to evolve into this race.")
        public double epRequirement = 200000;
    }
    public static class Myrddin extends RaceConfig.Default {
        @Comment("Number of Existence Points needed to evolve into this race.")
        public double epRequirement = 400000;
    }
}
