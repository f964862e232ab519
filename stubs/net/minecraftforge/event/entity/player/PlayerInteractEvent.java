// Stand-in, not Forge: posted when a player right clicks an entity.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class PlayerInteractEvent {
    public static class EntityInteract extends PlayerInteractEvent {
        private final Player player;
        private final Entity target;

        /**
         * Unlike Forge, whose EntityInteract event also carries the interaction hand, this stub
         * takes only the player and the target.
         */
        public EntityInteract(Player player, Entity target) {
            this.player = player;
            this.target = target;
        }

        public Player getPlayer() {
            return player;
        }

        public Entity getTarget() {
            return target;
        }
    }
}
