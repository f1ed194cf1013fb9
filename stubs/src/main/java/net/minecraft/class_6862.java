// Stand-in for Minecraft's TagKey (class_6862): a named set of registered values.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public final class class_6862<T> {
    private final class_2960 id;
    private final Set<T> values = new HashSet<>();

    public class_6862(class_2960 id) {
        this.id = id;
    }

    public class_2960 id() {
        return id;
    }

    /**
     * Minecraft's tag key holds no values; its members come from loaded tag data.
     */
    public void add(T value) {
        values.add(value);
    }

    public boolean contains(T value) {
        return values.contains(value);
    }
}
