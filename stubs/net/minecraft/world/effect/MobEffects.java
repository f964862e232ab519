// Stand-in, not Minecraft: the effects the mod uses.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19619_ = new MobEffect();
}
