// Stand-in, not Minecraft: a player, 20 health, eyes at 1.62.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class Player extends LivingEntity {
    public Player(Level level) {
        super(EntityType.PLAYER, level, 20);
    }

    @Override
    public double getEyeY() {
        return m_20186_() + 1.62;
    }

    /** Right click on an entity: posts the interact event, then lets the held item act on a living target. */
    public InteractionResult interactOn(Entity target, InteractionHand hand) {
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(this, target));
        ItemStack stack = m_21120_(hand);
        return target instanceof LivingEntity living ? stack.getItem().m_6880_(stack, this, living, hand) : InteractionResult.PASS;
    }
}
