// Stand-in for Minecraft's StatusEffect (class_1291): records attribute modifiers and puts them on / takes them off an entity.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1291 {
    private final Map<class_6880<class_1320>, class_1322> modifiers = new LinkedHashMap<>();

    /**
     * The category and colour are ignored here; Minecraft's StatusEffect keeps both.
     */
    public class_1291(class_4081 category, int color) {
    }

    public class_1291 method_5566(class_6880<class_1320> attribute, class_2960 id, double amount, class_1322.class_1323 operation) {
        modifiers.put(attribute, new class_1322(id, amount, operation));
        return this;
    }

    /**
     * Each tick of the effect; false ends it.
     */
    public boolean method_5572(class_1309 entity, int amplifier) {
        return true;
    }

    public void method_5555(class_5131 attributes, int amplifier) {
        modifiers.forEach((attribute, modifier) -> attributes.getInstance(attribute).method_61163(
                new class_1322(modifier.comp_2447(), modifier.value() * (amplifier + 1), modifier.operation())));
    }

    public void method_5562(class_5131 attributes) {
        modifiers.forEach((attribute, modifier) -> attributes.getInstance(attribute).method_6200(modifier.comp_2447()));
    }
}
