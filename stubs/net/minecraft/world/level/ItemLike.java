// Stand-in, not Minecraft: what an item stack can be made of.
package net.minecraft.world.level;

public interface ItemLike {
}
