/*
 * A client-only subscriber on the mod bus that binds all four projectile types to pokeBallRender,
 * so every ball is drawn the same way. Each handler gets the same RegisterRenderers event and
 * registers a different type, so their order does not matter.
 */
package com.se.pokeballhighversion.entity;

import com.se.pokeballhighversion.PokeBallHighVersion;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, modid = PokeBallHighVersion.MODID, value = Dist.CLIENT)
public class renderRegister {
    @SubscribeEvent
    public static void pokeBallRender(EntityRenderersEvent.RegisterRenderers event)
    {
        // pokeBallRender::new fits the provider because its constructor takes the Context. That
        // constructor is protected, so this class must stay in the same package.
        event.registerEntityRenderer(entityRegister.pokeBall.get(), pokeBallRender::new);
    }
    @SubscribeEvent
    public static void pokeBallHasEntityRender(EntityRenderersEvent.RegisterRenderers event)
    {
        event.registerEntityRenderer(entityRegister.pokeBallHasEntity.get(), pokeBallRender::new);
    }
    @SubscribeEvent
    public static void pokeBallMRender(EntityRenderersEvent.RegisterRenderers event)
    {
        event.registerEntityRenderer(entityRegister.pokeBallM.get(), pokeBallRender::new);
    }
    @SubscribeEvent
    public static void pokeBallMHasEntityRender(EntityRenderersEvent.RegisterRenderers event)
    {
        event.registerEntityRenderer(entityRegister.pokeBallMHasEntity.get(), pokeBallRender::new);
    }
}
