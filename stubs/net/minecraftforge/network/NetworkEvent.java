// Stand-in, not Forge: what a message handler gets with a message.
package net.minecraftforge.network;

import net.minecraft.world.entity.player.Player;

public class NetworkEvent {
    public static class Context {
        private final Player sender;

        public Context(Player sender) {
            this.sender = sender;
        }

        public Player getSender() {
            return sender;
        }

        /** Runs the work on the server side; in single player that is now. */
        public void enqueueWork(Runnable work) {
            work.run();
        }

        public void setPacketHandled(boolean handled) {
        }
    }
}
