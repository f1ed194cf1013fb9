// Stand-in for Tensura's race config: a race's default section with its base attributes and intrinsic skill ids.
package io.github.manasmods.tensura.config.race;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasSubConfig;

import java.util.ArrayList;
import java.util.List;

public class RaceConfig {
    public static class Default extends ManasSubConfig {
        @Comment("Base max health.")
        public double baseHealth = 20;
        @Comment("Base attack damage.")
        public double baseAttackDamage = 1;
        @Comment("Ids of the race's intrinsic skills.")
        public List<String> intrinsicSkills = new ArrayList<>();

        public List<String> getIntrinsicSkills() {
            return intrinsicSkills;
        }
    }
}
