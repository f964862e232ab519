/*
 * Registers a client key binding. While no screen is open, it sends press and release of that key,
 * and of a second key taken from the game options, to the server as sendPack messages. The boolean
 * marks press as true and release as false. The integer differs per key: 1 and 4 for the custom
 * key, 2 for the options key.
 */
package com.se.pokeballhighversion.event;

import com.se.pokeballhighversion.net.network;
import com.se.pokeballhighversion.net.sendPack;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ClientRegistry;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(value = Dist.CLIENT,bus = Mod.EventBusSubscriber.Bus.FORGE)
public class clientEvent
{

    /**
     * Default key code 342, with translation keys for the binding's name and category.
     */
    public static final KeyMapping push =new KeyMapping("key.pokeballhv.push", 342, "key.categories.pokeballhv");
    @SubscribeEvent
    public static void registerKeyBindings(FMLClientSetupEvent event) {
        ClientRegistry.registerKeyBinding(push);
    }
    @Mod.EventBusSubscriber(value = Dist.CLIENT)
    public static class keyInput {
        @SubscribeEvent
        public static void input(InputEvent.KeyInputEvent event){
            // Runs only when f_91080_ is null, so keys pressed while a screen is open send
            // nothing.
            if(Minecraft.m_91087_().f_91080_==null){
                if (event.getKey() == push.getKey().m_84873_()) {
                    // Action 1 sends true and action 0 sends false; any other action sends
                    // nothing. Both packets go out in order, 1 then 4.
                    if (event.getAction() == 1) {
                        network.INSTANCE.sendToServer(new sendPack(true,1));
                        network.INSTANCE.sendToServer(new sendPack(true ,4));
                    }else if(event.getAction()==0){
                        network.INSTANCE.sendToServer(new sendPack(false ,1));
                        network.INSTANCE.sendToServer(new sendPack(false ,4));
                    }
                }
                // This is checked separately from push, so if both keys share a code, each sends
                // its own packets.
                if (event.getKey() == Minecraft.m_91087_().f_91066_.f_92090_.getKey().m_84873_()) {
                    if (event.getAction() == 1) {
                        network.INSTANCE.sendToServer(new sendPack(true,2));
                    }else if(event.getAction()==0){
                        network.INSTANCE.sendToServer(new sendPack(false,2));
                    }
                }
            }


        }
    }
}
