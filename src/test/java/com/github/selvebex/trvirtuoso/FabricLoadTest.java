/*
 * Checks that starting the game on Fabric puts every mod object in its registry and registers each
 * mod listener once. assertModRegistered looks up each trvirtuoso path in three vanilla
 * registries, the skill registry and the race registry. The second test inspects the built
 * creative tab, and both tests call TestGame.start themselves.
 */
package com.github.selvebex.trvirtuoso;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.selvebex.trvirtuoso.registry.VirtuosoItems;
import com.github.selvebex.trvirtuoso.tabs.VirtuosoTabs;

import java.util.List;

import net.minecraft.class_1761;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7924;

import org.junit.jupiter.api.Test;

import io.github.manasmods.manascore.race.impl.RaceRegistry;
import io.github.manasmods.manascore.skill.api.SkillEvents;
import io.github.manasmods.manascore.skill.impl.SkillRegistry;
import io.github.manasmods.tensura.event.TensuraSkillEvents;

/**
 * The Fabric start registers the mod's effects, items, tab, skills, races and listeners.
 */
class FabricLoadTest {
    /**
     * The failure message names the full missing id, so a failing run reports which entry is
     * absent.
     */
    static void assertRegistered(class_2378<?> registry, List<String> paths) {
        for (String path : paths) {
            assertTrue(registry.contains(class_2960.method_60655("trvirtuoso", path)), "missing trvirtuoso:" + path);
        }
    }

    static void assertModRegistered() {
        assertRegistered(class_2378.of(class_7924.field_41208), List.of("ending", "ending_soul", "overclock", "simple", "zone"));
        assertRegistered(class_2378.of(class_7924.field_41197), List.of("ending_sealed_sword", "ending_unsealed_sword", "fragment_akasha", "record_akasha"));
        assertRegistered(class_2378.of(class_7924.field_44688), List.of("trvirtuoso_tool_tab"));
        // The skill paths include the four from VExtraSkills and VIntrinsicSkills, and the race
        // paths are VScholarConfig's field names in lower case.
        assertRegistered(SkillRegistry.SKILLS.getRegistry(), List.of("avalon", "ideal", "concentrator", "smelter", "stripes", "lemegeton", "ending", "processor",
                "soul_shrine", "modifier"));
        assertRegistered(RaceRegistry.RACES.getRegistry(), List.of("scholar", "hermit", "sorcerer", "apostle", "disciple", "jedidiah",
                "wanderer", "contractor", "trickster", "enforcer", "myrddin"));
        // Exactly one listener is expected on each event, so registering the mod's handlers twice
        // would fail here.
        assertEquals(1, SkillEvents.SKILL_MASTERY.listenerCount());
        assertEquals(1, TensuraSkillEvents.SKILL_LEARNING.listenerCount());
    }

    @Test
    void fabricStartRegistersEverything() throws Exception {
        TestGame.start("fabric");
        assertModRegistered();
    }

    /**
     * The tab is built before the items, so it lists all four.
     */
    @Test
    void creativeTabListsTheFourItems() throws Exception {
        TestGame.start("fabric");
        class_1761 tab = VirtuosoTabs.TOOL_TAB.get();
        assertEquals("trvirtuoso.tool_tab", tab.getTitle().getKey());
        assertSame(VirtuosoItems.RECO_AKASHA.get(), tab.getIcon().getItem());
        // The entries are compared as an ordered list, so the tab must hold the sealed sword, the
        // unsealed sword, the fragment and the record in that order.
        assertEquals(List.of(VirtuosoItems.END_SEALED.get(), VirtuosoItems.END_UNSEALED.get(), VirtuosoItems.FRAG_AKASHA.get(),
                VirtuosoItems.RECO_AKASHA.get()), tab.getEntries());
    }
}
