/*
 * Implements the M ball item that holds a captured creature; it rebuilds the creature for throwing
 * and estimates its current health. The factory reads the tag's "entity" type, loads a fresh
 * living entity from the whole tag and wraps it, together with the stack, in a
 * pokeBallMEntityhasEntity aimed from the player. m_7203_ spawns it only when the factory returns
 * non-null. The tooltip adds the type, plus an HP line built from the tag's "health", "maxhealth"
 * and "nowdaytime" values and the configured heal rate.
 */
package com.se.pokeballhighversion.item.pokeBallM;

import com.se.pokeballhighversion.config.config;
import com.se.pokeballhighversion.entity.entityRegister;
import com.se.pokeballhighversion.entity.pokeBallM.pokeBallMEntityhasEntity;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class pokeBallMItemHasEntity extends Item {

    public pokeBallMItemHasEntity() {
        super(new Item.Properties().m_41487_(1));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemStack = player.m_21120_(hand);
        level.m_6263_((Player) null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11877_, SoundSource.PLAYERS, 0.5F, 0.4F / (level.m_5822_().nextFloat() * 0.4F + 0.8F));
        // As in the plain variant, the factory runs twice and only the second projectile is
        // spawned; without a usable tag the stack stays whole.
        if (!level.f_46443_&&createPokeBallMEntityHasEntity(itemStack,level,player)!=null) {
            level.m_7967_(createPokeBallMEntityHasEntity(itemStack,level,player));
            itemStack.m_41774_(1);
        }
        return InteractionResultHolder.m_19092_(itemStack, level.m_5776_());
    }

    public static Entity createPokeBallMEntityHasEntity(ItemStack itemStack, Level level, Player player) {
        // The m_41783_() null test runs before m_41782_(). Any failing test here or in the type
        // check below ends at return null.
        if(itemStack.m_41783_()!=null&&itemStack.m_41782_()&&itemStack.m_41783_().m_128461_("entity")!=null) {
            CompoundTag tag = itemStack.m_41783_();
            EntityType<?> entityType = EntityType.m_20632_(tag.m_128461_("entity")).orElse(null);
            if(entityType!=null&&entityType.m_20615_(level) instanceof LivingEntity) {
                // Recreate the stored entity from the item's tag
                LivingEntity livingEntity = (LivingEntity) entityType.m_20615_(level);
                // Because m_20615_ is called again after the instanceof test, this instance gets
                // its own null check; if it is null, it is passed to the projectile without
                // loading the tag.
                if (livingEntity!=null) {
                    livingEntity.m_20258_(tag);
                }
                pokeBallMEntityhasEntity pokeBallEntityMhasEntity = new pokeBallMEntityhasEntity(entityRegister.pokeBallMHasEntity.get(), level, player, livingEntity,itemStack);
                pokeBallEntityMhasEntity.m_37446_(itemStack);
                pokeBallEntityMhasEntity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.5F, 1.0F);
                Vec3 vec3 = new Vec3(0.5D, 0.5D, 0.5D);
                Vec3 vec31 = pokeBallEntityMhasEntity.m_20184_().m_82559_(vec3);
                Vec3 vec32 = pokeBallEntityMhasEntity.m_20182_().m_82549_(vec31);

                pokeBallEntityMhasEntity.m_146884_(vec32);
                return pokeBallEntityMhasEntity;
            }

        }
        return null;
    }



    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        if (stack.m_41783_() == null) {
            return;
        }

        EntityType<?> entityType = EntityType.m_20632_(stack.m_41783_().m_128461_("entity")).orElse(null);
        if(entityType!=null) {
            tooltip.add(new TranslatableComponent(entityType.toString()));
            // Health regained since capture: elapsed seconds times the configured heal rate, capped at max health
            double l=(level.m_46468_()-stack.m_41783_().m_128454_("nowdaytime"))/20*config.healvalue.get();
          // The /20 is integer division on the long difference, so it truncates before scaling. A
          // difference of 130 gives 6, and a heal rate of 0.5 gives 3.0. A rate of 0.3 gives 1.8,
          // which Math.ceil raises to 2 before it is added to health.
          float f=(float) (stack.m_41783_().m_128457_("health")+Math.ceil(l));
          // With health 10 and a gain of 3, f is 13: a maxhealth of 20 shows "HP: 13", and a
          // maxhealth of 12 shows "HP: 12". The (int) cast drops any fraction.
          if(f<=stack.m_41783_().m_128457_("maxhealth")) {
              tooltip.add(new TextComponent("HP: "+(int) f));
          }else {
              tooltip.add(new TextComponent("HP: "+(int) stack.m_41783_().m_128457_("maxhealth")));
              }

        }
    }

    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        return InteractionResult.CONSUME;
    }
}
