// Stand-in for Architectury's CreativeTabRegistry: builds a creative tab from a title and an icon.
package dev.architectury.registry;

import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2561;

import java.util.function.Supplier;

public class CreativeTabRegistry {
    public static class_1761 create(class_2561 title, Supplier<class_1799> icon) {
        return new class_1761(title, icon);
    }
}
