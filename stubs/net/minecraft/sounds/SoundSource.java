// Stand-in, not Minecraft: the sound categories the mod names.
package net.minecraft.sounds;

public enum SoundSource {
    PLAYERS
}
