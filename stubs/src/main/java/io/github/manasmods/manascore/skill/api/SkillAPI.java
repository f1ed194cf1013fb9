// Stand-in for ManasCore's SkillAPI: the skill registry and each entity's skill storage.
package io.github.manasmods.manascore.skill.api;

import dev.architectury.registry.registries.Registrar;

import io.github.manasmods.manascore.skill.impl.SkillRegistry;
import io.github.manasmods.manascore.skill.impl.SkillStorage;

import net.minecraft.class_1309;

import java.util.Map;
import java.util.WeakHashMap;

public class SkillAPI {
    private static final Map<class_1309, SkillStorage> STORAGES = new WeakHashMap<>();

    public static SkillStorage getSkillsFrom(class_1309 entity) {
        return STORAGES.computeIfAbsent(entity, SkillStorage::new);
    }

    public static Registrar<ManasSkill> getSkillRegistry() {
        return new Registrar<>(SkillRegistry.SKILLS.getRegistry());
    }
}
