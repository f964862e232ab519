// Stand-in, not Minecraft: an axis-aligned box.
package net.minecraft.world.phys;

public class AABB {
    private final double[] min;
    private final double[] max;

    public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
        min = new double[]{Math.min(x1, x2), Math.min(y1, y2), Math.min(z1, z2)};
        max = new double[]{Math.max(x1, x2), Math.max(y1, y2), Math.max(z1, z2)};
    }

    public boolean intersects(AABB other) {
        for (int i = 0; i < 3; i++) {
            if (min[i] >= other.max[i] || max[i] <= other.min[i]) {
                return false;
            }
        }
        return true;
    }

    /** The fraction of the way from {@code from} to {@code to} where the segment enters this box, or -1 if it misses. */
    public double clip(Vec3 from, Vec3 to) {
        // Minecraft's clip returns an Optional hit point, not a fraction as here.
        double[] start = {from.f_82479_, from.f_82480_, from.f_82481_};
        double[] delta = {to.f_82479_ - start[0], to.f_82480_ - start[1], to.f_82481_ - start[2]};
        double enter = 0;
        double leave = 1;
        for (int i = 0; i < 3; i++) {
            if (delta[i] == 0) {
                if (start[i] < min[i] || start[i] > max[i]) {
                    return -1;
                }
                continue;
            }
            double a = (min[i] - start[i]) / delta[i];
            double b = (max[i] - start[i]) / delta[i];
            enter = Math.max(enter, Math.min(a, b));
            leave = Math.min(leave, Math.max(a, b));
        }
        return enter <= leave ? enter : -1;
    }
}
