// Stand-in, not Forge: loads the mod on the class path as Forge does, for the example and the tests.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public final class ModLoader {
    private ModLoader() {
    }

    /**
     * Starts the game on one side with the mod that META-INF/mods.toml names: constructs its @Mod class, registers its
     * event subscribers, then fills the registries, loads the configs from gameDir/config and posts the setup events.
     */
    public static void load(Dist dist, Path gameDir) throws Exception {
        MinecraftForge.EVENT_BUS.clear();
        if (dist == Dist.CLIENT) {
            new Minecraft();
        }
        URL modsToml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
        if (modsToml == null) {
            throw new IllegalStateException("No META-INF/mods.toml on the class path");
        }
        Config manifest = new TomlParser().parse(modsToml.openStream());
        List<Config> mods = manifest.get("mods");
        // Only the first entry of the mods list is loaded here, while Forge loads every mod the
        // manifest lists.
        String modId = mods.get(0).get("modId");
        ModLoadingContext context = ModLoadingContext.current = new ModLoadingContext(modId);

        Path root = Path.of(modsToml.toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, ModLoader.class.getClassLoader()));
            }
        }
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod class for " + modId));
        modClass.getConstructor().newInstance();
        for (Class<?> subscriber : classes) {
            Mod.EventBusSubscriber info = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            if (info != null && (info.modid().isEmpty() || info.modid().equals(modId)) && Arrays.asList(info.value()).contains(dist)) {
                (info.bus() == Mod.EventBusSubscriber.Bus.MOD ? context.modEventBus : MinecraftForge.EVENT_BUS).register(subscriber);
            }
        }

        // One untyped Register event stands for all registries in this stub, while Forge posts a
        // separate generic Register event for each registry.
        context.modEventBus.post(new RegistryEvent.Register());
        for (ModConfig config : context.configs) {
            config.spec().load(gameDir.resolve("config").resolve(config.fileName()));
        }
        context.modEventBus.post(new FMLCommonSetupEvent());
        if (dist == Dist.CLIENT) {
            context.modEventBus.post(new FMLClientSetupEvent());
            context.modEventBus.post(new EntityRenderersEvent.RegisterRenderers());
        }
    }
}
