// Stand-in for ManasCore's RaceRegistry: the races registry.
package io.github.manasmods.manascore.race.impl;

import dev.architectury.registry.registries.DeferredRegister;

import io.github.manasmods.manascore.race.api.ManasRace;

import net.minecraft.class_2960;
import net.minecraft.class_5321;

public class RaceRegistry {
    public static final DeferredRegister<ManasRace> RACES = DeferredRegister.create("manascore",
            class_5321.ofRegistry(class_2960.method_60655("manascore", "races")));
}
