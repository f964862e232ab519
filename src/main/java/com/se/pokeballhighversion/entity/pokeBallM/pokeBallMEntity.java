/*
 * Turns a thrown empty ball into a capture attempt. When it strikes a suitable mob, it packs the
 * mob into a filled ball ItemEntity placed at the thrower; otherwise it places an empty ball back.
 * createPokeBallMItem builds the filled stack and is shared with pokeBallMEntityhasEntity and the
 * event handlers, so the keys it writes ("entity", "health", "nowdaytime", "maxhealth", "own") are
 * read elsewhere; for example, "nowdaytime" drives the heal on release. A throw that hits a block
 * only gives back an empty ball.
 */
package com.se.pokeballhighversion.entity.pokeBallM;

import com.se.pokeballhighversion.api.tagApiString;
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

public class pokeBallMEntity extends ThrowableItemProjectile
{

    public pokeBallMEntity(EntityType<? extends ThrowableItemProjectile> entityType, Level level) {
        super(entityType,level);
    }
    /**
     * Thrower; it stays null for instances made by the two-argument constructor, and then every
     * entity hit takes the empty-ball branch.
     */
    private Player own;

    public pokeBallMEntity(EntityType<? extends ThrowableItemProjectile> entityType, Level level,Player own) {
        super(entityType,own,level);
        this.own=own;
    }
    @Override
    protected Item m_7881_() {
        return null;
    }

    @Override
    protected void m_6532_(HitResult arg) {
        // super runs first and m_6074_ follows, so the projectile ends after one hit whatever it
        // struck.
        super.m_6532_(arg);
        this.m_6074_();
    }

    @Override
    protected void m_5790_(EntityHitResult arg) {
        Entity entity=arg.m_82443_();
        // Capture needs f_46443_ false and own set, plus one of two cases. The first is a
        // WaterAnimal, AbstractGolem or AgeableMob that is not a TamableAnimal, is owned by own,
        // or has m_21233_ below 40. The second, when config.limitvalue is false, is any
        // LivingEntity that is not a Player. Example: another player's tamable animal with
        // m_21233_ 50 is caught only when limitvalue is false.
        if(!entity.f_19853_.f_46443_&&own!=null&&(entity instanceof WaterAnimal||entity instanceof AbstractGolem||entity instanceof AgeableMob)&&(!(entity instanceof TamableAnimal)||((TamableAnimal) entity).m_142480_()==own||((TamableAnimal) entity).m_21233_()<40)||
                !entity.f_19853_.f_46443_&&own!=null&&entity instanceof LivingEntity&&!(entity instanceof Player)&& !config.limitvalue.get()) {
            // A non-null result means the target already carries a matching tag; it is left in
            // place and only an empty ball appears at its position.
            tagApiString tagapi=tagApiString.iscanpush(entity.m_19880_());
            if(tagapi!=null) {
                ItemStack itemStack2=new ItemStack(itemRegister.pokeBallM.get());
                f_19853_.m_7967_(new ItemEntity(f_19853_,entity.m_20185_(),entity.m_20186_(),entity.m_20189_(),itemStack2));
            }else {
                // The filled ball appears at the thrower's position, not the hit point, and then
                // the mob gets m_142687_ with KILLED.
                entity.f_19853_.m_7967_(new ItemEntity(entity.f_19853_,own.m_20185_(),own.m_20186_(),own.m_20189_(),createPokeBallMItem(entity,own)));
                entity.m_142687_(Entity.RemovalReason.KILLED);
            }
        }else {
            ItemStack itemStack=new ItemStack(itemRegister.pokeBallM.get());
            f_19853_.m_7967_(new ItemEntity(f_19853_,entity.m_20185_(),entity.m_20186_(),entity.m_20189_(),itemStack));
        }
    }
    /**
     * Order matters here: the f_19619_ removal and the "canpush&" plus UUID tag come before
     * m_20240_ writes the entity into the compound, and the four custom keys are put before that
     * write. The display name becomes the item's name followed by the entity type in parentheses.
     * entity must be a LivingEntity, since it is cast.
     */
    public static ItemStack createPokeBallMItem(Entity entity ,Player own){
        ItemStack itemStack=new ItemStack(itemRegister.pokeBallMHasEntity.get());
        ((LivingEntity) entity).m_21195_(MobEffects.f_19619_);
        entity.m_20049_("canpush&"+own.m_20149_());
        CompoundTag tag =new CompoundTag();
        tag.m_128359_("entity", EntityType.m_20613_(entity.m_6095_()).toString());
        tag.m_128350_("health",((LivingEntity) entity).m_21223_());
        tag.m_128356_("nowdaytime",entity.f_19853_.m_46468_());
        tag.m_128350_("maxhealth",((LivingEntity) entity).m_21233_());
        entity.m_20240_(tag);
        itemStack.m_41751_(tag);
        itemStack.m_41783_().m_128359_("own","canpush&"+own.m_20149_());
        itemStack.m_41714_(new TranslatableComponent(itemStack.m_41778_()).m_7220_(new TextComponent("("))
                .m_7220_(new TranslatableComponent( entity.m_6095_().toString())
                .m_7220_(new TextComponent(")"))));
        return itemStack;
    }
    @Override
    protected void m_8060_(BlockHitResult arg) {
        ItemStack itemStack =new ItemStack(itemRegister.pokeBallM.get());
        Vec3 pos=arg.m_82450_();
        // The empty ball appears one block above the exact hit location.
        f_19853_.m_7967_(new ItemEntity(f_19853_,pos.f_82479_,pos.f_82480_+1,pos.f_82481_,itemStack));
    }
}
