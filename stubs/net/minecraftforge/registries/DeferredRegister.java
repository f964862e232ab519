// Stand-in, not Forge: collects a mod's objects and registers them when its bus posts RegistryEvent.Register.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;

public class DeferredRegister<T> {
    private final ForgeRegistry<T> registry;
    private final String modId;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(ForgeRegistry<T> registry, String modId) {
        this.registry = registry;
        this.modId = modId;
    }

    public static <B> DeferredRegister<B> create(ForgeRegistry<B> registry, String modId) {
        return new DeferredRegister<>(registry, modId);
    }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        // Unlike Forge, which rejects a duplicate name or registration after the event, this stub
        // accepts both.
        RegistryObject<I> object = new RegistryObject<>(modId + ":" + name);
        entries.put((RegistryObject<T>) object, supplier);
        return object;
    }

    public void register(EventBus bus) {
        bus.addListener(RegistryEvent.Register.class, event -> entries.forEach((object, supplier) -> {
            object.value = supplier.get();
            registry.register(new ResourceLocation(object.name), object.value);
        }));
    }
}
