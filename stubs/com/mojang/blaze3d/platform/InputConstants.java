// Stand-in, not Minecraft: keyboard keys by their GLFW code.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public record Key(int value) {
        public int m_84873_() {
            return value;
        }
    }
}
