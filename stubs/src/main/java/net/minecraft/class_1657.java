// Stand-in for Minecraft's PlayerEntity (class_1657): a 36-slot inventory whose first slot is the main hand, a creative flag,
// and the messages it was sent.
package net.minecraft;

public class class_1657 extends class_1309 {
    private final class_1799[] inventory = new class_1799[36];
    private boolean creative;

    public class_1657(class_1937 world) {
        super(world);
        java.util.Arrays.fill(inventory, class_1799.EMPTY);
    }

    public class_1799[] getInventory() {
        return inventory;
    }

    @Override
    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? inventory[0] : super.method_5998(hand);
    }

    @Override
    public void method_6122(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) inventory[0] = stack;
        else super.method_6122(hand, stack);
    }

    /**
     * Merges into stacks of the same item, then fills empty slots; false when the whole stack could not be taken.
     */
    public boolean method_7270(class_1799 stack) {
        for (class_1799 slot : inventory) {
            if (stack.method_7960()) return true;
            if (!slot.method_7960() && slot.getItem() == stack.getItem()) {
                int moved = Math.min(stack.getCount(), class_1799.MAX_COUNT - slot.getCount());
                slot.method_7939(slot.getCount() + moved);
                stack.method_7934(moved);
            }
        }
        for (int i = 0; i < inventory.length && !stack.method_7960(); i++) {
            if (inventory[i].method_7960()) {
                inventory[i] = stack.copy();
                stack.method_7939(0);
            }
        }
        return stack.method_7960();
    }

    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        class_1542 item = new class_1542(method_37908(), stack.copy());
        item.setPos(method_23317(), method_23318(), method_23321());
        return item;
    }

    public boolean method_7337() {
        return creative;
    }

    public void setCreative(boolean creative) {
        this.creative = creative;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        method_43496(message);
    }

    public void method_17356(class_3414 sound, class_3419 category, float volume, float pitch) {
    }
}
