// Stand-in for Minecraft's World (class_1937): its entities, a seeded random and the game rules; sounds are not played.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
    private final List<class_1297> entities = new ArrayList<>();
    private final class_5819 random;
    private final class_1928 gameRules = new class_1928();

    public class_1937(long seed) {
        this.random = new class_5819(seed);
    }

    public List<class_1297> getEntities() {
        return entities;
    }

    public class_5819 getRandom() {
        return random;
    }

    public class_1928 method_8450() {
        return gameRules;
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
    }

    public void tick() {
        List.copyOf(entities).forEach(class_1297::tick);
    }
}
