/*
 * Implements the empty throwable ball item. When m_7203_ runs, it plays a sound on both sides.
 * Where level.f_46443_ is false, it builds a pokeBallEntity through createPokeBallEntity, hands it
 * to level.m_7967_ and calls m_41774_(1) on the held stack. The result holder wraps that same
 * stack.
 */
package com.se.pokeballhighversion.item;

import com.se.pokeballhighversion.entity.entityRegister;
import com.se.pokeballhighversion.entity.pokeBallEntity;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class pokeBallItem extends Item {

    public pokeBallItem() {
        super(new Properties().m_41487_(16).m_41491_(CreativeModeTab.f_40756_));
    }


    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemStack = player.m_21120_(hand);
        // The last float is 0.4/(r*0.4+0.8), where r comes from nextFloat in [0,1), so it lies
        // between about 0.333 and 0.5; r=0.5 gives 0.4.
        level.m_6263_((Player) null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11877_, SoundSource.PLAYERS, 0.5F, 0.4F / (level.m_5822_().nextFloat() * 0.4F + 0.8F));
        if (!level.f_46443_) {
            level.m_7967_(createPokeBallEntity(itemStack,level,player));
            itemStack.m_41774_(1);
        }
        return InteractionResultHolder.m_19092_(itemStack, level.m_5776_());
    }


    public static Entity createPokeBallEntity(ItemStack itemStack, Level level, Player player) {
        // The thrower and the same stack are passed to the constructor, and the stack is passed
        // again through m_37446_.
        pokeBallEntity pokeBallEntity = new pokeBallEntity(entityRegister.pokeBall.get(), level, player,itemStack);
        pokeBallEntity.m_37446_(itemStack);
        pokeBallEntity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.5F, 1.0F);
// Move the spawn point forward by half of the initial velocity
Vec3 vec3=new Vec3(0.5D,0.5D,0.5D);
// With a vector of (0.2, 0.4, 1.4) from m_20184_, the offset is (0.1, 0.2, 0.7), which is added to
// the position from m_20182_.
Vec3 vec31=pokeBallEntity.m_20184_().m_82559_(vec3);
Vec3 vec32=pokeBallEntity.m_20182_().m_82549_(vec31);

pokeBallEntity.m_146884_(vec32);
        return pokeBallEntity;
    }
}
