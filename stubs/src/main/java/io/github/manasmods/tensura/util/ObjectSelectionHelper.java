// Stand-in for Tensura's target selection: the nearest other living entity within range.
package io.github.manasmods.tensura.util;

import net.minecraft.class_1297;
import net.minecraft.class_1309;

public class ObjectSelectionHelper {
    public static class_1309 getTargetingEntity(class_1309 entity, double range, boolean includeAllies) {
        return getTargetingEntity(class_1309.class, entity, range, 0, includeAllies, true);
    }

    /**
     * Picks the nearest living entity within range and ignores inflate, includeAllies and
     * throughWalls, while Tensura's version looks along the entity's line of sight.
     */
    public static <T extends class_1309> T getTargetingEntity(Class<T> type, class_1309 entity, double range, double inflate,
                                                              boolean includeAllies, boolean throughWalls) {
        T nearest = null;
        double nearestDistance = range;
        for (class_1297 other : entity.method_37908().getEntities()) {
            double distance = other.getPos().distanceTo(entity.getPos());
            if (other != entity && type.isInstance(other) && !((class_1309) other).isDead() && distance <= nearestDistance) {
                nearest = type.cast(other);
                nearestDistance = distance;
            }
        }
        return nearest;
    }
}
