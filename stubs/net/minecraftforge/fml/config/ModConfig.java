// Stand-in, not Forge: a config that a mod registered, and the file it lives in.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

public record ModConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
    public enum Type {
        COMMON, CLIENT, SERVER
    }
}
