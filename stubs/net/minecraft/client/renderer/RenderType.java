// Stand-in, not Minecraft: a way of drawing, named by its texture.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public record RenderType(ResourceLocation texture) {
}
