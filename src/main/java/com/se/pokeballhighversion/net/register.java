/*
 * Registers the sendPack channel message during Forge's common setup, before any packet can be
 * sent or received.
 */
package com.se.pokeballhighversion.net;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class register {
    @SubscribeEvent
    public static void onCommonSetup(FMLCommonSetupEvent event) {
        network.registerMessage();
    }
}
