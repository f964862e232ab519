// Stand-in, not Minecraft: a kind of entity, its size and how to make one.
// The game's own kinds that the stand-in has register here as minecraft:<name>.
package net.minecraft.world.entity;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = vanilla("player", Builder.<Player>m_20704_((type, level) -> new Player(level), MobCategory.MISC).m_20699_(0.6f, 1.8f));
    public static final EntityType<ItemEntity> ITEM = vanilla("item", Builder.<ItemEntity>m_20704_((type, level) -> new ItemEntity(level, 0, 0, 0, ItemStack.EMPTY), MobCategory.MISC).m_20699_(0.25f, 0.25f));
    public static final EntityType<Cow> COW = vanilla("cow", Builder.m_20704_(Cow::new, MobCategory.CREATURE).m_20699_(0.9f, 1.4f));
    public static final EntityType<Wolf> WOLF = vanilla("wolf", Builder.m_20704_(Wolf::new, MobCategory.CREATURE).m_20699_(0.6f, 0.85f));
    public static final EntityType<Zombie> ZOMBIE = vanilla("zombie", Builder.m_20704_(Zombie::new, MobCategory.MONSTER).m_20699_(0.6f, 1.95f));

    private final EntityFactory<T> factory;
    public final float width;
    public final float height;

    private EntityType(EntityFactory<T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    private static <T extends Entity> EntityType<T> vanilla(String name, Builder<T> builder) {
        EntityType<T> type = builder.m_20712_(name);
        ForgeRegistries.ENTITIES.register(new ResourceLocation(name), type);
        return type;
    }

    public static ResourceLocation m_20613_(EntityType<?> type) {
        return ForgeRegistries.ENTITIES.getKey(type);
    }

    public static Optional<EntityType<?>> m_20632_(String id) {
        return Optional.ofNullable(ForgeRegistries.ENTITIES.getValue(new ResourceLocation(id)));
    }

    public T m_20615_(Level level) {
        return factory.create(this, level);
    }

    @Override
    public String toString() {
        return m_20613_(this).toLanguageKey("entity");
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width = 0.6f;
        private float height = 1.8f;

        private Builder(EntityFactory<T> factory) {
            this.factory = factory;
        }

        /**
         * The category is ignored and never kept, unlike Minecraft's builder, which stores it on
         * the built type.
         */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory);
        }

        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * The id is ignored here, while Minecraft's build uses it to look up a data fixer type.
         */
        public EntityType<T> m_20712_(String id) {
            return new EntityType<>(factory, width, height);
        }
    }
}
