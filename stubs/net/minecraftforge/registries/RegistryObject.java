// Stand-in, not Forge: an object a DeferredRegister will register; empty until the registries are filled.
package net.minecraftforge.registries;

import java.util.function.Supplier;

public class RegistryObject<T> implements Supplier<T> {
    final String name;
    T value;

    RegistryObject(String name) {
        this.name = name;
    }

    @Override
    public T get() {
        if (value == null) {
            throw new NullPointerException("Registry Object not present: " + name);
        }
        return value;
    }
}
