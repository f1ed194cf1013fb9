// Stand-in for Minecraft's EntityAttribute (class_1320): an attribute with its default base value.
package net.minecraft;

public class class_1320 {
    private final double defaultValue;

    public class_1320(double defaultValue) {
        this.defaultValue = defaultValue;
    }

    public double defaultValue() {
        return defaultValue;
    }

    /**
     * Unlike Minecraft, nothing is registered here.
     */
    public static class_6880<class_1320> register(String id, double defaultValue) {
        return class_6880.of(class_2960.method_60654(id), new class_1320(defaultValue));
    }
}
