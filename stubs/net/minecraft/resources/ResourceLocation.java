// Stand-in, not Minecraft: a namespaced id such as minecraft:cow.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    /**
     * Checks no characters; Minecraft throws for invalid ids.
     */
    public ResourceLocation(String id) {
        this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
    }

    public String toLanguageKey(String type) {
        return type + "." + namespace + "." + path;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
