// Stand-in for ManasCore's ManasRaceInstance: one entity's race.
package io.github.manasmods.manascore.race.api;

public record ManasRaceInstance(ManasRace race) {
}
