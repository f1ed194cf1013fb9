// Stand-in for Tensura's alignments.
package io.github.manasmods.tensura.storage;

public enum Alignment {
    DEFAULT,
    HOLY,
    MAJIN,
    CHAOS
}
