/*
 * A thrown ball carrying a captured LivingEntity, released where the ball lands. The thrower then
 * gets a plain pokeBall item dropped at their position. Where f_46443_ is false, the ball counts
 * ticks. Once backvalue*20 ticks pass, it drops the creature as a pokeBallHasEntity item, built by
 * pokeBallEntity.createPokeBallItem, at the player. Removal with reason DISCARDED instead drops an
 * item from pokeBallMEntity.createPokeBallMItem. A ball with no carried entity drops its own
 * m_37454_ stack and ends at once.
 */
package com.se.pokeballhighversion.entity;

import com.se.pokeballhighversion.config.config;
import com.se.pokeballhighversion.entity.pokeBallM.pokeBallMEntity;
import com.se.pokeballhighversion.item.itemRegister;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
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

public class pokeBallEntityhasEntity  extends ThrowableItemProjectile {
    /**
     * Ticks counted only where f_46443_ is false, measured against backvalue*20.
     */
    private int count = 0;
    /**
     * The creature to release. It is null for balls built by the two-argument constructor, and the
     * tick checks for that before anything else uses it.
     */
    private LivingEntity entity;
    public Player player;
    public pokeBallEntityhasEntity(EntityType<? extends ThrowableItemProjectile> entityType, Level level) {
        super(entityType, level);
    }
    public pokeBallEntityhasEntity(EntityType<? extends ThrowableItemProjectile> entityType, Level level, LivingEntity owner, LivingEntity entity) {
        super(entityType, owner, level);
        this.entity = entity;
        // The cast requires the owner to be a Player, or construction throws ClassCastException.
        this.player = (Player) owner;
    }
    @Override
    public void m_142687_(RemovalReason p_31932_) {
        // Only DISCARDED removal drops an item built from the carried entity. Any other reason
        // drops nothing here.
        if(p_31932_ == RemovalReason.DISCARDED)
        {
            this.f_19853_.m_7967_(new ItemEntity(this.f_19853_,player.m_20185_(),player.m_20186_(),player.m_20189_(), pokeBallMEntity.createPokeBallMItem(this.entity,this.player)));
        }
        // The base removal still runs after the drop.
        super.m_142687_(p_31932_);
    }

    @Override
    public void m_8119_() {
        //读档后的球没有主人和实体，原样掉落球里的物品
        if(!this.f_19853_.f_46443_&&this.entity==null)
        {
            // The early return skips the base tick and the return timer for such balls.
            this.f_19853_.m_7967_(new ItemEntity(this.f_19853_,this.m_20185_(),this.m_20186_(),this.m_20189_(),this.m_37454_()));
            this.m_6074_();
            return;
        }
        super.m_8119_();
        //自动收回计时
        if(!this.f_19853_.f_46443_)
        {
            this.count++;
            // With the default of 10 seconds the ball returns after 200 ticks. A setting of 0
            // returns it on the first counted tick.
            if(this.count >= config.backvalue.get()*20)
            {
                // Returning puts the creature back into an item at the player's position rather
                // than releasing it.
                this.f_19853_.m_7967_(new ItemEntity(this.f_19853_,player.m_20185_(),player.m_20186_(),player.m_20189_(), pokeBallEntity.createPokeBallItem(this.entity)));
                this.m_6074_();
                this.count = 0;
            }
        }
    }

    @Override
    protected Item m_7881_() {
        // The item this projectile shows is the has-entity ball.
        return itemRegister.pokeBallHasEntity.get();
    }

    @Override
    protected void m_6532_(HitResult p_37404_)
    {
        // Landing is handled only where f_46443_ is false; other hits are ignored here.
        if(!this.f_19853_.f_46443_)
        {
            if(p_37404_ instanceof BlockHitResult)
            {
                // The struck block's integer position, not the exact hit point, is used for
                // placement.
                BlockPos blockPos = ((BlockHitResult) p_37404_).m_82425_();
                ItemStack itemStack = new ItemStack(itemRegister.pokeBall.get());
                // Each face case moves one axis by 1 toward the struck face. For example, the UP
                // face of the block at (10,64,5) places the entity at (10,65,5). Every case then
                // adds the entity, drops a plain ball at the player and calls m_6074_.
                switch (((BlockHitResult) p_37404_).m_82434_())
                {
                    case UP:
                        entity.m_6034_(blockPos.m_123341_(), blockPos.m_123342_()+1.0F, blockPos.m_123343_());
                        this.f_19853_.m_7967_(entity);
                        this.f_19853_.m_7967_(new ItemEntity(this.f_19853_,player.m_20185_(),player.m_20186_(),player.m_20189_(),itemStack));
                        this.m_6074_();
                        break;
                    case DOWN:
                        entity.m_6034_(blockPos.m_123341_(), blockPos.m_123342_()-1.0F, blockPos.m_123343_());
                        this.f_19853_.m_7967_(entity);
                        this.f_19853_.m_7967_(new ItemEntity(this.f_19853_,player.m_20185_(),player.m_20186_(),player.m_20189_(),itemStack));
                        this.m_6074_();
                        break;
                    case NORTH:
                        entity.m_6034_(blockPos.m_123341_(), blockPos.m_123342_(), blockPos.m_123343_()-1.0F);
                        this.f_19853_.m_7967_(entity);
                        this.f_19853_.m_7967_(new ItemEntity(this.f_19853_,player.m_20185_(),player.m_20186_(),player.m_20189_(),itemStack));
                        this.m_6074_();
                        break;
                    case SOUTH:
                        entity.m_6034_(blockPos.m_123341_(), blockPos.m_123342_(), blockPos.m_123343_()+1.0F);
                        this.f_19853_.m_7967_(entity);
                        this.f_19853_.m_7967_(new ItemEntity(this.f_19853_,player.m_20185_(),player.m_20186_(),player.m_20189_(),itemStack));
                        this.m_6074_();
                        break;
                    case WEST:
                        entity.m_6034_(blockPos.m_123341_()-1.0F, blockPos.m_123342_(), blockPos.m_123343_());
                        this.f_19853_.m_7967_(entity);
                        this.f_19853_.m_7967_(new ItemEntity(this.f_19853_,player.m_20185_(),player.m_20186_(),player.m_20189_(),itemStack));
                        this.m_6074_();
                        break;
                    case EAST:
                        entity.m_6034_(blockPos.m_123341_()+1.0F, blockPos.m_123342_(), blockPos.m_123343_());
                        this.f_19853_.m_7967_(entity);
                        this.f_19853_.m_7967_(new ItemEntity(this.f_19853_,player.m_20185_(),player.m_20186_(),player.m_20189_(),itemStack));
                        this.m_6074_();
                        break;
                }
            }
            else if(p_37404_ instanceof EntityHitResult)
            {
                ItemStack itemStack = new ItemStack(itemRegister.pokeBall.get());
                // The creature is released 2 above the struck entity's position; a target at y=64
                // gives y=66.
                Vec3 vec3 = ((EntityHitResult) p_37404_).m_82443_().m_20182_();
                entity.m_6034_(vec3.f_82479_,vec3.f_82480_+2,vec3.f_82481_);
                this.f_19853_.m_7967_(entity);
                this.f_19853_.m_7967_(new ItemEntity(this.f_19853_,player.m_20185_(),player.m_20186_(),player.m_20189_(),itemStack));
                this.m_6074_();
            }
        }
    }
}
