/*
 * Drives the Protect ball's owner controls through key events posted by the client: the push
 * binding has key code 342 and sneak is 340, and while held they tag the local player. A mob
 * belongs to a player when it carries "canpush&" followed by that player's m_20149_ value. The
 * tests cover glowing, recalling, setting free and return on fatal damage, and check that an open
 * screen or another player's mob changes nothing.
 */
package com.se.pokeballhighversion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.se.pokeballhighversion.api.tagApiString;
import com.se.pokeballhighversion.item.itemRegister;

import java.util.Set;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;

import org.junit.jupiter.api.Test;

class OwnerControlsTest extends GameTest {
    /** A cow caught and let out again with the player's Protect ball. */
    private Cow ownedCow() {
        // Catches a cow at x 3 in a Protect ball and throws the filled ball back, so the released
        // cow carries the player's ownership tag.
        throwAt(catchMob(spawn(EntityType.COW, 3, 0), itemRegister.pokeBallM), 3, 0, 0);
        return all(Cow.class).get(0);
    }

    @Test
    void pushAndSneakKeysTagThePlayerOnTheServer() {
        assertTrue(minecraft.f_91066_.keyMappings.stream().anyMatch(key -> key.getName().equals("key.pokeballhv.push") && key.getKey().m_84873_() == 342));
        minecraft.keyInput(342, 1);
        // Holding push alone gives exactly these two tags, sneak while push is held adds isshiif,
        // and releasing both leaves none.
        assertEquals(Set.of("pokeballpush", "isglow"), player.m_19880_());
        minecraft.keyInput(340, 1);
        assertTrue(player.m_19880_().contains("isshiif"));
        minecraft.keyInput(340, 0);
        minecraft.keyInput(342, 0);
        assertTrue(player.m_19880_().isEmpty());
    }

    @Test
    void theOwnersMobsNearbyGlowWhileThePushKeyIsHeld() {
        Cow mine = ownedCow();
        // Owned by the player but 20 blocks off, this cow must not glow, while the owned one at x
        // 3 does.
        Cow far = spawn(EntityType.COW, 20, 0);
        far.m_20049_("canpush&" + player.m_20149_());
        Cow theirs = spawn(EntityType.COW, 4, 0);
        theirs.m_20049_("canpush&" + spawn(EntityType.PLAYER, 5, 5).m_20149_());
        minecraft.keyInput(342, 1);
        level.tick();
        assertTrue(mine.hasEffect(MobEffects.f_19619_));
        assertFalse(far.hasEffect(MobEffects.f_19619_));
        assertFalse(theirs.hasEffect(MobEffects.f_19619_));
        minecraft.keyInput(342, 0);
        level.tick();
        level.tick();
        assertFalse(mine.hasEffect(MobEffects.f_19619_));
    }

    @Test
    void pushAndRightClickRecallsTheMobAndWithSneakSetsItFree() {
        Cow cow = ownedCow();
        minecraft.keyInput(342, 1);
        player.interactOn(cow, InteractionHand.MAIN_HAND);
        assertFalse(level.entities.contains(cow));
        ItemEntity ball = drop(itemRegister.pokeBallMHasEntity);
        assertEquals(cow.m_20182_().toString(), ball.m_20182_().toString());

        ball.discard();
        throwAt(ball.getItem(), 3, 0, 0);
        Cow again = all(Cow.class).get(0);
        // Sneak with push held sets the mob free instead: it stays, loses its ownership tag, and
        // an empty Protect ball drops where it stands.
        minecraft.keyInput(340, 1);
        player.interactOn(again, InteractionHand.MAIN_HAND);
        assertTrue(level.entities.contains(again));
        assertNull(tagApiString.iscanpush(again.m_19880_()));
        assertEquals(again.m_20182_().toString(), drop(itemRegister.pokeBallM).m_20182_().toString());
    }

    @Test
    void anOwnedMobThatWouldDieGoesBackIntoItsBallAtTheOwner() {
        Cow cow = ownedCow();
        // A caught cow has 10 health, so 3 damage leaves 7, while 100 would kill it. The owned cow
        // is instead removed, and its filled ball drops at the owner at the origin.
        cow.hurt(3);
        assertEquals(7, cow.m_21223_());
        cow.hurt(100);
        assertFalse(level.entities.contains(cow));
        assertEquals("(0.0, 0.0, 0.0)", drop(itemRegister.pokeBallMHasEntity).m_20182_().toString());

        Cow wild = spawn(EntityType.COW, 3, 0);
        wild.hurt(100);
        assertFalse(level.entities.contains(wild));
        assertEquals(1, all(ItemEntity.class).size());
    }

    @Test
    void aScreenOpenOrAnotherOwnersMobAndTheOwnerAway() {
        minecraft.f_91080_ = new Screen();
        minecraft.keyInput(342, 1);
        assertTrue(player.m_19880_().isEmpty());
        minecraft.f_91080_ = null;

        Player other = spawn(EntityType.PLAYER, 5, 5);
        Cow theirs = spawn(EntityType.COW, 3, 0);
        theirs.m_20049_("canpush&" + other.m_20149_());
        minecraft.keyInput(342, 1);
        player.interactOn(theirs, InteractionHand.MAIN_HAND);
        minecraft.keyInput(340, 1);
        player.interactOn(theirs, InteractionHand.MAIN_HAND);
        assertTrue(level.entities.contains(theirs));
        assertTrue(theirs.m_19880_().contains("canpush&" + other.m_20149_()));
        assertTrue(all(ItemEntity.class).isEmpty());

        // With the owner gone from the level, the fatal hit puts the mob in a ball at its own
        // spot, still marked in "own" with the absent owner.
        other.discard();
        theirs.hurt(100);
        ItemEntity ball = drop(itemRegister.pokeBallMHasEntity);
        assertEquals("(3.0, 0.0, 0.0)", ball.m_20182_().toString());
        assertEquals("canpush&" + other.m_20149_(), ball.getItem().m_41783_().m_128461_("own"));
    }
}
