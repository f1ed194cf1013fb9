// Stand-in for Minecraft's NbtCompound (class_2487): typed values by key; a missing key reads as 0 / false.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, Number> values = new HashMap<>();

    private Number read(String key) {
        return values.getOrDefault(key, 0);
    }

    public void method_10548(String key, float value) {
        values.put(key, value);
    }

    public void method_10549(String key, double value) {
        values.put(key, value);
    }

    public void method_10556(String key, boolean value) {
        values.put(key, (byte) (value ? 1 : 0));
    }

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    public int method_10550(String key) {
        return read(key).intValue();
    }

    public double method_10574(String key) {
        return read(key).doubleValue();
    }

    public boolean method_10577(String key) {
        return read(key).byteValue() != 0;
    }

    public float method_10583(String key) {
        return read(key).floatValue();
    }
}
