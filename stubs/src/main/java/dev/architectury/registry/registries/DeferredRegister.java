// Stand-in for Architectury's DeferredRegister: queues entries; register() submits them, and later entries register at once (as on Fabric).
package dev.architectury.registry.registries;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class DeferredRegister<T> {
    private final String modId;
    private final class_2378<T> registry;
    private final List<RegistrySupplier<? extends T>> entries = new ArrayList<>();
    private boolean registered;

    private DeferredRegister(String modId, class_2378<T> registry) {
        this.modId = modId;
        this.registry = registry;
    }

    public static <T> DeferredRegister<T> create(String modId, class_5321<class_2378<T>> key) {
        return new DeferredRegister<>(modId, class_2378.of(key));
    }

    public <R extends T> RegistrySupplier<R> register(String name, Supplier<? extends R> supplier) {
        return register(class_2960.method_60655(modId, name), supplier);
    }

    public <R extends T> RegistrySupplier<R> register(class_2960 id, Supplier<? extends R> supplier) {
        RegistrySupplier<R> entry = new RegistrySupplier<>(id, supplier);
        entries.add(entry);
        if (registered) entry.submit(registry);
        return entry;
    }

    public void register() {
        // A second call returns quietly in this stub; Architectury's DeferredRegister throws
        // IllegalStateException instead.
        if (registered) return;
        registered = true;
        entries.forEach(entry -> entry.submit(registry));
    }

    public class_2378<T> getRegistry() {
        return registry;
    }
}
