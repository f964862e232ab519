// Stand-in, not Minecraft: a stack of 4x4 transforms (row-major); popping the last one fails.
package com.mojang.blaze3d.vertex;

import com.mojang.math.Quaternion;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
    private final Deque<float[]> poses = new ArrayDeque<>();

    public PoseStack() {
        poses.push(new float[]{1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1});
    }

    public void m_85836_() {
        poses.push(poses.peek().clone());
    }

    public void m_85849_() {
        if (poses.size() == 1) {
            throw new IllegalStateException("Pose stack popped without a push");
        }
        poses.pop();
    }

    public void m_85841_(float x, float y, float z) {
        multiply(new float[]{x, 0, 0, 0, 0, y, 0, 0, 0, 0, z, 0, 0, 0, 0, 1});
    }

    public void m_85837_(double x, double y, double z) {
        multiply(new float[]{1, 0, 0, (float) x, 0, 1, 0, (float) y, 0, 0, 1, (float) z, 0, 0, 0, 1});
    }

    public void m_85845_(Quaternion q) {
        float x = q.i(), y = q.j(), z = q.k(), w = q.r();
        multiply(new float[]{
                1 - 2 * (y * y + z * z), 2 * (x * y - z * w), 2 * (x * z + y * w), 0,
                2 * (x * y + z * w), 1 - 2 * (x * x + z * z), 2 * (y * z - x * w), 0,
                2 * (x * z - y * w), 2 * (y * z + x * w), 1 - 2 * (x * x + y * y), 0,
                0, 0, 0, 1});
    }

    /**
     * Returns the top float array itself, whereas Minecraft's last() gives a Pose holding a pose
     * matrix and a normal matrix; this stub never keeps a normal matrix.
     */
    public float[] last() {
        return poses.peek();
    }

    private void multiply(float[] transform) {
        float[] pose = poses.peek();
        float[] result = new float[16];
        for (int i = 0; i < 16; i++) {
            for (int k = 0; k < 4; k++) {
                result[i] += pose[i / 4 * 4 + k] * transform[k * 4 + i % 4];
            }
        }
        System.arraycopy(result, 0, pose, 0, 16);
    }
}
