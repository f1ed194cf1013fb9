// Stand-in for Architectury's Registrar: lookups in one registry.
package dev.architectury.registry.registries;

import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class Registrar<T> {
    private final class_2378<T> registry;

    public Registrar(class_2378<T> registry) {
        this.registry = registry;
    }

    public boolean contains(class_2960 id) {
        return registry.contains(id);
    }

    public T get(class_2960 id) {
        return registry.get(id);
    }
}
