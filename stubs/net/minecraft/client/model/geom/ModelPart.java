// Stand-in, not Minecraft: a baked model part: its cubes and named children.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public class ModelPart {
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;
    private final PartPose pose;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children, PartPose pose) {
        this.cubes = cubes;
        this.children = children;
        this.pose = pose;
    }

    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    /** Hands each cube of this part, then of its children, to the consumer, moved by this part's pose. */
    public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        poseStack.m_85836_();
        poseStack.m_85837_(pose.x() / 16, pose.y() / 16, pose.z() / 16);
        for (Cube cube : cubes) {
            consumer.addCube(poseStack.last(), cube);
        }
        for (ModelPart child : children.values()) {
            child.m_104306_(poseStack, consumer, packedLight, packedOverlay, red, green, blue, alpha);
        }
        poseStack.m_85849_();
    }

    public record Cube(int u, int v, float x, float y, float z, float width, float height, float depth) {
    }
}
