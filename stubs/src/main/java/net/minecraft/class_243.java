// Stand-in for Minecraft's Vec3d (class_243).
package net.minecraft;

public record class_243(double x, double y, double z) implements class_2374 {
    public class_243 method_1020(class_243 other) {
        return new class_243(x - other.x, y - other.y, z - other.z);
    }

    public class_243 method_1021(double factor) {
        return new class_243(x * factor, y * factor, z * factor);
    }

    public class_243 method_1029() {
        double length = Math.sqrt(x * x + y * y + z * z);
        return length < 1.0E-4 ? new class_243(0, 0, 0) : new class_243(x / length, y / length, z / length);
    }

    public double distanceTo(class_243 other) {
        class_243 d = method_1020(other);
        return Math.sqrt(d.x * d.x + d.y * d.y + d.z * d.z);
    }

    @Override
    public double method_10216() {
        return x;
    }

    @Override
    public double method_10214() {
        return y;
    }

    @Override
    public double method_10215() {
        return z;
    }
}
