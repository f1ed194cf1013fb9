/*
 * Registers the intrinsic skills Avalon and Ideal as trvirtuoso:avalon and trvirtuoso:ideal in the
 * shared SkillRegistry.SKILLS. These are the ids that VScholarConfig gives Wanderer and Hermit as
 * intrinsic skills.
 */
package com.github.selvebex.trvirtuoso.registry.skills;

import com.github.selvebex.trvirtuoso.ability.skills.intrinsic.AvalonSkill;
import com.github.selvebex.trvirtuoso.ability.skills.intrinsic.IdealSkill;

import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.impl.SkillRegistry;

import java.util.function.Supplier;

import net.minecraft.class_2960;

/**
 * Intrinsic skills are added to the shared SkillRegistry.SKILLS as soon as this class loads.
 */
public class VIntrinsicSkills {

    /**
     * A call does nothing by itself but forces class initialization, so both static register calls
     * have run once it returns.
     */
    public static void init() {
    }

    public static final RegistrySupplier<AvalonSkill> AVALON = register("avalon", AvalonSkill::new);

    public static final RegistrySupplier<IdealSkill> IDEAL = register("ideal", IdealSkill::new);

    private static <E extends ManasSkill> RegistrySupplier<E> register(String id, Supplier<E> supplier) {
        return SkillRegistry.SKILLS.register(class_2960.method_60655("trvirtuoso", id), supplier);
    }
}
