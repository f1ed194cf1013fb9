// Stand-in for Architectury's RegistrySupplier: a queued registry entry; built and registered when its DeferredRegister submits.
package dev.architectury.registry.registries;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_6880;

import java.util.function.Supplier;

public class RegistrySupplier<T> implements class_6880<T>, Supplier<T> {
    private final class_2960 id;
    private final Supplier<? extends T> factory;
    private T value;

    RegistrySupplier(class_2960 id, Supplier<? extends T> factory) {
        this.id = id;
        this.factory = factory;
    }

    @SuppressWarnings("unchecked")
    void submit(class_2378<? super T> registry) {
        value = factory.get();
        ((class_2378<T>) registry).register(id, value);
    }

    @Override
    public T get() {
        if (value == null) throw new IllegalStateException("Registry entry not present: " + id);
        return value;
    }

    public class_2960 getId() {
        return id;
    }

    @Override
    public T value() {
        return get();
    }

    @Override
    public class_2960 id() {
        return id;
    }
}
