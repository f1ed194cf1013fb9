// Stand-in for Tensura's resistance config: the two values the mod reads.
package io.github.manasmods.tensura.config.ability.skill;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;

public class ResistanceConfig extends ManasConfig {
    @Comment("Damage multiplier of a nullified damage kind.")
    public double nullificationDamageMultiplier = 0;
    @Comment("Resistance level that HP damage bypasses.")
    public double hpDamageBypassResistance = 0;

    @Override
    public String getFileName() {
        return "tensura/ability/skill/resistance_config";
    }
}
