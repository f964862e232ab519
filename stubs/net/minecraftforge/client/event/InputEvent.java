// Stand-in, not Forge: posted when a key is pressed (action 1) or released (action 0).
package net.minecraftforge.client.event;

public class InputEvent {
    public static class KeyInputEvent extends InputEvent {
        private final int key;
        private final int action;

        public KeyInputEvent(int key, int scanCode, int action, int modifiers) {
            this.key = key;
            this.action = action;
        }

        public int getKey() {
            return key;
        }

        public int getAction() {
            return action;
        }
    }
}
