/*
 * Checks, through the race registry rather than the race classes, that the eleven trvirtuoso races
 * report the evolutions, alignment, requirements, base attribute and intrinsic skills Tensura
 * queries. The game starts once before the tests. race looks each path up under the trvirtuoso
 * namespace, races builds expected lists from paths, and check compares one race against every
 * expected answer, passing null for both context arguments of each query. The scholar splits into
 * two five-step lines: hermit up to jedidiah, and wanderer up to myrddin.
 */
package com.github.selvebex.trvirtuoso;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.github.selvebex.trvirtuoso.config.race.VScholarConfig;
import com.github.selvebex.trvirtuoso.registry.skills.VIntrinsicSkills;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.impl.RaceRegistry;
import io.github.manasmods.tensura.race.template.DefaultRace;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;
import io.github.manasmods.tensura.race.template.EvolutionRequirement.AbilityRequirement;
import io.github.manasmods.tensura.race.template.EvolutionRequirement.AwakenRequirement;
import io.github.manasmods.tensura.race.template.EvolutionRequirement.EPRequirement;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_5134;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The eleven races answer as Tensura asks them, through the registry.
 */
class RacesTest {
    @BeforeAll
    static void start() throws Exception {
        TestGame.start("fabric");
    }

    /**
     * A null path yields null instead of a lookup, so check can express "no evolution of this
     * kind" by passing null.
     */
    static DefaultRace race(String path) {
        return path == null ? null : (DefaultRace) RaceRegistry.RACES.getRegistry().get(class_2960.method_60655("trvirtuoso", path));
    }

    static List<ManasRace> races(String... paths) {
        // Keeps the given order, since the expected lists are compared with List equality against
        // what each race returns.
        return Arrays.stream(paths).map(path -> (ManasRace) race(path)).toList();
    }

    /**
     * Each assertion carries the path as its message, so a failure names the race. The requirement
     * map is compared with Map equality, so the EPRequirement, AbilityRequirement and
     * AwakenRequirement objects built here must equal the race's own by value.
     */
    static void check(String path, String evolution, String awakening, String harvest, List<ManasRace> next, List<ManasRace> previous,
                      Alignment alignment, Map<EvolutionRequirement, Float> requirements) {
        DefaultRace race = race(path);
        assertEquals(race(evolution), race.getDefaultEvolution(null, null), path);
        assertEquals(race(awakening), race.getAwakeningEvolution(null, null), path);
        assertEquals(race(harvest), race.getHarvestFestivalEvolution(null, null), path);
        assertEquals(next, race.getNextEvolutions(null, null), path);
        assertEquals(previous, race.getPreviousEvolutions(null, null), path);
        assertEquals(alignment, race.getAlignment(), path);
        assertEquals(requirements, race.getEvolutionRequirements(null, null), path);
        // The default value of attribute field_23716 must match baseHealth from the race's default
        // config.
        assertEquals(race.getDefaultConfig().baseHealth, race.getDefaultAttributes().get(class_5134.field_23716), path);
    }

    @Test
    void bothLinesEvolveAsTheirClassesSay() {
        // Scholar has no requirements and no previous race, and branches into both lines. Along
        // each line the EP threshold climbs 20000, 50000, 100000, 200000, 400000. At the third and
        // fourth steps half the weight moves to an intrinsic skill or to an awakening.
        check("scholar", "hermit", "enforcer", "contractor", races("hermit", "wanderer"), List.of(), Alignment.DEFAULT, Map.of());
        check("hermit", "sorcerer", "disciple", "apostle", races("sorcerer"), List.of(), Alignment.HOLY, Map.of(new EPRequirement(20000), 100f));
        check("sorcerer", "apostle", "disciple", "apostle", races("apostle"), races("hermit"), Alignment.HOLY, Map.of(new EPRequirement(50000), 100f));
        check("apostle", "disciple", "disciple", "disciple", races("disciple"), races("sorcerer"), Alignment.HOLY,
                Map.of(new EPRequirement(100000), 50f, new AbilityRequirement(VIntrinsicSkills.IDEAL.get(), true), 50f));
        check("disciple", "jedidiah", "disciple", null, races("jedidiah"), races("apostle"), Alignment.CHAOS,
                Map.of(new EPRequirement(200000), 50f, new AwakenRequirement(), 50f));
        // The last race of each line has no default evolution and no next races, only its
        // awakening, disciple or enforcer.
        check("jedidiah", null, "disciple", null, List.of(), races("disciple"), Alignment.CHAOS, Map.of(new EPRequirement(400000), 100f));
        check("wanderer", "contractor", "enforcer", "trickster", races("contractor"), races("scholar"), Alignment.MAJIN, Map.of(new EPRequirement(20000), 100f));
        check("contractor", "trickster", "enforcer", "trickster", races("trickster"), races("wanderer"), Alignment.MAJIN, Map.of(new EPRequirement(50000), 100f));
        check("trickster", "enforcer", "enforcer", "enforcer", races("enforcer"), races("contractor"), Alignment.MAJIN,
                Map.of(new EPRequirement(100000), 50f, new AbilityRequirement(VIntrinsicSkills.AVALON.get(), true), 50f));
        check("enforcer", "myrddin", "enforcer", null, races("myrddin"), races("trickster"), Alignment.CHAOS,
                Map.of(new EPRequirement(200000), 50f, new AwakenRequirement(), 50f));
        check("myrddin", null, "enforcer", null, List.of(), races("enforcer"), Alignment.CHAOS, Map.of(new EPRequirement(400000), 100f));
    }

    @Test
    void intrinsicSkillsAreTheRegisteredIdsOfTheConfig() {
        // Hermit and wanderer carry one intrinsic skill each, IDEAL and AVALON; apostle has none.
        assertEquals(List.of(VIntrinsicSkills.IDEAL.get()), race("hermit").getIntrinsicSkills(null, null));
        assertEquals(List.of(VIntrinsicSkills.AVALON.get()), race("wanderer").getIntrinsicSkills(null, null));
        assertEquals(List.of(), race("apostle").getIntrinsicSkills(null, null));
        // This writes ids into the shared config object after the game has started, so the race
        // reads the config at query time. The unknown id is dropped and the two known ones keep
        // their listed order.
        ConfigRegistry.getConfig(VScholarConfig.class).Myrddin.intrinsicSkills = List.of("trvirtuoso:ideal", "trvirtuoso:unknown", "trvirtuoso:avalon");
        assertEquals(List.of(VIntrinsicSkills.IDEAL.get(), VIntrinsicSkills.AVALON.get()), race("myrddin").getIntrinsicSkills(null, null));
    }
}
