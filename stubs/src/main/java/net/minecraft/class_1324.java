// Stand-in for Minecraft's EntityAttributeInstance (class_1324): a base value and modifiers keyed by id.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class class_1324 {
    private final Map<class_2960, class_1322> modifiers = new LinkedHashMap<>();
    private double baseValue;

    public class_1324(class_1320 attribute) {
        this.baseValue = attribute.defaultValue();
    }

    public void setBaseValue(double baseValue) {
        this.baseValue = baseValue;
    }

    /**
     * (base + sum of ADD_VALUE) x (1 + sum of ADD_MULTIPLIED_BASE) x product of (1 + ADD_MULTIPLIED_TOTAL).
     */
    public double method_6194() {
        double added = baseValue;
        double base = 1;
        double total = 1;
        for (class_1322 modifier : modifiers.values()) {
            switch (modifier.operation()) {
                case field_6328 -> added += modifier.value();
                case field_6330 -> base += modifier.value();
                case field_6331 -> total *= 1 + modifier.value();
            }
        }
        // Unlike Minecraft, the result is not clamped to the attribute's allowed range.
        return added * base * total;
    }

    public Set<class_1322> method_6195() {
        return new LinkedHashSet<>(modifiers.values());
    }

    public boolean method_6196(class_2960 id) {
        return modifiers.containsKey(id);
    }

    public class_1322 method_6199(class_2960 id) {
        return modifiers.get(id);
    }

    public boolean method_6200(class_2960 id) {
        return modifiers.remove(id) != null;
    }

    public void method_6203() {
        modifiers.clear();
    }

    public void method_61163(class_1322 modifier) {
        modifiers.put(modifier.comp_2447(), modifier);
    }
}
