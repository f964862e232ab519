// Stand-in, not Minecraft: a thing in the level with an id, a position, a motion and tags.
package net.minecraft.world.entity;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    public Level f_19853_;
    private final EntityType<?> type;
    private UUID uuid = UUID.randomUUID();
    private Vec3 position = new Vec3(0, 0, 0);
    private Vec3 motion = new Vec3(0, 0, 0);
    private float yRot;
    private float xRot;
    private final Set<String> tags = new HashSet<>();
    private RemovalReason removalReason;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
    }

    public Set<String> m_19880_() {
        return tags;
    }

    public boolean m_20049_(String tag) {
        return tags.add(tag);
    }

    public double m_20185_() {
        return position.f_82479_;
    }

    public double m_20186_() {
        return position.f_82480_;
    }

    public double m_20189_() {
        return position.f_82481_;
    }

    public double getEyeY() {
        return m_20186_() + type.height * 0.85;
    }

    public void m_6034_(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    public void m_146884_(Vec3 position) {
        this.position = position;
    }

    public Vec3 m_20182_() {
        return position;
    }

    public Vec3 m_20184_() {
        return motion;
    }

    public void setDeltaMovement(Vec3 motion) {
        this.motion = motion;
    }

    public float m_146908_() {
        return yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    /** Turns to look from the eyes at a point: yaw and pitch in degrees, as the game measures them. */
    public void lookAt(Vec3 target) {
        double dx = target.f_82479_ - m_20185_();
        double dy = target.f_82480_ - getEyeY();
        double dz = target.f_82481_ - m_20189_();
        yRot = (float) Math.toDegrees(Math.atan2(-dx, dz));
        xRot = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
    }

    public AABB getBoundingBox() {
        double half = type.width / 2;
        return new AABB(m_20185_() - half, m_20186_(), m_20189_() - half, m_20185_() + half, m_20186_() + type.height, m_20189_() + half);
    }

    public void m_142687_(RemovalReason reason) {
        removalReason = reason;
        f_19853_.entities.remove(this);
    }

    public void m_6074_() {
        m_142687_(RemovalReason.KILLED);
    }

    public void discard() {
        m_142687_(RemovalReason.DISCARDED);
    }

    public boolean isRemoved() {
        return removalReason != null;
    }

    public UUID getUUID() {
        return uuid;
    }

    public String m_20149_() {
        return uuid.toString();
    }

    public EntityType<?> m_6095_() {
        return type;
    }

    /**
     * Writes only the UUID, as a string, and the tags; Minecraft's save also writes position,
     * motion, rotation and more, and stores the UUID as an int array.
     */
    public CompoundTag m_20240_(CompoundTag tag) {
        tag.m_128359_("UUID", m_20149_());
        tag.putStrings("Tags", tags);
        return tag;
    }

    public void m_20258_(CompoundTag tag) {
        if (!tag.m_128461_("UUID").isEmpty()) {
            uuid = UUID.fromString(tag.m_128461_("UUID"));
        }
        tags.clear();
        tags.addAll(tag.getStrings("Tags"));
    }

    public void m_8119_() {
    }

    /**
     * This stub has only two reasons, while Minecraft's enum also has reasons for unloading and
     * for changing dimension.
     */
    public enum RemovalReason {
        KILLED, DISCARDED
    }
}
