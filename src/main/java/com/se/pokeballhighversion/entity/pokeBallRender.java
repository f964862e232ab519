/*
 * Draws any entity handed to it as a pokeBallModel with a single fixed texture. The model is built
 * once per renderer instance from pokeBallModel.createBodyLayer().
 */
package com.se.pokeballhighversion.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Vector3f;
import com.se.pokeballhighversion.PokeBallHighVersion;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class pokeBallRender  extends EntityRenderer{
    private final pokeBallModel model = new pokeBallModel(pokeBallModel.createBodyLayer().m_171564_());
    protected pokeBallRender(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(Entity entity) {
        // The same texture is used for every entity, whatever its type or stored state.
        return new ResourceLocation(PokeBallHighVersion.MODID,"textures/entity/texture.png");
    }

    @Override
    public void m_7392_(Entity entity, float yaw, float partialTick, PoseStack stack, MultiBufferSource buffer, int packedLight) {
        super.m_7392_(entity, yaw, partialTick, stack, buffer, packedLight);
        // The pose stack calls between m_85836_ and m_85849_ apply 0.5 on each axis, then -0.7 on
        // y, then m_146908_ plus 90 about f_122225_. Each step works on the result of the one
        // before, so their order matters.
        stack.m_85836_();
        stack.m_85841_(0.5F, 0.5F, 0.5F);
        stack.m_85837_(0.0D, -0.7D, 0.0D);
        stack.m_85845_(Vector3f.f_122225_.m_122240_(entity.m_146908_() + 90.0F));
        VertexConsumer vertexConsumer = buffer.m_6299_(model.m_103119_(m_5478_(entity)));
        // Colour and alpha are all 1.0, with OverlayTexture.f_118083_ as the overlay.
        this.model.m_7695_(stack, vertexConsumer, packedLight, OverlayTexture.f_118083_ , 1.0f,1.0f,1.0f,1.0f);
        stack.m_85849_();
    }
}
