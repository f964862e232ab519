// Stand-in, not Minecraft: an open menu.
package net.minecraft.client.gui.screens;

public class Screen {
}
