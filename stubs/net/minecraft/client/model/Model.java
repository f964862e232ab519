// Stand-in, not Minecraft: a model drawn with a texture.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public abstract class Model {
    /**
     * Stub just wraps texture; Minecraft applies model's render-type function.
     */
    public RenderType m_103119_(ResourceLocation texture) {
        return new RenderType(texture);
    }

    public abstract void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha);
}
