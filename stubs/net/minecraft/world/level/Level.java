// Stand-in, not Minecraft: one world shared by the client and the server in single player.
// Flat ground: every block below y = 0 is solid, and a run may make other blocks solid.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Level {
    private static final Direction[][] FACES = {{Direction.WEST, Direction.EAST}, {Direction.DOWN, Direction.UP}, {Direction.NORTH, Direction.SOUTH}};
    /**
     * Fixed at false, so every check takes the server path; Minecraft's client level reports true.
     */
    public final boolean f_46443_ = false;
    public final List<Entity> entities = new ArrayList<>();
    private final Set<BlockPos> solidBlocks = new HashSet<>();
    private final Random random = new Random();
    private long dayTime;

    public boolean m_5776_() {
        return f_46443_;
    }

    public boolean m_7967_(Entity entity) {
        if (!entities.contains(entity)) {
            entities.add(entity);
        }
        return true;
    }

    public List<Entity> m_45933_(Entity except, AABB box) {
        return entities.stream().filter(entity -> entity != except && entity.getBoundingBox().intersects(box)).toList();
    }

    public Player m_46003_(UUID uuid) {
        for (Entity entity : entities) {
            if (entity instanceof Player player && player.getUUID().equals(uuid)) {
                return player;
            }
        }
        return null;
    }

    public long m_46468_() {
        return dayTime;
    }

    public void setDayTime(long dayTime) {
        this.dayTime = dayTime;
    }

    public Random m_5822_() {
        return random;
    }

    /**
     * Plays nothing because the body is empty, whereas Minecraft plays the sound to nearby
     * players.
     */
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public void setSolid(BlockPos pos) {
        solidBlocks.add(pos);
    }

    public boolean isSolid(int x, int y, int z) {
        return y < 0 || solidBlocks.contains(new BlockPos(x, y, z));
    }

    /** The first solid block that {@code from + motion * t} enters for t up to maxT, and the face it crosses. */
    public BlockHitResult clip(Vec3 from, Vec3 motion, double maxT) {
        double[] start = {from.f_82479_, from.f_82480_, from.f_82481_};
        double[] delta = {motion.f_82479_, motion.f_82480_, motion.f_82481_};
        int[] cell = new int[3];
        double[] next = new double[3];
        double[] span = new double[3];
        for (int i = 0; i < 3; i++) {
            cell[i] = (int) Math.floor(start[i]);
            span[i] = 1 / Math.abs(delta[i]);
            next[i] = delta[i] == 0 ? span[i] : (delta[i] > 0 ? cell[i] + 1 - start[i] : start[i] - cell[i]) * span[i];
        }
        Direction face = Direction.UP;
        double t = 0;
        while (t <= maxT) {
            if (isSolid(cell[0], cell[1], cell[2])) {
                return new BlockHitResult(from.m_82549_(motion.scale(t)), face, new BlockPos(cell[0], cell[1], cell[2]));
            }
            int axis = next[0] < next[1] ? (next[0] < next[2] ? 0 : 2) : (next[1] < next[2] ? 1 : 2);
            t = next[axis];
            next[axis] += span[axis];
            cell[axis] += delta[axis] > 0 ? 1 : -1;
            face = FACES[axis][delta[axis] > 0 ? 0 : 1];
        }
        // Gives null on a miss, while Minecraft's clip returns a miss result instead.
        return null;
    }

    /** One game tick: ticks each entity present at its start, then each player's tick event, then the day time. */
    public void tick() {
        for (Entity entity : new ArrayList<>(entities)) {
            if (!entity.isRemoved()) {
                entity.m_8119_();
            }
        }
        for (Entity entity : new ArrayList<>(entities)) {
            if (entity instanceof Player player) {
                MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(player));
            }
        }
        // Advances on every tick; Minecraft skips this when the daylight cycle game rule is off.
        dayTime++;
    }
}
