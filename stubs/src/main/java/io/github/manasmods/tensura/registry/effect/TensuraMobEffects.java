// Stand-in for Tensura's effect registry helper: the registry entry of a registered effect.
package io.github.manasmods.tensura.registry.effect;

import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_1291;
import net.minecraft.class_6880;

public class TensuraMobEffects {
    public static class_6880<class_1291> getReference(RegistrySupplier<class_1291> effect) {
        return effect;
    }
}
