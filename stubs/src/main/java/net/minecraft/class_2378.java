// Stand-in for Minecraft's Registry (class_2378): maps ids to values, one registry per key.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    private static final Map<class_5321<?>, class_2378<?>> REGISTRIES = new LinkedHashMap<>();
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    private class_2378(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    @SuppressWarnings("unchecked")
    public static <T> class_2378<T> of(class_5321<? extends class_2378<T>> key) {
        // Asking for an unknown key creates an empty registry, and no registry is ever frozen,
        // unlike Minecraft, which fixes its registries at bootstrap.
        return (class_2378<T>) REGISTRIES.computeIfAbsent(key, k -> new class_2378<>(key));
    }

    public static Map<class_5321<?>, class_2378<?>> all() {
        return Collections.unmodifiableMap(REGISTRIES);
    }

    public T register(class_2960 id, T value) {
        if (entries.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate id " + id + " in " + key.id());
        return value;
    }

    public boolean contains(class_2960 id) {
        return entries.containsKey(id);
    }

    public T get(class_2960 id) {
        return entries.get(id);
    }

    public class_2960 getId(T value) {
        for (Map.Entry<class_2960, T> entry : entries.entrySet()) {
            if (entry.getValue() == value) return entry.getKey();
        }
        return null;
    }

    public Map<class_2960, T> entries() {
        return Collections.unmodifiableMap(entries);
    }
}
