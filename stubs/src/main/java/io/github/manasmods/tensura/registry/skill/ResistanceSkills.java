// Stand-in for Tensura's resistance skills: the ones the mod names, each toggleable.
package io.github.manasmods.tensura.registry.skill;

import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.impl.SkillRegistry;
import io.github.manasmods.tensura.ability.skill.Skill;

import net.minecraft.class_1309;
import net.minecraft.class_2960;

public class ResistanceSkills {
    public static final RegistrySupplier<ManasSkill> HEAT_NULLIFICATION = register("heat_nullification");
    public static final RegistrySupplier<ManasSkill> HEAT_RESISTANCE = register("heat_resistance");
    public static final RegistrySupplier<ManasSkill> PHYSICAL_ATTACK_RESISTANCE = register("physical_attack_resistance");

    private static RegistrySupplier<ManasSkill> register(String name) {
        // Each one is a bare toggleable skill with no resistance effect, while Tensura's
        // resistance skills reduce or cancel damage of their kind.
        return SkillRegistry.SKILLS.register(class_2960.method_60655("tensura", name), () -> new Skill(Skill.SkillType.RESISTANCE) {
            @Override
            public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
                return true;
            }
        });
    }
}
