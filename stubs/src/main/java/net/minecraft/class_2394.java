// Stand-in for Minecraft's ParticleEffect (class_2394): a particle kind; nothing is drawn (renderer).
package net.minecraft;

public interface class_2394 {
}
