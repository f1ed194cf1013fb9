// Stand-in for Tensura's skill tags: the magic tag, holding the stand-in's spells.
package io.github.manasmods.tensura.data;

import io.github.manasmods.manascore.skill.api.ManasSkill;

import net.minecraft.class_2960;
import net.minecraft.class_6862;

public class TensuraSkillTags {
    public static final class_6862<ManasSkill> MAGIC = new class_6862<>(class_2960.method_60655("tensura", "magic"));
}
