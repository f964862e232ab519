/*
 * Carries a captured mob in flight and puts it back into the world where the ball lands, beside
 * the struck block face or above a struck entity. The captured mob, the source stack and the owner
 * are set only by the five-argument constructor, and the stack's "nowdaytime" value sets how much
 * the mob heals on release. If the ball does not land in time, a counter in m_8119_ returns the
 * mob to its owner as a fresh filled ball. m_142687_ does the same repacking when the reason is
 * DISCARDED.
 */
package com.se.pokeballhighversion.entity.pokeBallM;

import com.se.pokeballhighversion.config.config;
import com.se.pokeballhighversion.item.itemRegister;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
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

public class pokeBallMEntityhasEntity extends ThrowableItemProjectile
{
    /**
     * Mob to release; it is null after the two-argument constructor, and m_8119_ treats that as a
     * reloaded ball.
     */
    private LivingEntity entity;

    /**
     * Stack the ball was thrown from; only its "nowdaytime" value is read.
     */
    private ItemStack itemStack;
    private Player player;
    /**
     * Counts m_8119_ calls made while f_46443_ is false, compared against config.backvalue.
     */
    private int count=0;
    @Override
    public void m_142687_(Entity.RemovalReason removalReason) {
        if(removalReason== Entity.RemovalReason.DISCARDED){
            f_19853_.m_7967_(new ItemEntity(f_19853_,player.m_20185_(),player.m_20186_(),player.m_20189_(),
                    pokeBallMEntity.createPokeBallMItem(entity,player)));
        }
        super.m_142687_(removalReason);
    }

    @Override
    public void m_8119_() {
        //读档后的球没有主人和实体，原样掉落球里的物品
        if(!f_19853_.f_46443_&&entity==null){
            f_19853_.m_7967_(new ItemEntity(f_19853_,m_20185_(),m_20186_(),m_20189_(),m_37454_()));
            m_6074_();
            return;
        }
        super.m_8119_();
        if(!f_19853_.f_46443_){
            count++;
            // Example: backvalue 5 gives a limit of 100, so on the 100th counted call the mob goes
            // back to player as a new createPokeBallMItem stack and the ball ends.
            if(count>= config.backvalue.get()*20){
                f_19853_.m_7967_(new ItemEntity(f_19853_,player.m_20185_(),player.m_20186_(),player.m_20189_(),
                        pokeBallMEntity.createPokeBallMItem(entity,player)));
                m_6074_();
                count=0;
            }
        }
    }

    public pokeBallMEntityhasEntity(EntityType<? extends ThrowableItemProjectile> entityType, Level level) {
        super(entityType,level);
    }

    public pokeBallMEntityhasEntity(EntityType<? extends ThrowableItemProjectile> entityType, Level level, LivingEntity owner,LivingEntity entity,ItemStack itemStack) {
        super(entityType,owner,level);
        this.entity=entity;
        this.itemStack=itemStack;
        // owner must be a Player, as it is cast.
        this.player= (Player) owner;
    }
    @Override
    protected Item m_7881_() {
        return itemRegister.pokeBallHasEntity.get();
    }

    @Override
    protected void m_6532_(HitResult arg) {
        if (!f_19853_.f_46443_){
            if(arg instanceof BlockHitResult){
                BlockPos blockPos=((BlockHitResult) arg).m_82425_();
                // The heal equals the m_46468_ elapsed since capture, divided by 20, multiplied by
                // config.healvalue and rounded up. Example: 400 elapsed with healvalue 0.5 gives
                // 400/20 = 20, and 20 times 0.5 is 10.
                double l=Math.ceil((f_19853_.m_46468_()-itemStack.m_41783_().m_128454_("nowdaytime"))/20*config.healvalue.get());
                entity.m_5634_((float) l);
                // Each face case sets the mob one block from the hit block's position in that
                // face's direction, passes it to m_7967_ and ends the ball.
                switch (((BlockHitResult) arg).m_82434_()) {
                    case UP -> {
                        entity.m_6034_(blockPos.m_123341_(), blockPos.m_123342_() + 1.0F, blockPos.m_123343_());
                        f_19853_.m_7967_(entity);
                        m_6074_();
                    }
                    case DOWN -> {
                        entity.m_6034_(blockPos.m_123341_(), blockPos.m_123342_() - 1.0F, blockPos.m_123343_());
                        f_19853_.m_7967_(entity);
                        m_6074_();
                    }
                    case NORTH -> {
                        entity.m_6034_(blockPos.m_123341_(), blockPos.m_123342_() , blockPos.m_123343_() - 1.0F);
                        f_19853_.m_7967_(entity);
                        m_6074_();
                    }
                    case SOUTH -> {
                        entity.m_6034_(blockPos.m_123341_(), blockPos.m_123342_(), blockPos.m_123343_() + 1.0F);
                        f_19853_.m_7967_(entity);
                        m_6074_();
                    }
                    case WEST -> {
                        entity.m_6034_(blockPos.m_123341_() - 1.0F, blockPos.m_123342_(), blockPos.m_123343_());
                        f_19853_.m_7967_(entity);
                        m_6074_();
                    }
                    case EAST -> {
                        entity.m_6034_(blockPos.m_123341_() + 1.0F, blockPos.m_123342_(), blockPos.m_123343_());
                        f_19853_.m_7967_(entity);
                        m_6074_();
                    }
                }
            }else if(arg instanceof EntityHitResult){
                Vec3 vec3=((EntityHitResult) arg).m_82443_().m_20182_();
                // The mob is set 2 higher than the struck entity's position.
                entity.m_6034_(vec3.f_82479_, vec3.f_82480_+2, vec3.f_82481_);
                f_19853_.m_7967_(entity);
                this.m_6074_();
            }
        }
    }
}
