// Stand-in, not Minecraft: a kind of effect on a mob.
package net.minecraft.world.effect;

public class MobEffect {
}
