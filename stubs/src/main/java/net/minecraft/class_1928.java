// Stand-in for Minecraft's GameRules (class_1928): int rules by key, each with its default.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1928 {
    private final Map<class_4313<class_4312>, Integer> values = new HashMap<>();

    public int method_8356(class_4313<class_4312> key) {
        return values.getOrDefault(key, key.defaultValue());
    }

    public void set(class_4313<class_4312> key, int value) {
        values.put(key, value);
    }

    public record class_4313<T>(String name, int defaultValue) {
    }

    public static final class class_4312 {
    }
}
