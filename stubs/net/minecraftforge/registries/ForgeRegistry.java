// Stand-in, not Forge: a registry mapping namespace:path to each registered object.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
    private final Map<ResourceLocation, V> values = new HashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

    public void register(ResourceLocation key, V value) {
        // Here a reused key just replaces its value; Forge rejects duplicates.
        keys.remove(values.put(key, value));
        keys.put(value, key);
    }

    public V getValue(ResourceLocation key) {
        return values.get(key);
    }

    public ResourceLocation getKey(V value) {
        return keys.get(value);
    }
}
