// Stand-in, not Minecraft: a friendly animal.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class AgeableMob extends LivingEntity {
    protected AgeableMob(EntityType<?> type, Level level, float maxHealth) {
        super(type, level, maxHealth);
    }
}
