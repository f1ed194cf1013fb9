// Stand-in for Tensura's storages: each entity's existence and ability storage.
package io.github.manasmods.tensura.storage;

import io.github.manasmods.tensura.storage.ability.AbilityStorage;
import io.github.manasmods.tensura.storage.ep.ExistenceStorage;
import io.github.manasmods.tensura.storage.ep.IExistence;

import net.minecraft.class_1309;

import java.util.Map;
import java.util.WeakHashMap;

public class TensuraStorages {
    /**
     * Kept only in memory for each entity object, while Tensura saves and syncs this data with the
     * entity.
     */
    private static final Map<class_1309, ExistenceStorage> EXISTENCES = new WeakHashMap<>();
    private static final Map<class_1309, AbilityStorage> ABILITIES = new WeakHashMap<>();

    public static IExistence getExistenceFrom(class_1309 entity) {
        return EXISTENCES.computeIfAbsent(entity, ExistenceStorage::new);
    }

    public static AbilityStorage getAbilityFrom(class_1309 entity) {
        return ABILITIES.computeIfAbsent(entity, key -> new AbilityStorage());
    }
}
