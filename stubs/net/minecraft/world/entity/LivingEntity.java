// Stand-in, not Minecraft: an entity with health, effects and two hands.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
    private float health;
    private final float maxHealth;
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};

    protected LivingEntity(EntityType<?> type, Level level, float maxHealth) {
        super(type, level);
        this.health = this.maxHealth = maxHealth;
    }

    public float m_21223_() {
        return health;
    }

    public void setHealth(float health) {
        // Caps at the maximum only, so a negative value stays negative; Minecraft also clamps at
        // 0.
        this.health = Math.min(health, maxHealth);
    }

    public float m_21233_() {
        return maxHealth;
    }

    public void m_5634_(float amount) {
        setHealth(health + amount);
    }

    /** Damage: posts LivingHurtEvent, takes what its listeners leave off the health, and dies at 0. */
    public void hurt(float amount) {
        LivingHurtEvent event = new LivingHurtEvent(this, amount);
        MinecraftForge.EVENT_BUS.post(event);
        health = Math.max(0, health - event.getAmount());
        if (health == 0 && !isRemoved()) {
            m_142687_(RemovalReason.KILLED);
        }
    }

    public boolean m_7292_(MobEffectInstance effect) {
        // Replaces any effect of the same kind outright, whereas Minecraft merges the new instance
        // into the one already active.
        effects.put(effect.getEffect(), effect);
        return true;
    }

    public boolean m_21195_(MobEffect effect) {
        return effects.remove(effect) != null;
    }

    public boolean hasEffect(MobEffect effect) {
        return effects.containsKey(effect);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return hands[hand.ordinal()];
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        hands[hand.ordinal()] = stack;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        effects.values().removeIf(effect -> !effect.tick());
    }

    @Override
    public CompoundTag m_20240_(CompoundTag tag) {
        super.m_20240_(tag);
        tag.m_128350_("Health", health);
        return tag;
    }

    @Override
    public void m_20258_(CompoundTag tag) {
        super.m_20258_(tag);
        setHealth(tag.m_128457_("Health"));
    }
}
