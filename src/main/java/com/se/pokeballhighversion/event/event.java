/*
 * Server-side handlers for owned mobs, meaning those carrying a "canpush&" plus UUID tag. On each
 * tick of a player tagged "isglow", that player's own mobs nearby get f_19619_. A hurt amount at
 * least the owned mob's m_21223_ is set to zero, and the mob is packed into a filled ball instead.
 * Interacting with an owned mob either drops its ownership tag or packs it, depending on the
 * player's tags "isshiif" and "pokeballpush".
 */
package com.se.pokeballhighversion.event;

import com.se.pokeballhighversion.api.tagApiString;
import com.se.pokeballhighversion.entity.pokeBallM.pokeBallMEntity;
import com.se.pokeballhighversion.item.itemRegister;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class event
{
    @SubscribeEvent
    public static void tick(TickEvent.PlayerTickEvent event){
        if(!event.player.f_19853_.f_46443_) {
            if (event.player.m_19880_().contains("isglow")){
                Player player=event.player;
                // The box reaches 10 each way on all three axes, so 20 per side around the player,
                // with the player excluded.
                for (Entity entity: player.f_19853_.m_45933_(player, new AABB(player.m_20185_()-10,player.m_20186_()-10,player.m_20189_()-10,player.m_20185_()+10,player.m_20186_()+10,player.m_20189_()+10))){
                    tagApiString tagapiString =tagApiString.iscanpush(entity.m_19880_());
                    if (entity instanceof LivingEntity&&tagapiString !=null){
                        // Only mobs whose tag key is "canpush" and whose UUID matches this player
                        // qualify. The effect has length 2 and is applied again on every tick
                        // while these conditions hold.
                        if(tagapiString.key.equals("canpush")&&tagapiString.UUID.equals(player.m_20149_())){
                            ((LivingEntity)entity).m_7292_(new MobEffectInstance(MobEffects.f_19619_, 2, 0, false, false,false));
                        }
                    }
                }
            }
        }
    }
    @SubscribeEvent
    public static void death(LivingHurtEvent event){
        // Example: a mob with m_21223_ 4 triggers this when hit for 4 or more; a hit for 3 passes
        // through unchanged.
        if(!event.getEntityLiving().f_19853_.f_46443_&&event.getAmount()>=event.getEntityLiving().m_21223_()) {
            LivingEntity entity=event.getEntityLiving();
            tagApiString tagapi;
            if ((tagapi=tagApiString.iscanpush(entity.m_19880_()))!=null&&tagapi.key.equals("canpush")) {
                // The damage is zeroed before packing, so the hit itself does nothing.
                event.setAmount(0);
                // The owner is looked up in the mob's own level; the result is null if that player
                // is not in it.
                Player player=entity.f_19853_.m_46003_(UUID.fromString(tagapi.UUID));
                if(player!=null){
                    // Owner found: the same keys as createPokeBallMItem, but without the f_19619_
                    // removal, the extra entity tag or the "own" key, and the ball appears at the
                    // owner.
                    ItemStack itemStack=new ItemStack(itemRegister.pokeBallMHasEntity.get());
                    CompoundTag tag =new CompoundTag();
                    tag.m_128359_("entity", EntityType.m_20613_(entity.m_6095_()).toString());
                    tag.m_128350_("health",entity.m_21223_());
                    tag.m_128356_("nowdaytime",entity.f_19853_.m_46468_());
                    tag.m_128350_("maxhealth",entity.m_21233_());
                    entity.m_20240_(tag);
                    itemStack.m_41751_(tag);
                    itemStack.m_41714_(new TranslatableComponent(itemStack.m_41778_()).m_7220_(new TextComponent("("))
                            .m_7220_(new TranslatableComponent( entity.m_6095_().toString())
                            .m_7220_(new TextComponent(")"))));
                    entity.f_19853_.m_7967_(new ItemEntity(entity.f_19853_,player.m_20185_(),player.m_20186_(),player.m_20189_(),itemStack));
                    entity.m_142687_(Entity.RemovalReason.KILLED);
                }else {
                    // Owner absent: this mirrors createPokeBallMItem using the UUID from the tag,
                    // and the ball appears where the mob stood.
                    ItemStack itemStack=new ItemStack(itemRegister.pokeBallMHasEntity.get());
                    entity.m_21195_(MobEffects.f_19619_);
                    entity.m_20049_("canpush&"+tagapi.UUID);
                    CompoundTag tag =new CompoundTag();
                    tag.m_128359_("entity", EntityType.m_20613_(entity.m_6095_()).toString());
                    tag.m_128350_("health",entity.m_21223_());
                    tag.m_128356_("nowdaytime",entity.f_19853_.m_46468_());
                    tag.m_128350_("maxhealth",entity.m_21233_());
                    entity.m_20240_(tag);
                    itemStack.m_41751_(tag);
                    itemStack.m_41783_().m_128359_("own","canpush&"+tagapi.UUID);
                    itemStack.m_41714_(new TranslatableComponent(itemStack.m_41778_()).m_7220_(new TextComponent("("))
                            .m_7220_(new TranslatableComponent( entity.m_6095_().toString())
                            .m_7220_(new TextComponent(")"))));
                    entity.f_19853_.m_7967_(new ItemEntity(entity.f_19853_,entity.m_20185_(),entity.m_20186_(),entity.m_20189_(),itemStack));
                    entity.m_142687_(Entity.RemovalReason.KILLED);
                }
            }
        }
    }
    @SubscribeEvent
    public static void mobin(PlayerInteractEvent.EntityInteract event){
        if(!event.getPlayer().f_19853_.f_46443_){
            // "isshiif" together with "pokeballpush" drops ownership; "isshiif" alone does
            // nothing.
            if(event.getPlayer().m_19880_().contains("isshiif")){
                if(event.getPlayer().m_19880_().contains("pokeballpush")) {
                    tagApiString tagapi=tagApiString.iscanpush(event.getTarget().m_19880_());
                    if(tagapi!=null&&tagapi.key.equals("canpush")&&event.getPlayer().m_20149_().equals(tagapi.UUID)){
                        Entity entity=event.getTarget();
                        // The exact tag string is rebuilt from key and UUID to remove it, and then
                        // an empty ball appears at the mob.
                        entity.m_19880_().remove(tagapi.key+"&"+tagapi.UUID);
                        ItemStack itemStack=new ItemStack(itemRegister.pokeBallM.get());
                        entity.f_19853_.m_7967_(new ItemEntity(entity.f_19853_,entity.m_20185_(),entity.m_20186_(),entity.m_20189_(),itemStack));
                    }
                }
            }else if(event.getPlayer().m_19880_().contains("pokeballpush")) {
                tagApiString tagapi = tagApiString.iscanpush(event.getTarget().m_19880_());
                Entity entity = event.getTarget();
                if (tagapi != null && tagapi.key.equals("canpush")
                        && event.getPlayer().m_20149_().equals(tagapi.UUID)) {
                    if (entity instanceof LivingEntity) {
                        entity.f_19853_.m_7967_(new ItemEntity(entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                                pokeBallMEntity.createPokeBallMItem(entity, event.getPlayer())));
                        entity.m_142687_(Entity.RemovalReason.KILLED);
                    }
                }
            }
        }
    }
}
