// Stand-in for the Tensura mod's own start-up: its config, skills, spells, items and one spiritual race.
package io.github.manasmods.tensura;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.impl.RaceRegistry;
import io.github.manasmods.manascore.skill.impl.SkillRegistry;
import io.github.manasmods.tensura.ability.magic.Magic;
import io.github.manasmods.tensura.config.ability.skill.ResistanceConfig;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.data.TensuraSkillTags;
import io.github.manasmods.tensura.race.template.DefaultRace;
import io.github.manasmods.tensura.registry.item.TensuraMobDropItems;
import io.github.manasmods.tensura.registry.skill.ResistanceSkills;

import net.minecraft.class_2960;

import java.util.List;

public class Tensura {
    public static final List<String> SPELLS = List.of("fire_bolt", "water_blade", "wind_blade", "earth_spike");

    public static void init() {
        ConfigRegistry.registerConfig(new ResistanceConfig());
        ResistanceSkills.HEAT_RESISTANCE.getId();
        TensuraMobDropItems.ITEMS.register();
        for (String spell : SPELLS) {
            TensuraSkillTags.MAGIC.add(SkillRegistry.SKILLS.register(class_2960.method_60655("tensura", spell), Magic::new).get());
        }
        RaceRegistry.RACES.register(class_2960.method_60655("tensura", "spirit"), () -> new DefaultRace(DefaultRace.Difficulty.EASY) {
            @Override
            public RaceConfig.Default getDefaultConfig() {
                return new RaceConfig.Default();
            }

            @Override
            public boolean isSpiritual() {
                return true;
            }
        });
    }
}
