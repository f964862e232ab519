// Stand-in, not Minecraft: gives a buffer for each render type.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type);

    /** Keeps the cubes drawn with each render type; a texture missing from assets/ fails, where the game shows its missing texture. */
    class BufferSource implements MultiBufferSource {
        public final Map<RenderType, List<ModelPart.Cube>> cubes = new LinkedHashMap<>();

        @Override
        public VertexConsumer m_6299_(RenderType type) {
            String file = "assets/" + type.texture().namespace() + "/" + type.texture().path();
            if (BufferSource.class.getClassLoader().getResource(file) == null) {
                throw new IllegalStateException("Missing texture " + type.texture());
            }
            List<ModelPart.Cube> drawn = cubes.computeIfAbsent(type, key -> new ArrayList<>());
            // The pose is dropped here, while the game transforms each vertex by it.
            return (pose, cube) -> drawn.add(cube);
        }
    }
}
