// Stand-in, not Minecraft: named values saved with an item or an entity.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void m_128359_(String key, String value) {
        values.put(key, value);
    }

    public String m_128461_(String key) {
        return values.get(key) instanceof String value ? value : "";
    }

    public void m_128350_(String key, float value) {
        values.put(key, value);
    }

    public float m_128457_(String key) {
        return values.get(key) instanceof Float value ? value : 0;
    }

    public void m_128356_(String key, long value) {
        values.put(key, value);
    }

    public long m_128454_(String key) {
        return values.get(key) instanceof Long value ? value : 0;
    }

    public void putStrings(String key, Collection<String> strings) {
        values.put(key, new ArrayList<>(strings));
    }

    @SuppressWarnings("unchecked")
    public List<String> getStrings(String key) {
        return values.get(key) instanceof List<?> list ? (List<String>) list : List.of();
    }

    /**
     * Prints the map in Java's {key=value} form, not the SNBT text that Minecraft's CompoundTag
     * prints.
     */
    @Override
    public String toString() {
        return values.toString();
    }
}
