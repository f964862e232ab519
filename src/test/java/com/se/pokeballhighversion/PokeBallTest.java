/*
 * Plays throws of the plain and Protect balls on a flat level and checks what ends up where. It
 * covers catching into a filled ball that returns to the thrower, releasing the same mob,
 * ownership and healing, refused targets, walls, recall in flight, tooltips and balls restored
 * without a thrower. Positions are compared in printed form, where (0.0, 0.0, 0.0) is the player's
 * spot.
 */
package com.se.pokeballhighversion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.se.pokeballhighversion.config.config;
import com.se.pokeballhighversion.entity.entityRegister;
import com.se.pokeballhighversion.item.itemRegister;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class PokeBallTest extends GameTest {
    @Test
    void pokeBallCatchesACowIntoAFilledBallAtTheThrower() {
        Cow cow = spawn(EntityType.COW, 3, 0);
        // Aimed at height 0.7, the ball meets the cow, which leaves the level. The filled ball
        // drops at the thrower, and its tag holds the entity id and the cow's m_20149_ value.
        throwAt(new ItemStack(itemRegister.pokeBall.get()), 3, 0.7, 0);
        ItemEntity ball = drop(itemRegister.pokeBallHasEntity);
        assertFalse(level.entities.contains(cow));
        assertEquals("(0.0, 0.0, 0.0)", ball.m_20182_().toString());
        assertEquals("minecraft:cow", ball.getItem().m_41783_().m_128461_("entity"));
        assertEquals(cow.m_20149_(), ball.getItem().m_41783_().m_128461_("UUID"));
        assertEquals("item.pokeballhv.poke_ball_has_entity(entity.minecraft.cow)", ball.getItem().getHoverName().getString());
        ball.discard();

        Wolf wolf = spawn(EntityType.WOLF, 3, 0);
        wolf.tame(new Player(level));
        assertEquals("minecraft:wolf", catchMob(wolf, itemRegister.pokeBall).m_41783_().m_128461_("entity"));

        // With the cow gone the ball hits nothing, and the empty ball is expected to come down as
        // an item at y 1.0.
        throwAt(new ItemStack(itemRegister.pokeBall.get()), 3, 0, 0);
        assertEquals(1.0, drop(itemRegister.pokeBall).m_20186_(), 1e-9);
    }

    @Test
    void filledPokeBallLetsTheSameCowOutOnTheGround() {
        Cow cow = spawn(EntityType.COW, 3, 0);
        cow.m_20049_("bessie");
        cow.setHealth(7);
        // On the round trip, the released cow keeps its UUID, its tags and 7 health, and stands on
        // the ground at y 0, while the empty ball goes back to the thrower.
        throwAt(catchMob(cow, itemRegister.pokeBall), 3, 0, 0);
        Cow released = all(Cow.class).get(0);
        assertEquals(cow.getUUID(), released.getUUID());
        assertTrue(released.m_19880_().contains("bessie"));
        assertEquals(7, released.m_21223_());
        assertEquals(0, released.m_20186_());
        assertEquals("(0.0, 0.0, 0.0)", drop(itemRegister.pokeBall).m_20182_().toString());
    }

    @Test
    void protectBallCatchesACowForItsOwner() {
        level.setDayTime(100);
        // Catching takes some ticks, so the stored day time is only at least the 100 set before
        // the throw.
        ItemStack ball = catchMob(spawn(EntityType.COW, 3, 0), itemRegister.pokeBallM);
        CompoundTag tag = ball.m_41783_();
        assertSame(itemRegister.pokeBallMHasEntity.get(), ball.getItem());
        assertEquals(10, tag.m_128457_("health"));
        assertEquals(10, tag.m_128457_("maxhealth"));
        assertTrue(tag.m_128454_("nowdaytime") >= 100);
        assertEquals("canpush&" + player.m_20149_(), tag.m_128461_("own"));
        assertTrue(tag.getStrings("Tags").contains("canpush&" + player.m_20149_()));
    }

    @Test
    void filledProtectBallLetsTheCowOutHealedAndStillOwned() {
        Cow cow = spawn(EntityType.COW, 3, 0);
        cow.setHealth(4);
        ItemStack ball = catchMob(cow, itemRegister.pokeBallM);
        // 400 ticks is 20 seconds, so at the default 0.1 per second the cow heals by 2, from 4 to
        // 6.
        level.setDayTime(ball.m_41783_().m_128454_("nowdaytime") + 400);
        throwAt(ball, 3, 0, 0);
        Cow released = all(Cow.class).get(0);
        assertEquals(6, released.m_21223_());
        assertTrue(released.m_19880_().contains("canpush&" + player.m_20149_()));
        // Unlike the plain ball, the Protect ball leaves no empty ball behind on release.
        assertTrue(all(ItemEntity.class).isEmpty());
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(itemRegister.pokeBallMHasEntity.get()));
        assertEquals(InteractionResult.CONSUME, player.interactOn(released, InteractionHand.MAIN_HAND));
    }

    @Test
    void refusedCatchesDropTheEmptyBallAtTheMob() {
        Zombie zombie = spawn(EntityType.ZOMBIE, 3, 0);
        // A zombie is refused while the limit is on, as it is by default, and the empty ball drops
        // at the zombie.
        throwAt(new ItemStack(itemRegister.pokeBall.get()), 3, 1, 0);
        assertTrue(level.entities.contains(zombie));
        assertEquals("(3.0, 0.0, 0.0)", drop(itemRegister.pokeBall).m_20182_().toString());
        zombie.discard();

        // With the limit off, a player is still not caught, and every drop is an empty plain ball.
        config.limitvalue.set(false);
        Player other = spawn(EntityType.PLAYER, 3, 0);
        throwAt(new ItemStack(itemRegister.pokeBall.get()), 3, 1, 0);
        assertTrue(level.entities.contains(other));
        assertTrue(all(ItemEntity.class).stream().allMatch(drop -> drop.getItem().getItem() == itemRegister.pokeBall.get()));
        other.discard();

        // A Protect ball thrown at a mob that another player owns leaves it alone and drops at the
        // mob.
        Cow owned = spawn(EntityType.COW, 3, 0);
        owned.m_20049_("canpush&" + other.m_20149_());
        throwAt(new ItemStack(itemRegister.pokeBallM.get()), 3, 1, 0);
        assertTrue(level.entities.contains(owned));
        assertEquals("(3.0, 0.0, 0.0)", drop(itemRegister.pokeBallM).m_20182_().toString());
    }

    @Test
    void filledBallHittingAWallLetsTheMobOutBesideIt() {
        for (int y = 0; y < 4; y++) {
            level.setSolid(new BlockPos(5, y, 0));
        }
        throwAt(catchMob(spawn(EntityType.COW, 3, 0), itemRegister.pokeBall), 5, 1.5, 0);
        Cow released = all(Cow.class).get(0);
        // The cow is let out one block short of the wall, at x 4, and at height 1 rather than on
        // the ground.
        assertEquals(4, released.m_20185_());
        assertEquals(1, released.m_20186_());
    }

    @Test
    void filledBallStillInFlightComesBackAfterTheRecallTime() {
        ItemStack ball = catchMob(spawn(EntityType.COW, 3, 0), itemRegister.pokeBall);
        player.m_6034_(0, 1000, 0);
        // From y 1000 the ball cannot land. The default recall of 10 seconds is 200 ticks, so
        // after 199 ticks it still flies and the 200th brings it back at the player's height.
        use(ball, 10, 1001.62, 0);
        for (int tick = 1; tick < 200; tick++) {
            level.tick();
        }
        assertTrue(inFlight());
        level.tick();
        assertFalse(inFlight());
        ItemEntity back = drop(itemRegister.pokeBallHasEntity);
        assertEquals("minecraft:cow", back.getItem().m_41783_().m_128461_("entity"));
        assertEquals(1000, back.m_20186_());

        back.discard();
        use(back.getItem(), 10, 1001.62, 0);
        all(ThrowableItemProjectile.class).get(0).discard();
        assertEquals("minecraft:cow", drop(itemRegister.pokeBallMHasEntity).getItem().m_41783_().m_128461_("entity"));
    }

    @Test
    void tooltipsNameTheMobAndCapTheHealth() {
        Cow cow = spawn(EntityType.COW, 3, 0);
        cow.setHealth(4);
        ItemStack protect = catchMob(cow, itemRegister.pokeBallM);
        // 2000 ticks is 100 seconds, worth 10 health at 0.1 per second. 4 plus 10 is capped at the
        // cow's maximum, so the tooltip shows 10.
        level.setDayTime(level.m_46468_() + 2000);
        assertEquals(List.of("entity.minecraft.cow", "HP: 10"), tooltip(protect));
        ItemStack filled = catchMob(spawn(EntityType.COW, 3, 0), itemRegister.pokeBall);
        assertEquals(List.of("entity.minecraft.cow"), tooltip(filled));

        // A filled ball with no tag throws nothing and keeps its count.
        ItemStack untagged = new ItemStack(itemRegister.pokeBallHasEntity.get());
        use(untagged, 3, 0, 0);
        assertFalse(inFlight());
        assertEquals(1, untagged.getCount());
    }

    /** A ball loaded from a save is made by its type alone, so the thrower and the caught mob are gone; the item stays. */
    @Test
    void ballsLoadedInFlightDoNotCrash() {
        // Each filled ball type is made from its type alone and given an item, and on its first
        // tick it must drop that very stack as a filled plain ball.
        for (var type : List.of(entityRegister.pokeBallHasEntity, entityRegister.pokeBallMHasEntity)) {
            ThrowableItemProjectile loaded = type.get().m_20615_(level);
            ItemStack filled = catchMob(spawn(EntityType.COW, 3, 0), itemRegister.pokeBall);
            loaded.m_37446_(filled);
            level.m_7967_(loaded);
            level.tick();
            assertSame(filled, drop(itemRegister.pokeBallHasEntity).getItem());
            drop(itemRegister.pokeBallHasEntity).discard();
        }

        config.limitvalue.set(false);
        Cow cow = spawn(EntityType.COW, 3, 0);
        // Empty balls made from their type alone, with no thrower, fly at the cow at x 3 and must
        // leave it and drop there, one each.
        for (var type : List.of(entityRegister.pokeBall, entityRegister.pokeBallM)) {
            ThrowableItemProjectile loaded = type.get().m_20615_(level);
            loaded.m_6034_(2, 0.5, 0);
            loaded.setDeltaMovement(new Vec3(1, 0, 0));
            level.m_7967_(loaded);
            level.tick();
        }
        assertTrue(level.entities.contains(cow));
        assertEquals(2, all(ItemEntity.class).stream().filter(ball -> ball.m_20185_() == 3).count());
    }
}
