// Stand-in, not Minecraft: the overlay (hurt flash) a model is drawn with.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    public static final int f_118083_ = 0;
}
