// Stand-in for Tensura's game rules: the one the mod reads.
package io.github.manasmods.tensura.world;

import net.minecraft.class_1928;

public class TensuraGameRules {
    public static final class_1928.class_4313<class_1928.class_4312> MP_SKILL_COST = new class_1928.class_4313<>("mpSkillCost", 100);
}
