package com.se.pokeballhighversion;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/** Starts the mod through the stand-in's loader as the game would (client side), with one player on a flat level. */
abstract class GameTest {
    /**
     * Each test gets a new empty game directory, so no config file is there at first.
     */
    @TempDir
    Path gameDir;
    /**
     * JUnit makes a new instance per test, so each test gets its own level and player.
     */
    final Level level = new Level();
    final Player player = new Player(level);
    Minecraft minecraft;

    @BeforeEach
    void startGame() throws Exception {
        ModLoader.load(Dist.CLIENT, gameDir);
        level.m_7967_(player);
        minecraft = Minecraft.m_91087_();
        minecraft.player = player;
    }

    <T extends Entity> T spawn(EntityType<T> type, double x, double z) {
        T entity = type.m_20615_(level);
        entity.m_6034_(x, 0, z);
        level.m_7967_(entity);
        return entity;
    }

    /** The player aims at the point and uses the stack in its main hand. */
    void use(ItemStack stack, double x, double y, double z) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        player.lookAt(new Vec3(x, y, z));
        stack.getItem().m_7203_(level, player, InteractionHand.MAIN_HAND);
    }

    /** Uses the stack, then ticks the level until nothing thrown is in flight. */
    void throwAt(ItemStack stack, double x, double y, double z) {
        use(stack, x, y, z);
        // This stops after 400 ticks, so a ball that never lands cannot hang the test.
        for (int tick = 0; tick < 400 && inFlight(); tick++) {
            level.tick();
        }
    }

    boolean inFlight() {
        // Any throwable item projectile counts, whichever mod made it.
        return level.entities.stream().anyMatch(entity -> entity instanceof ThrowableItemProjectile);
    }

    <T extends Entity> List<T> all(Class<T> type) {
        return level.entities.stream().filter(type::isInstance).map(type::cast).toList();
    }

    /** The one stack of the item lying in the level. */
    ItemEntity drop(RegistryObject<Item> item) {
        List<ItemEntity> drops = all(ItemEntity.class).stream().filter(drop -> drop.getItem().getItem() == item.get()).toList();
        // Exactly one matching stack is required. None or several fail with the count.
        if (drops.size() != 1) {
            throw new AssertionError(drops.size() + " drops of " + item.get().getDescriptionId());
        }
        return drops.get(0);
    }

    /** Throws a ball of the item at the mob and picks up the filled ball that drops. */
    ItemStack catchMob(LivingEntity mob, RegistryObject<Item> ball) {
        throwAt(new ItemStack(ball.get()), mob.m_20185_(), 0.5, mob.m_20189_());
        // This takes the first item entity, so no other drop may lie in the level.
        ItemEntity filled = all(ItemEntity.class).get(0);
        // Removed from the level so later drop lookups see only new drops. The returned stack
        // stays usable.
        filled.discard();
        return filled.getItem();
    }

    List<String> tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        stack.getItem().m_7373_(stack, level, lines, TooltipFlag.Default.NORMAL);
        return lines.stream().map(Component::getString).toList();
    }
}
