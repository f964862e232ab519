/*
 * Declares a deferred register holding four projectile entity types. Each type is built by
 * m_20704_ from a factory lambda in the MISC category. Each then gets m_20699_(0.4f, 0.4f) and
 * m_20712_ with a string equal to its registry id. The RegistryObject fields resolve once the
 * register is attached to the mod event bus. The projectile classes and renderRegister call get()
 * on them to spawn or render these types.
 */
package com.se.pokeballhighversion.entity;

import com.se.pokeballhighversion.PokeBallHighVersion;
import com.se.pokeballhighversion.entity.pokeBallM.pokeBallMEntity;
import com.se.pokeballhighversion.entity.pokeBallM.pokeBallMEntityhasEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class entityRegister {
    /**
     * Keyed to MODID, so every id below sits under the pokeballhv namespace.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITIES, PokeBallHighVersion.MODID);
    /**
     * The cast to EntityFactory makes the lambda fit m_20704_. Each factory calls the two-argument
     * constructor, so an entity made this way starts with no thrower and no stored state.
     */
    public static final RegistryObject<EntityType<pokeBallEntity>> pokeBall = ENTITY_TYPES.register("poke_ball",() -> EntityType.Builder.m_20704_((EntityType.EntityFactory<pokeBallEntity>) (entityType, level) ->
    new pokeBallEntity(entityType, level), MobCategory.MISC).m_20699_(0.4f, 0.4f).m_20712_("poke_ball"));
    /**
     * pokeBallEntityhasEntity's tick handles instances from this factory: with no carried entity,
     * they drop their item and end.
     */
    public static final RegistryObject<EntityType<pokeBallEntityhasEntity>> pokeBallHasEntity = ENTITY_TYPES.register("poke_ball_has_entity",() -> EntityType.Builder.m_20704_((EntityType.EntityFactory<pokeBallEntityhasEntity>) (pokeBallEntityhasEntityEntityType, level) ->
            new pokeBallEntityhasEntity(pokeBallEntityhasEntityEntityType, level), MobCategory.MISC).m_20699_(0.4f, 0.4f).m_20712_("poke_ball_has_entity"));
    public static final RegistryObject<EntityType<pokeBallMEntity>> pokeBallM = ENTITY_TYPES.register("poke_ballm",() -> EntityType.Builder.m_20704_((EntityType.EntityFactory<pokeBallMEntity>) (pokeBallMEntityEntityType, level) ->
            new pokeBallMEntity(pokeBallMEntityEntityType, level), MobCategory.MISC).m_20699_(0.4f, 0.4f).m_20712_("poke_ballm"));
    /**
     * The ids differ in underscore placement ("poke_ballm" and "poke_ball_m_has_entity"), so
     * lookups must use them exactly.
     */
    public static final RegistryObject<EntityType<pokeBallMEntityhasEntity>> pokeBallMHasEntity = ENTITY_TYPES.register("poke_ball_m_has_entity",() -> EntityType.Builder.m_20704_((EntityType.EntityFactory<pokeBallMEntityhasEntity>) (pokeBallMEntityhasEntityEntityType, level) ->
            new pokeBallMEntityhasEntity(pokeBallMEntityhasEntityEntityType, level), MobCategory.MISC).m_20699_(0.4f, 0.4f).m_20712_("poke_ball_m_has_entity"));
}
