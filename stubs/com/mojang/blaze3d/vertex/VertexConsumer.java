// Stand-in, not Minecraft: takes the model's cubes, each with the pose it is drawn in; no pixels.
package com.mojang.blaze3d.vertex;

import net.minecraft.client.model.geom.ModelPart;

public interface VertexConsumer {
    void addCube(float[] pose, ModelPart.Cube cube);
}
