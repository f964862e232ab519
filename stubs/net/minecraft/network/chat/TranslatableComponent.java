// Stand-in, not Minecraft: a translation key, shown as the key itself.
package net.minecraft.network.chat;

public class TranslatableComponent extends MutableComponent {
    public TranslatableComponent(String key) {
        super(key);
    }
}
