/*
 * Registers the extra skills Concentrator and Smelter as trvirtuoso:concentrator and
 * trvirtuoso:smelter in the shared SkillRegistry.SKILLS. The registrations run in static field
 * initializers, so they happen the first time the class is initialized.
 */
package com.github.selvebex.trvirtuoso.registry.skills;

import com.github.selvebex.trvirtuoso.ability.skills.extra.ConcentratorSkill;
import com.github.selvebex.trvirtuoso.ability.skills.extra.SmelterSkill;

import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.impl.SkillRegistry;

import java.util.function.Supplier;

import net.minecraft.class_2960;

/**
 * Extra skills are added to the shared SkillRegistry.SKILLS as soon as this class loads.
 */
public class VExtraSkills {

    /**
     * The body is empty, but a call still forces class initialization, and that runs the register
     * calls in the field initializers below.
     */
    public static void init() {
    }

    public static final RegistrySupplier<ConcentratorSkill> CONCENTRATOR = register("concentrator", ConcentratorSkill::new);

    public static final RegistrySupplier<SmelterSkill> SMELTER = register("smelter", SmelterSkill::new);

    private static <E extends ManasSkill> RegistrySupplier<E> register(String id, Supplier<E> supplier) {
        return SkillRegistry.SKILLS.register(class_2960.method_60655("trvirtuoso", id), supplier);
    }
}
