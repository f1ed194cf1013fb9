// Stand-in for Minecraft's Entity (class_1297): position, velocity, sneaking and the messages it was sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class class_1297 {
    private final class_1937 world;
    private final UUID uuid = UUID.randomUUID();
    private final List<class_2561> messages = new ArrayList<>();
    private class_243 pos = new class_243(0, 0, 0);
    private class_243 velocity = new class_243(0, 0, 0);
    private boolean sneaking;

    public class_1297(class_1937 world) {
        this.world = world;
        // Creating an entity adds it to its world here, whereas Minecraft adds it only when the
        // world spawns it.
        world.getEntities().add(this);
    }

    public class_1937 method_37908() {
        return world;
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_5819 method_59922() {
        return world.getRandom();
    }

    public void setPos(double x, double y, double z) {
        pos = new class_243(x, y, z);
    }

    public class_243 getPos() {
        return pos;
    }

    public double method_23317() {
        return pos.x();
    }

    public double method_23318() {
        return pos.y();
    }

    public double method_23321() {
        return pos.z();
    }

    public class_243 method_33571() {
        // Fixed at 1.62 for every entity, unlike Minecraft, where eye height depends on entity
        // type and pose.
        return new class_243(pos.x(), pos.y() + 1.62, pos.z());
    }

    public class_243 getVelocity() {
        return velocity;
    }

    public void method_5762(double x, double y, double z) {
        velocity = new class_243(velocity.x() + x, velocity.y() + y, velocity.z() + z);
    }

    public boolean method_5715() {
        return sneaking;
    }

    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public void method_43496(class_2561 message) {
        messages.add(message);
    }

    public List<class_2561> getMessages() {
        return messages;
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public void tick() {
    }
}
