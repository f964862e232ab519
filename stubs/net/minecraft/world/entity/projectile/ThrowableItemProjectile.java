// Stand-in, not Minecraft: a thrown item that flies under gravity and hits mobs and blocks.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableItemProjectile extends Entity {
    private LivingEntity owner;
    private ItemStack item = ItemStack.EMPTY;

    protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) {
        super(type, level);
    }

    protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level) {
        this(type, level);
        m_6034_(shooter.m_20185_(), shooter.getEyeY() - 0.1, shooter.m_20189_());
        owner = shooter;
    }

    protected abstract Item m_7881_();

    public void m_37446_(ItemStack stack) {
        item = stack;
    }

    protected ItemStack m_37454_() {
        return item;
    }

    /**
     * Ignores shooter and inaccuracy; Minecraft adds random spread and the shooter's own motion.
     */
    public void m_37251_(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
        double yaw = Math.toRadians(yRot);
        double pitch = Math.toRadians(xRot);
        setDeltaMovement(new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(Math.toRadians(xRot + zRot)), Math.cos(yaw) * Math.cos(pitch)).scale(velocity));
    }

    protected void m_6532_(HitResult hit) {
        if (hit instanceof EntityHitResult entityHit) {
            m_5790_(entityHit);
        } else if (hit instanceof BlockHitResult blockHit) {
            m_8060_(blockHit);
        }
    }

    protected void m_5790_(EntityHitResult hit) {
    }

    protected void m_8060_(BlockHitResult hit) {
    }

    /** One tick of flight: the first mob or solid block along this tick's motion is hit, else the projectile moves on. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 from = m_20182_();
        Vec3 motion = m_20184_();
        Vec3 to = from.m_82549_(motion);
        Entity target = null;
        double nearest = 1;
        for (Entity entity : f_19853_.entities) {
            double t = entity instanceof LivingEntity && entity != owner ? entity.getBoundingBox().clip(from, to) : -1;
            if (t >= 0 && t <= nearest) {
                target = entity;
                nearest = t;
            }
        }
        HitResult hit = f_19853_.clip(from, motion, nearest);
        if (hit == null && target != null) {
            hit = new EntityHitResult(target, from.m_82549_(motion.scale(nearest)));
        }
        if (hit != null) {
            m_6532_(hit);
            if (isRemoved()) {
                return;
            }
        }
        m_146884_(to);
        // Drag is always 0.99 here; Minecraft uses 0.8 in water.
        setDeltaMovement(motion.scale(0.99).m_82549_(new Vec3(0, -0.03, 0)));
    }
}
