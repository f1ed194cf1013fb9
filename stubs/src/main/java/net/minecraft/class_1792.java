// Stand-in for Minecraft's Item (class_1792) and its Settings (class_1793), with Architectury's arch$tab.
package net.minecraft;

import java.util.function.Supplier;

public class class_1792 implements class_1935 {
    private final class_1793 settings;

    public class_1792(class_1793 settings) {
        this.settings = settings;
    }

    @Override
    public class_1792 asItem() {
        return this;
    }

    public class_1793 getSettings() {
        return settings;
    }

    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        return false;
    }

    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        return false;
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        return class_1271.pass(player.method_5998(hand));
    }

    public static class class_1793 {
        private Supplier<class_1761> tab;
        private boolean fireproof;
        /**
         * Null until set, unlike Minecraft, whose settings default to the common rarity.
         */
        private class_1814 rarity;
        private int maxDamage;

        public class_1793 arch$tab(Supplier<class_1761> tab) {
            this.tab = tab;
            return this;
        }

        public class_1793 method_24359() {
            fireproof = true;
            return this;
        }

        public class_1793 method_7894(class_1814 rarity) {
            this.rarity = rarity;
            return this;
        }

        /**
         * Only records the value, whereas Minecraft also limits such items to stacks of one.
         */
        public class_1793 maxDamage(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }

        public Supplier<class_1761> getTab() {
            return tab;
        }

        public boolean isFireproof() {
            return fireproof;
        }

        public class_1814 getRarity() {
            return rarity;
        }

        public int getMaxDamage() {
            return maxDamage;
        }
    }
}
