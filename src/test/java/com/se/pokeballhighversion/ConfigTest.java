/*
 * Checks that the common config file steers the mod. Values written before loading set the heal
 * rate, the recall time and the catch limit, and a missing file gets defaults while invalid
 * entries are reset.
 */
package com.se.pokeballhighversion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.se.pokeballhighversion.config.config;
import com.se.pokeballhighversion.item.itemRegister;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

class ConfigTest extends GameTest {
    @Test
    void theConfigFileSetsTheLimitTheRecallTimeAndTheHealRate() throws Exception {
        Files.writeString(gameDir.resolve("config/pokeballhv-common.toml"), "[general]\n\"每秒治疗量\" = 1.0\n\"几秒后会自动收回\" = 1\n\"是否限制\" = false\n");
        // The mod was already loaded before the test, and loading it again makes it read the file
        // just written.
        startGame();
        ItemStack zombie = catchMob(spawn(EntityType.ZOMBIE, 3, 0), itemRegister.pokeBall);
        assertEquals("minecraft:zombie", zombie.m_41783_().m_128461_("entity"));

        player.m_6034_(0, 1000, 0);
        // At y 1000 the ball has nothing to land on, so only the recall can end its flight, and 1
        // second is 20 ticks.
        use(zombie, 10, 1001.62, 0);
        for (int tick = 0; tick < 20; tick++) {
            level.tick();
        }
        assertFalse(inFlight());
        ItemEntity back = drop(itemRegister.pokeBallHasEntity);
        assertEquals(1000, back.m_20186_());
        back.discard();

        player.m_6034_(0, 0, 0);
        Cow cow = spawn(EntityType.COW, 3, 0);
        cow.setHealth(4);
        ItemStack protect = catchMob(cow, itemRegister.pokeBallM);
        // 40 ticks is 2 seconds, so at 1.0 per second the cow's 4 health rises to 6, both in the
        // tooltip and after release.
        level.setDayTime(protect.m_41783_().m_128454_("nowdaytime") + 40);
        assertEquals(List.of("entity.minecraft.cow", "HP: 6"), tooltip(protect));
        throwAt(protect, 3, 0, 0);
        assertEquals(6, all(Cow.class).get(0).m_21223_());
    }

    @Test
    void aMissingFileIsWrittenWithTheDefaultsAndABadValueIsSetBack() throws Exception {
        Path file = gameDir.resolve("config/pokeballhv-common.toml");
        String written = Files.readString(file);
        for (String line : List.of("\"每秒治疗量\" = 0.1", "\"几秒后会自动收回\" = 10", "\"是否限制\" = true", "#保护精灵球每秒会治疗多少血量")) {
            assertTrue(written.contains(line), line);
        }
        // A negative recall time and a string for the limit must both fall back to their defaults,
        // 10 and true.
        Files.writeString(file, written.replace("= 10", "= -5").replace("= true", "= \"yes\""));
        startGame();
        assertEquals(10, config.backvalue.get());
        assertTrue(config.limitvalue.get());
        assertTrue(Files.readString(file).contains("\"几秒后会自动收回\" = 10"));
    }
}
