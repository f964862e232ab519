// Stand-in, not Forge: the mod being loaded, its bus and the configs it registers.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    static ModLoadingContext current;
    public final EventBus modEventBus = new EventBus();
    final List<ModConfig> configs = new ArrayList<>();
    private final String modId;

    ModLoadingContext(String modId) {
        this.modId = modId;
    }

    /**
     * Forge keeps this context per thread, while this stub shares one static context that
     * ModLoader.load sets.
     */
    public static ModLoadingContext get() {
        return current;
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        configs.add(new ModConfig(type, spec, modId + "-" + type.name().toLowerCase() + ".toml"));
    }
}
