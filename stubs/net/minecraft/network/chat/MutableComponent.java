// Stand-in, not Minecraft: text with the components appended to it; no translation is looked up.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

public class MutableComponent implements Component {
    private final String text;
    private final List<Component> siblings = new ArrayList<>();

    protected MutableComponent(String text) {
        this.text = text;
    }

    public MutableComponent m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    @Override
    public String getString() {
        StringBuilder builder = new StringBuilder(text);
        siblings.forEach(sibling -> builder.append(sibling.getString()));
        return builder.toString();
    }
}
