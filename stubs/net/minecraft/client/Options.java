// Stand-in, not Minecraft: the client's key mappings; sneak is left shift.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class Options {
    public final KeyMapping f_92090_ = new KeyMapping("key.sneak", 340, "key.categories.movement");
    public final List<KeyMapping> keyMappings = new ArrayList<>(List.of(f_92090_));
}
