// Stand-in for Minecraft's TypedActionResult (class_1271): whether the action failed, and its value.
package net.minecraft;

public record class_1271<T>(boolean failed, T value) {
    public static <T> class_1271<T> method_22431(T value) {
        return new class_1271<>(true, value);
    }

    public static <T> class_1271<T> pass(T value) {
        return new class_1271<>(false, value);
    }
}
