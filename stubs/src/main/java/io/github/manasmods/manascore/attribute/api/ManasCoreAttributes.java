// Stand-in for ManasCore's attributes: the ones the mod reads.
package io.github.manasmods.manascore.attribute.api;

import net.minecraft.class_1320;
import net.minecraft.class_6880;

public class ManasCoreAttributes {
    public static final class_6880<class_1320> CRITICAL_ATTACK_CHANCE = class_1320.register("manascore:critical_attack_chance", 0);
}
