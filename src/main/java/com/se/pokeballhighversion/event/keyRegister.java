/*
 * Registers the clientEvent.push key binding at client setup, listening on the mod event bus and
 * only on the client side.
 */
package com.se.pokeballhighversion.event;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ClientRegistry;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(value = Dist.CLIENT,bus = Mod.EventBusSubscriber.Bus.MOD)
public class keyRegister
{
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // enqueueWork runs registration on the main thread, because setup events may fire in
        // parallel.
        event.enqueueWork(()-> {ClientRegistry.registerKeyBinding(clientEvent.push);});
    }
}
