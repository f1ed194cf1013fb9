// Stand-in for ManasCore's ManasRace: a registered race with its difficulty.
package io.github.manasmods.manascore.race.api;

public abstract class ManasRace {
    private final Difficulty difficulty;

    protected ManasRace(Difficulty difficulty) {
        this.difficulty = difficulty;
    }

    public Difficulty getDifficulty() {
        return difficulty;
    }

    public enum Difficulty {
        EASY,
        INTERMEDIATE,
        HARD
    }
}
