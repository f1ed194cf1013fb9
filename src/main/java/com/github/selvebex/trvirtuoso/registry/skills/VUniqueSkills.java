/*
 * Registers six skill types from the unique skills package into SkillRegistry.SKILLS under the
 * "trvirtuoso" namespace. The registrations are static field initializers, so they run when the
 * class first initializes, and the empty init() is the call that triggers this.
 */
package com.github.selvebex.trvirtuoso.registry.skills;

import com.github.selvebex.trvirtuoso.ability.skills.unique.EndingSkill;
import com.github.selvebex.trvirtuoso.ability.skills.unique.LemegetonSkill;
import com.github.selvebex.trvirtuoso.ability.skills.unique.ModifierSkill;
import com.github.selvebex.trvirtuoso.ability.skills.unique.ProcessorSkill;
import com.github.selvebex.trvirtuoso.ability.skills.unique.SoulShrineSkill;
import com.github.selvebex.trvirtuoso.ability.skills.unique.StripesSkill;

import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.impl.SkillRegistry;

import java.util.function.Supplier;

import net.minecraft.class_2960;

public class VUniqueSkills {

    /**
     * This sits above the fields but still runs after them, because the JVM completes all of the
     * class's static initializers before any static method body executes.
     */
    public static void init() {
    }

    public static final RegistrySupplier<StripesSkill> STRIPES = register("stripes", StripesSkill::new);

    public static final RegistrySupplier<LemegetonSkill> LEMEGETON = register("lemegeton", LemegetonSkill::new);

    public static final RegistrySupplier<EndingSkill> ENDING = register("ending", EndingSkill::new);

    public static final RegistrySupplier<ProcessorSkill> PROCESSOR = register("processor", ProcessorSkill::new);

    public static final RegistrySupplier<SoulShrineSkill> SOUL_SHRINE = register("soul_shrine", SoulShrineSkill::new);

    public static final RegistrySupplier<ModifierSkill> MODIFIER = register("modifier", ModifierSkill::new);

    /**
     * Unlike the fields, this method can sit below its callers, since only static initializers are
     * ordered by position in the source. The generic E keeps each field's concrete skill type.
     */
    private static <E extends ManasSkill> RegistrySupplier<E> register(String id, Supplier<E> supplier) {
        return SkillRegistry.SKILLS.register(class_2960.method_60655("trvirtuoso", id), supplier);
    }
}
