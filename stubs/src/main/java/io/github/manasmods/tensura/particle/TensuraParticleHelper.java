// Stand-in for Tensura's particle helper: no-ops (nothing is drawn).
package io.github.manasmods.tensura.particle;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2394;

public class TensuraParticleHelper {
    public static void addParticlesAroundSelf(class_1297 entity, class_2394 particle) {
    }

    public static void addServerParticlesAroundSelf(class_1297 entity, class_2394 particle) {
    }

    public static void spawnServerParticles(class_1937 world, class_2394 particle, double x, double y, double z, int count,
                                            double dx, double dy, double dz, double speed, boolean force) {
    }
}
