// Stand-in, not Forge: adds a mod's key mapping to the game's options.
package net.minecraftforge.client;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;

public class ClientRegistry {
    public static void registerKeyBinding(KeyMapping key) {
        Minecraft.m_91087_().f_91066_.keyMappings.add(key);
    }
}
