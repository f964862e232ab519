// Stand-in, not Minecraft: the kinds of entity.
package net.minecraft.world.entity;

public enum MobCategory {
    MONSTER, CREATURE, MISC
}
