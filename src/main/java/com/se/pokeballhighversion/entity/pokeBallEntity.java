/*
 * A thrown empty ball that decides, when it hits an entity, whether the target can be captured. On
 * capture it drops a pokeBallHasEntity item holding the target's type and saved data at the
 * thrower's position, then removes the target with reason KILLED. Otherwise it drops a plain
 * pokeBall item at the target. Hitting a block drops a plain ball one unit above the hit point.
 * createPokeBallItem is also used by pokeBallEntityhasEntity to turn a carried creature back into
 * an item.
 */
package com.se.pokeballhighversion.entity;

import com.se.pokeballhighversion.config.config;
import com.se.pokeballhighversion.item.itemRegister;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.AbstractGolem;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class pokeBallEntity extends ThrowableItemProjectile {
    /**
     * Null when the ball is built by the two-argument constructor, and both capture branches
     * require it to be set.
     */
    private Player own;
    public ItemStack itemStack;
    public pokeBallEntity(EntityType<? extends ThrowableItemProjectile> entityType, Level level) {
        super(entityType, level);
    }
    public pokeBallEntity(EntityType<? extends ThrowableItemProjectile> entityType, Level level, Player own,ItemStack itemStack) {
        super(entityType, own, level);
        this.itemStack = itemStack;
        this.own = own;
    }
    @Override
    protected Item m_7881_() {
        return null;
    }

    @Override
    protected void m_6532_(HitResult p_37404_) {
        super.m_6532_(p_37404_);
        // m_6074_ runs after the base handling for every kind of hit.
        this.m_6074_();
    }

    @Override
    protected void m_5790_(EntityHitResult entityHitResult) {
        // Capture needs f_46443_ false and a thrower. Then either (a) the target is a WaterAnimal,
        // AbstractGolem or AgeableMob, and is not a TamableAnimal, or has the thrower as
        // m_142480_, or has m_21233_ below 40; or (b) limitvalue is off and the target is any
        // non-player LivingEntity. Example: with limitvalue true, a tamable AgeableMob owned by
        // someone else whose m_21233_ is 40 fails both branches.
        Entity entity = entityHitResult.m_82443_();
        //服务端判断种类和最大血量
        if ((!entity.f_19853_.f_46443_ && own != null && (entity instanceof WaterAnimal ||
                entity instanceof AbstractGolem ||
                entity instanceof AgeableMob)&&
                (!(entity instanceof TamableAnimal) ||
                ((TamableAnimal) entity).m_142480_() == this.own ||
                ((TamableAnimal) entity).m_21233_() < 40.0F)) ||
                (!entity.f_19853_.f_46443_&&own != null&&entity instanceof LivingEntity&&!(entity instanceof Player)&&!config.limitvalue.get()))
        {
            //给物品
            entity.f_19853_.m_7967_(new ItemEntity(entity.f_19853_,this.own.m_20185_(),this.own.m_20186_(),this.own.m_20189_(),createPokeBallItem(entity)));
            //移除实体
            entity.m_142687_(Entity.RemovalReason.KILLED);
        }
        else {
            // Any failed check, including f_46443_ being true, lands here and drops a fresh plain
            // ball at the target.
            ItemStack itemStack = new ItemStack(itemRegister.pokeBall.get());
            this.f_19853_.m_7967_(new ItemEntity(this.f_19853_,entity.m_20185_(),entity.m_20186_(),entity.m_20189_(),itemStack));

        }
    }
    /**
     * Casts to LivingEntity without a check, so callers must pass one. The "entity" key gets the
     * type's registry id as a string, then m_20240_ writes the entity's data into the same tag.
     * The name becomes the item's translated name followed by the type's translated name in
     * brackets.
     */
    public static ItemStack createPokeBallItem(Entity entity)
    {
        //给物品
        ItemStack itemStack = new ItemStack(itemRegister.pokeBallHasEntity.get());
        //移除实体药水效果
        ((LivingEntity)entity).m_21195_(MobEffects.f_19619_);
        //给物品添加nbt
        CompoundTag tag = new CompoundTag();
        //写入种类
        tag.m_128359_("entity",EntityType.m_20613_(entity.m_6095_()).toString());
        //写入实体数据
        entity.m_20240_(tag);
        itemStack.m_41751_(tag);
        itemStack.m_41714_((new TranslatableComponent(itemStack.m_41778_())).m_7220_(new TextComponent("(")).m_7220_(new TranslatableComponent(entity.m_6095_().toString()).m_7220_(new TextComponent(")"))));
        return itemStack;
    }
    @Override
    protected void m_8060_(BlockHitResult blockHitResult) {
        ItemStack itemStack = new ItemStack(itemRegister.pokeBall.get());
        Vec3 blockPos = blockHitResult.m_82450_();
        // The ball lands 1 above the exact hit point, with no capture attempt.
        this.f_19853_.m_7967_(new ItemEntity(this.f_19853_,blockPos.f_82479_,blockPos.f_82480_+1,blockPos.f_82481_,itemStack));
    }
}
