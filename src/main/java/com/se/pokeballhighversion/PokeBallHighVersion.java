/*
 * Sets up the mod when it loads. The constructor puts this instance on the Forge event bus. It
 * then attaches the entity and item deferred registers to the mod event bus, which creates their
 * entries, and registers the common config spec.
 */
package com.se.pokeballhighversion;

import com.se.pokeballhighversion.config.config;
import com.se.pokeballhighversion.entity.entityRegister;
import com.se.pokeballhighversion.item.itemRegister;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("pokeballhv")
public class PokeBallHighVersion {

    public static final String MODID = "pokeballhv";
    public static final String VERSION = "1.0";

    public PokeBallHighVersion() {
        // Register ourselves for server and other game events we are interested in
        MinecraftForge.EVENT_BUS.register(this);
        // Both registers use the same mod event bus, so the registry entries behind entityRegister
        // and itemRegister are created during that bus's registry phase.
        entityRegister.ENTITY_TYPES.register(FMLJavaModLoadingContext.get().getModEventBus());
        itemRegister.ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        // Reading config.config runs the config class's static block, which builds the spec handed
        // over here.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, config.config);
    }
}
