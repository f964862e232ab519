package com.se.pokeballhighversion.item;

import com.se.pokeballhighversion.item.pokeBallM.pokeBallMItem;
import com.se.pokeballhighversion.item.pokeBallM.pokeBallMItemHasEntity;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class itemRegister {
    public static final DeferredRegister<Item> Item = DeferredRegister.create(ForgeRegistries.ITEMS,"pokeballhv");
    public static final RegistryObject<Item> pokeBall=Item.register("poke_ball",()-> new pokeBallItem());
    public static final RegistryObject<Item> pokeBallHasEntity=Item.register("poke_ball_has_entity",()-> new pokeBallItemHasEntity());
    public static final RegistryObject<Item> pokeBallM=Item.register("poke_ball_m",()-> new pokeBallMItem());
    public static final RegistryObject<Item> pokeBallMHasEntity=Item.register("poke_ball_m_has_entity",()-> new pokeBallMItemHasEntity());
}
