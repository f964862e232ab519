// Stand-in, not Minecraft: an animal that a player can tame; it saves its owner's id.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends AgeableMob {
    private UUID ownerUUID;

    protected TamableAnimal(EntityType<?> type, Level level, float maxHealth) {
        super(type, level, maxHealth);
    }

    public void tame(Player player) {
        ownerUUID = player.getUUID();
    }

    public LivingEntity m_142480_() {
        return ownerUUID == null ? null : f_19853_.m_46003_(ownerUUID);
    }

    @Override
    public CompoundTag m_20240_(CompoundTag tag) {
        super.m_20240_(tag);
        if (ownerUUID != null) {
            // Saves the owner as a string, while Minecraft writes it as an int-array UUID.
            tag.m_128359_("Owner", ownerUUID.toString());
        }
        return tag;
    }

    @Override
    public void m_20258_(CompoundTag tag) {
        super.m_20258_(tag);
        ownerUUID = tag.m_128461_("Owner").isEmpty() ? null : UUID.fromString(tag.m_128461_("Owner"));
    }
}
