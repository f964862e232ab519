/*
 * Checks that loading the mod registers four items and four entity types under the pokeballhv
 * namespace, each registry object giving the very instance the Forge registry returns for its id,
 * and that the config recall time reads 10.
 */
package com.se.pokeballhighversion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.se.pokeballhighversion.config.config;
import com.se.pokeballhighversion.entity.entityRegister;
import com.se.pokeballhighversion.item.itemRegister;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class ModLoadTest extends GameTest {
    @Test
    void loadingRegistersTheFourItemsAndEntityTypes() {
        assertSame(itemRegister.pokeBall.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("pokeballhv:poke_ball")));
        assertSame(itemRegister.pokeBallHasEntity.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("pokeballhv:poke_ball_has_entity")));
        assertSame(itemRegister.pokeBallM.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("pokeballhv:poke_ball_m")));
        assertSame(itemRegister.pokeBallMHasEntity.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("pokeballhv:poke_ball_m_has_entity")));
        assertSame(entityRegister.pokeBall.get(), ForgeRegistries.ENTITIES.getValue(new ResourceLocation("pokeballhv:poke_ball")));
        assertSame(entityRegister.pokeBallHasEntity.get(), ForgeRegistries.ENTITIES.getValue(new ResourceLocation("pokeballhv:poke_ball_has_entity")));
        // The Protect ball's entity id, poke_ballm, lacks the underscore its item id poke_ball_m
        // has, and the two ids are pinned separately.
        assertSame(entityRegister.pokeBallM.get(), ForgeRegistries.ENTITIES.getValue(new ResourceLocation("pokeballhv:poke_ballm")));
        assertSame(entityRegister.pokeBallMHasEntity.get(), ForgeRegistries.ENTITIES.getValue(new ResourceLocation("pokeballhv:poke_ball_m_has_entity")));
        // 10 is the default recall time, as ConfigTest also shows for a freshly written config
        // file.
        assertEquals(10, config.backvalue.get());
    }
}
