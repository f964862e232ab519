// Stand-in, not Minecraft: a piece of text shown to the player.
package net.minecraft.network.chat;

public interface Component {
    String getString();
}
