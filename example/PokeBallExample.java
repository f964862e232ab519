// The host's part, as the game would play it: loads the mod through the stand-in's loader (client side, game folder
// run/), puts a player and a cow on the ground, and has the player throw a Poke Ball at the cow.
import com.se.pokeballhighversion.item.itemRegister;

import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class PokeBallExample {
    public static void main(String[] args) throws Exception {
        ModLoader.load(Dist.CLIENT, Path.of("run"));
        Level level = new Level();
        Player player = new Player(level);
        level.m_7967_(player);
        Minecraft.m_91087_().player = player;
        Cow cow = EntityType.COW.m_20615_(level);
        cow.m_6034_(3, 0, 0);
        level.m_7967_(cow);

        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(itemRegister.pokeBall.get(), 16));
        player.lookAt(new Vec3(3, 0.7, 0));
        player.m_21120_(InteractionHand.MAIN_HAND).getItem().m_7203_(level, player, InteractionHand.MAIN_HAND);
        for (int tick = 0; tick < 200 && level.entities.stream().anyMatch(entity -> entity instanceof ThrowableItemProjectile); tick++) {
            level.tick();
        }

        for (Entity entity : level.entities) {
            if (entity instanceof ItemEntity item) {
                System.out.println(ForgeRegistries.ITEMS.getKey(item.getItem().getItem()) + " " + item.getItem().m_41783_() + " at " + item.m_20182_());
            }
        }
        System.out.println("cow still in the level: " + level.entities.contains(cow));
    }
}
