// Stand-in, not Minecraft: the renderer provider of each entity type, and the host's render call.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderers {
    private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>();
    private static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new HashMap<>();

    public static <T extends Entity> void register(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
        PROVIDERS.put(type, provider);
        RENDERERS.remove(type);
    }

    /** Draws an entity with the renderer of its type, made once from the registered provider. */
    @SuppressWarnings("unchecked")
    public static <T extends Entity> void render(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
        // Made on first draw here, while Minecraft makes every renderer on resource reload.
        EntityRenderer<T> renderer = (EntityRenderer<T>) RENDERERS.computeIfAbsent(entity.m_6095_(),
                type -> PROVIDERS.get(type).create(new EntityRendererProvider.Context()));
        renderer.m_7392_(entity, yaw, partialTick, poseStack, buffers, packedLight);
    }
}
