// Stand-in, not Minecraft: a bare kind of mob that the Poke Balls may catch.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class WaterAnimal extends LivingEntity {
    protected WaterAnimal(EntityType<?> type, Level level, float maxHealth) {
        super(type, level, maxHealth);
    }
}
