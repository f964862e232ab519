// Stand-in, not Minecraft: a count of one item, with its tag and hover name.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
    /**
     * EMPTY holds a plain unregistered Item with count 0, whereas Minecraft's empty stack holds
     * air.
     */
    public static final ItemStack EMPTY = new ItemStack(new Item(new Item.Properties()), 0);
    private final Item item;
    private int count;
    private CompoundTag tag;
    private Component hoverName;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = (Item) item;
        this.count = count;
    }

    public Item getItem() {
        return item;
    }

    public int getCount() {
        return count;
    }

    public void m_41774_(int amount) {
        count -= amount;
    }

    public boolean m_41782_() {
        return tag != null;
    }

    public CompoundTag m_41783_() {
        return tag;
    }

    public void m_41751_(CompoundTag tag) {
        this.tag = tag;
    }

    public ItemStack m_41714_(Component name) {
        // The name is kept in a field outside the tag, unlike Minecraft.
        hoverName = name;
        return this;
    }

    public String m_41778_() {
        return item.getDescriptionId();
    }

    public Component getHoverName() {
        return hoverName != null ? hoverName : new TranslatableComponent(m_41778_());
    }
}
