// Stand-in, not Minecraft: the single player client, its open screen, options and local player.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static Minecraft instance;
    public Screen f_91080_;
    public final Options f_91066_ = new Options();
    public Player player;

    public Minecraft() {
        instance = this;
    }

    public static Minecraft m_91087_() {
        return instance;
    }

    /** A key pressed (action 1) or released (action 0) on the keyboard. */
    public void keyInput(int key, int action) {
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(key, 0, action, 0));
    }
}
