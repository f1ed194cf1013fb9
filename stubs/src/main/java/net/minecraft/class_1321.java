// Stand-in for Minecraft's TameableEntity (class_1321): a living entity with an owner.
package net.minecraft;

import java.util.UUID;

public class class_1321 extends class_1309 {
    private UUID owner;

    public class_1321(class_1937 world) {
        super(world);
    }

    public void method_6170(class_1657 player) {
        owner = player.method_5667();
    }

    public UUID getOwner() {
        return owner;
    }
}
