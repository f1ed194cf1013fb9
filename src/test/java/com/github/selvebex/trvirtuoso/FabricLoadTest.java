package com.github.selvebex.trvirtuoso;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7924;

import org.junit.jupiter.api.Test;

import io.github.manasmods.manascore.race.impl.RaceRegistry;
import io.github.manasmods.manascore.skill.impl.SkillRegistry;

/**
 * Job 1: the Fabric start registers the mod's effects, items, tab, skills and races.
 */
class FabricLoadTest {
    static void assertRegistered(class_2378<?> registry, List<String> paths) {
        for (String path : paths) {
            assertTrue(registry.contains(class_2960.method_60655("trvirtuoso", path)), "missing trvirtuoso:" + path);
        }
    }

    static void assertModRegistered() {
        assertRegistered(class_2378.of(class_7924.field_41208), List.of("ending", "ending_soul", "overclock", "simple", "zone"));
        assertRegistered(class_2378.of(class_7924.field_41197), List.of("ending_sealed_sword", "ending_unsealed_sword", "fragment_akasha", "record_akasha"));
        assertRegistered(class_2378.of(class_7924.field_44688), List.of("trvirtuoso_tool_tab"));
        assertRegistered(SkillRegistry.SKILLS.getRegistry(), List.of("avalon", "ideal", "concentrator", "smelter", "stripes", "lemegeton", "ending", "processor"));
        assertRegistered(RaceRegistry.RACES.getRegistry(), List.of("scholar", "hermit", "sorcerer", "apostle", "disciple", "jedidiah",
                "wanderer", "contractor", "trickster", "enforcer", "myrddin"));
    }

    @Test
    void fabricStartRegistersEverything() throws Exception {
        TestGame.start("fabric");
        assertModRegistered();
    }
}
