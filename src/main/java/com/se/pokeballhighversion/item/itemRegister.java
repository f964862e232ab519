/*
 * Declares the mod's item registry: a DeferredRegister for ForgeRegistries.ITEMS under
 * PokeBallHighVersion.MODID, plus four RegistryObject handles, one for each ball item and one for
 * each ball variant that holds a stored entity.
 */
package com.se.pokeballhighversion.item;

import com.se.pokeballhighversion.PokeBallHighVersion;
import com.se.pokeballhighversion.item.pokeBallM.pokeBallMItem;
import com.se.pokeballhighversion.item.pokeBallM.pokeBallMItemHasEntity;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class itemRegister {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, PokeBallHighVersion.MODID);
    /**
     * Each supplier builds a fresh item only when the deferred register fires. Calling get() on
     * these handles before then fails, so they must be read only after registration.
     */
    public static final RegistryObject<Item> pokeBall=ITEMS.register("poke_ball",()-> new pokeBallItem());
    public static final RegistryObject<Item> pokeBallHasEntity=ITEMS.register("poke_ball_has_entity",()-> new pokeBallItemHasEntity());
    public static final RegistryObject<Item> pokeBallM=ITEMS.register("poke_ball_m",()-> new pokeBallMItem());
    public static final RegistryObject<Item> pokeBallMHasEntity=ITEMS.register("poke_ball_m_has_entity",()-> new pokeBallMItemHasEntity());
}
