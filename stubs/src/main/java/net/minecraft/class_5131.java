// Stand-in for Minecraft's AttributeContainer (class_5131): an entity has an instance of every attribute it is asked for.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5131 {
    private final Map<class_1320, class_1324> instances = new HashMap<>();

    /**
     * Never null here, unlike Minecraft, which gives null for an attribute the entity lacks.
     */
    public class_1324 getInstance(class_6880<class_1320> attribute) {
        return instances.computeIfAbsent(attribute.value(), class_1324::new);
    }
}
