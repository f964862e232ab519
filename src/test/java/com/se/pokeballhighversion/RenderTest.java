/*
 * Checks that each of the four thrown ball types renders through its registered renderer as the
 * pokeBallModel cube with the mod's texture, and that it leaves the pose stack balanced.
 */
package com.se.pokeballhighversion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.mojang.blaze3d.vertex.PoseStack;
import com.se.pokeballhighversion.entity.entityRegister;

import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class RenderTest extends GameTest {
    @Test
    void eachThrownBallDrawsThePokeBallModelWithTheModsTexture() {
        List<RegistryObject<? extends EntityType<?>>> types = List.of(entityRegister.pokeBall, entityRegister.pokeBallHasEntity, entityRegister.pokeBallM, entityRegister.pokeBallMHasEntity);
        for (RegistryObject<? extends EntityType<?>> type : types) {
            Entity ball = type.get().m_20615_(level);
            level.m_7967_(ball);
            PoseStack poseStack = new PoseStack();
            MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
            EntityRenderers.render(ball, 0, 1, poseStack, buffers, 15728880);
            // One render type with the texture pokeballhv:textures/entity/texture.png and one
            // cube, bb_main's 8-unit box with texture offset 0, 0, make up the whole output.
            assertEquals(Map.of(new RenderType(new ResourceLocation("pokeballhv:textures/entity/texture.png")), List.of(new ModelPart.Cube(0, 0, -4, -8, -4, 8, 8, 8))), buffers.cubes);
            // The fresh stack had nothing pushed, so one more pop must throw. A push left unpopped
            // by rendering would let this pop succeed and fail the test.
            assertThrows(IllegalStateException.class, poseStack::m_85849_);
        }
    }
}
