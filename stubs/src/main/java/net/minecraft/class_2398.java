// Stand-in for Minecraft's ParticleTypes (class_2398): the particles the mod names.
package net.minecraft;

public class class_2398 {
    public static final class_2400 field_11201 = new class_2400();
    public static final class_2400 field_11221 = new class_2400();
    public static final class_2400 field_17741 = new class_2400();
    public static final class_2400 field_17909 = new class_2400();
}
