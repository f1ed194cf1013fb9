// Stand-in for Tensura's Cook skill: the id of the max-health cut it leaves.
package io.github.manasmods.tensura.ability.skill.unique;

import net.minecraft.class_2960;

public class CookSkill {
    public static final class_2960 COOK = class_2960.method_60655("tensura", "cook");
}
