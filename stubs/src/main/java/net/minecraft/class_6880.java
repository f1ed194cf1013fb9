// Stand-in for Minecraft's RegistryEntry (class_6880): a registered value with its id.
package net.minecraft;

public interface class_6880<T> {
    T value();

    class_2960 id();

    default String method_55840() {
        return id().toString();
    }

    static <T> class_6880<T> of(class_2960 id, T value) {
        return new Reference<>(id, value);
    }

    record Reference<T>(class_2960 id, T value) implements class_6880<T> {
    }
}
