// Stand-in, not Minecraft: a tab of the creative inventory.
package net.minecraft.world.item;

public class CreativeModeTab {
    public static final CreativeModeTab f_40756_ = new CreativeModeTab();
}
