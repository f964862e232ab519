// Stand-in, not Minecraft: the sounds the mod plays.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11877_ = new SoundEvent();
}
