package com.github.selvebex.trvirtuoso;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;

import java.util.Arrays;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;

import standin.Start;

/**
 * Starts the game once per test JVM (Surefire forks one per test class) through the README's start, in a
 * temporary game directory, and makes players for the tests.
 */
public final class TestGame {
    public static Path gameDir;
    private static boolean started;

    /**
     * Each call makes a new temporary directory, even when the game has already started.
     */
    public static synchronized void start(String loader) throws Exception {
        start(loader, Files.createTempDirectory("trvirtuoso"));
    }

    public static synchronized void start(String loader, Path dir) throws Exception {
        // Only the first start in a JVM counts, and a later loader or directory is ignored. The
        // flag is set only after Start.start returns, so a throwing start is tried again by the
        // next call.
        if (started) return;
        gameDir = dir;
        // Set before Start.start so the start sees the directory.
        System.setProperty("gameDir", gameDir.toString());
        Start.start(loader);
        started = true;
    }

    /**
     * A survival player in a new world, with the given magicule (also its base maximum).
     */
    public static class_1657 player(double magicule) {
        // Each player gets its own new world.
        class_1657 player = new class_1657(new class_1937(0));
        IExistence existence = TensuraStorages.getExistenceFrom(player);
        existence.setBaseMaxMagicule(magicule);
        existence.setMagicule(magicule);
        return player;
    }

    public static ManasSkillInstance learn(class_1309 entity, ManasSkill skill) {
        SkillAPI.getSkillsFrom(entity).learnSkill(skill);
        // Throws when the skill was not learned, so a test cannot go on with an unlearned skill.
        return SkillAPI.getSkillsFrom(entity).getSkill(skill).orElseThrow();
    }

    /**
     * A hit of the damage type by the attacker (also the direct source); the target's hurt cooldown is let pass first.
     */
    public static boolean hit(class_1309 target, class_1309 attacker, class_2960 type, float amount) {
        // Ten ticks, as in the tests that tick between hits by hand.
        for (int i = 0; i < 10; i++) target.tick();
        // The return value says whether the hit landed.
        return target.method_5643(new class_1282(type, attacker, attacker), amount);
    }

    /**
     * How many of the item the player's inventory holds.
     */
    public static int count(class_1657 player, class_1792 item) {
        // Sums stack counts across all matching stacks, and gives 0 when there are none.
        return Arrays.stream(player.getInventory()).filter(stack -> stack.method_31574(item)).mapToInt(class_1799::getCount).sum();
    }
}
