/*
 * Checks the config round trip across two game starts on one temporary game directory. The first
 * start runs in a child JVM with the test's own classpath and the MixinClassLoader as system class
 * loader, so it begins with no config files. The test then checks the written files for comments
 * and edits the Smelter default on disk. The second start runs in this JVM on the same directory,
 * and a Smelter press shows whether the edited value was read.
 */
package com.github.selvebex.trvirtuoso;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.selvebex.trvirtuoso.registry.skills.VExtraSkills;

import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.impl.SkillStorage;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

import org.junit.jupiter.api.Test;

/**
 * A first start (the README's start, in its own JVM) writes the four configs with their comments; an
 * edited value is read by the next start.
 */
class ConfigFilesTest {
    @Test
    void firstStartWritesTheConfigsAndTheNextStartReadsAnEdit() throws Exception {
        Path dir = Files.createTempDirectory("trvirtuoso");
        Process first = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-Djava.system.class.loader=standin.loader.MixinClassLoader", "-DgameDir=" + dir,
                "-cp", System.getProperty("java.class.path"), "standin.Start", "fabric").redirectErrorStream(true).start();
        // The output is read to the end before waitFor so the child cannot stall on a full pipe,
        // and the same text serves as the failure message below.
        String output = new String(first.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, first.waitFor(), output);
        Path skills = dir.resolve("config/trvirtuoso/ability/skill");
        for (Path file : new Path[]{skills.resolve("unique_config.toml"), skills.resolve("intrinsic_config.toml"),
                dir.resolve("config/trvirtuoso/race/scholar_config.toml")}) {
            assertTrue(Files.readString(file).contains("\t# "), file + " has no comments");
        }
        Path extra = skills.resolve("extra_config.toml");
        String text = Files.readString(extra);
        // Checks the exact layout: the comment line, then the tab-indented key with its default of
        // 80.0.
        assertTrue(text.contains("# Chance for it to double gained items out of 100.\n\tdoubleChance = 80.0"), text);
        // The edit is written as the integer 0 where the file held 80.0, and the final assertion
        // passes only if the next start reads it as zero.
        Files.writeString(extra, text.replace("doubleChance = 80.0", "doubleChance = 0"));

        // Starting again on the same directory makes Smelter use whatever the edited file now
        // holds.
        TestGame.start("fabric", dir);
        class_1657 player = TestGame.player(0);
        SkillStorage skillStorage = SkillAPI.getSkillsFrom(player);
        skillStorage.learnSkill(VExtraSkills.SMELTER.get());
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_33400, 5));
        skillStorage.pressSkill(VExtraSkills.SMELTER.get(), 0);
        // With doubleChance at 0, one press on a held stack of five must give two of the output
        // item.
        assertEquals(2, TestGame.count(player, class_1802.field_8620));
    }
}
