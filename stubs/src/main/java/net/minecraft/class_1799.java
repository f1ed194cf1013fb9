// Stand-in for Minecraft's ItemStack (class_1799): item, count (max 64) and damage.
package net.minecraft;

public class class_1799 {
    /**
     * The same for every item here, unlike Minecraft's per-item stack limit.
     */
    public static final int MAX_COUNT = 64;
    public static final class_1799 EMPTY = new class_1799((class_1792) null, 0);
    private final class_1792 item;
    private int count;
    private int damage;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public class_1799(class_6880<class_1792> item) {
        this(item.value());
    }

    public class_1792 getItem() {
        return item;
    }

    public int getCount() {
        return count;
    }

    public class_1799 copy() {
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        return copy;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public boolean method_31574(class_1792 other) {
        return !method_7960() && item == other;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public int method_7936() {
        return item.getSettings().getMaxDamage();
    }

    /**
     * Damages the stack; at its max damage the stack breaks (count 0).
     */
    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        // Creative players and enchantments do not change the damage here, unlike Minecraft.
        if (method_7936() <= 0) return;
        damage += amount;
        if (damage >= method_7936()) count = 0;
    }
}
