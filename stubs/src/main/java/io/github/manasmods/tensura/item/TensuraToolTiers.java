// Stand-in for Tensura's tool tiers: the two the mod names, with their durability.
package io.github.manasmods.tensura.item;

public enum TensuraToolTiers {
    PURE_MAGISTEEL(2500),
    HIHIIROKANE(4000);

    private final int durability;

    TensuraToolTiers(int durability) {
        this.durability = durability;
    }

    public int getDurability() {
        return durability;
    }
}
