// Stand-in, not Forge: posted before damage is taken off a mob; listeners may change the amount.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

/**
 * This event cannot be cancelled here, unlike Forge's.
 */
public class LivingHurtEvent {
    private final LivingEntity entity;
    private float amount;

    public LivingHurtEvent(LivingEntity entity, float amount) {
        this.entity = entity;
        this.amount = amount;
    }

    public LivingEntity getEntityLiving() {
        return entity;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }
}
