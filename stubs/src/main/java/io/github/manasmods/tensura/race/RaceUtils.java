// Stand-in for Tensura's RaceUtils: whether an entity's race is spiritual.
package io.github.manasmods.tensura.race;

import io.github.manasmods.tensura.race.template.DefaultRace;
import io.github.manasmods.tensura.storage.TensuraStorages;

import net.minecraft.class_1309;

public class RaceUtils {
    public static boolean isSpiritual(class_1309 entity) {
        return TensuraStorages.getExistenceFrom(entity).getRace() instanceof DefaultRace race && race.isSpiritual();
    }
}
