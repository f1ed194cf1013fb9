// Stand-in for ManasCore's SkillRegistry: the skills registry.
package io.github.manasmods.manascore.skill.impl;

import dev.architectury.registry.registries.DeferredRegister;

import io.github.manasmods.manascore.skill.api.ManasSkill;

import net.minecraft.class_2960;
import net.minecraft.class_5321;

public class SkillRegistry {
    public static final DeferredRegister<ManasSkill> SKILLS = DeferredRegister.create("manascore",
            class_5321.ofRegistry(class_2960.method_60655("manascore", "skills")));
}
