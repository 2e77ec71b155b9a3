// Stand-in for Minecraft's Level (not served here): a block map (air by default), entities, time, weather and recorders.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.level.storage.PrimaryLevelData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

/**
 * Keeps blocks in a map where missing positions read as air, and records sounds, particles, entity
 * events, game events and explosions in public lists instead of acting on them, so an explosion
 * breaks nothing and nothing is heard or drawn. Unlike Minecraft, m_7731_ ignores its flags and
 * sends no neighbour updates, m_7654_ gives null even on the server side, and the ray trace treats
 * each block as a full cube. Entities join through m_7967_, which posts the Forge join event and
 * adds the entity unless the event is cancelled.
 */
public class Level implements BlockGetter, LevelSimulatedReader {
    public static final ResourceKey<Registry<Level>> DIMENSION_REGISTRY = ResourceKey.m_135788_(new ResourceLocation("dimension"));
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(DIMENSION_REGISTRY, new ResourceLocation("overworld"));
    public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(DIMENSION_REGISTRY, new ResourceLocation("the_nether"));

    public final boolean f_46443_;
    public final RandomSource f_46441_;
    protected final ResourceKey<Level> dimension;
    protected LevelData levelData = new PrimaryLevelData();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    private final Map<Long, LevelChunk> chunks = new HashMap<>();
    private final Map<BlockPos, Holder<Biome>> biomes = new HashMap<>();
    private Holder<Biome> biome = new Holder.Reference<>(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("plains")), null);
    private int minBuildHeight = -64, height = 384, lowestY = Integer.MAX_VALUE, highestY = Integer.MIN_VALUE;
    private long gameTime, dayTime;
    protected float oRainLevel, rainLevel, oThunderLevel, thunderLevel;
    private DamageSources damageSources;
    public final List<PlayedSound> sounds = new ArrayList<>();
    public final List<SpawnedParticle> particles = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    public final List<EntityEvent> entityEvents = new ArrayList<>();
    public final List<GameEventRecord> gameEvents = new ArrayList<>();

    public record PlayedSound(Player player, Entity entity, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {}
    public record SpawnedParticle(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {}
    public record EntityEvent(Entity entity, byte id) {}
    public record GameEventRecord(Entity entity, GameEvent event, Vec3 pos) {}
    public enum ExplosionInteraction { NONE, BLOCK, MOB, TNT }

    public Level(ResourceKey<Level> dimension, boolean clientSide) { this(dimension, clientSide, 0L); }
    public Level(ResourceKey<Level> dimension, boolean clientSide, long seed) {
        this.dimension = dimension;
        this.f_46443_ = clientSide;
        this.f_46441_ = RandomSource.m_216335_(seed);
    }

    public ResourceKey<Level> m_46472_() { return dimension; }
    public boolean m_5776_() { return f_46443_; }
    public RandomSource m_213780_() { return f_46441_; }
    public LevelData m_6106_() { return levelData; }
    public MinecraftServer m_7654_() { return null; }
    public DamageSources m_269111_() { return damageSources == null ? damageSources = new DamageSources(this) : damageSources; }

    public Map<BlockPos, BlockState> blocks() { return java.util.Collections.unmodifiableMap(blocks); }
    public int m_141937_() { return minBuildHeight; }
    public int m_151558_() { return minBuildHeight + height; }
    public void setBuildHeight(int min, int height) { this.minBuildHeight = min; this.height = height; }
    public boolean m_151570_(BlockPos pos) { return pos.m_123342_() < m_141937_() || pos.m_123342_() >= m_151558_(); }

    @Override public BlockState m_8055_(BlockPos pos) { BlockState s = blocks.get(pos); return s == null ? Blocks.f_50016_.m_49966_() : s; }
    @Override public boolean m_7433_(BlockPos pos, Predicate<BlockState> test) { return test.test(m_8055_(pos)); }
    @Override public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (m_151570_(pos)) return false;
        BlockPos key = pos.m_7949_();
        BlockState old = m_8055_(key);
        if (state.m_60795_()) blocks.remove(key); else blocks.put(key, state);
        if (!state.m_60795_()) { lowestY = Math.min(lowestY, key.m_123342_()); highestY = Math.max(highestY, key.m_123342_()); }
        if (old.m_60734_() != state.m_60734_()) blockEntities.remove(key);
        if (state.m_60734_() instanceof EntityBlock eb && !blockEntities.containsKey(key)) {
            BlockEntity be = eb.m_142194_(key, state);
            if (be != null) m_151523_(be);
        }
        return true;
    }
    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }
    public boolean m_7471_(BlockPos pos, boolean isMoving) { return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3); }
    public void m_151523_(BlockEntity be) { be.m_142339_(this); blockEntities.put(be.m_58899_().m_7949_(), be); }
    public boolean m_46859_(BlockPos pos) { return m_8055_(pos).m_60795_(); }

    public int m_6924_(Heightmap.Types type, int x, int z) {
        BlockPos.MutableBlockPos p = new BlockPos.MutableBlockPos();
        for (int y = Math.min(m_151558_() - 1, highestY); y >= Math.max(m_141937_(), lowestY); y--) {
            BlockState s = m_8055_(p.m_122178_(x, y, z));
            if (!s.m_60795_() && counts(type, s)) return y + 1;
        }
        return m_141937_();
    }
    private static boolean counts(Heightmap.Types type, BlockState s) {
        String n = type.name();
        if (n.startsWith("WORLD_SURFACE")) return true;
        boolean blocks = s.m_280555_() || !s.m_60819_().m_76178_();
        if (n.startsWith("OCEAN_FLOOR")) return s.m_280555_();
        if (n.equals("MOTION_BLOCKING_NO_LEAVES")) return blocks && !(s.m_60734_() instanceof net.minecraft.world.level.block.LeavesBlock);
        return blocks;
    }
    public BlockPos m_5452_(Heightmap.Types type, BlockPos pos) { return new BlockPos(pos.m_123341_(), m_6924_(type, pos.m_123341_(), pos.m_123343_()), pos.m_123343_()); }
    public boolean m_45527_(BlockPos pos) {
        BlockPos.MutableBlockPos p = new BlockPos.MutableBlockPos();
        for (int y = pos.m_123342_() + 1; y <= Math.min(m_151558_() - 1, highestY); y++) if (!m_8055_(p.m_122178_(pos.m_123341_(), y, pos.m_123343_())).m_60795_()) return false;
        return true;
    }

    public LevelChunk m_6325_(int chunkX, int chunkZ) { return chunks.computeIfAbsent(((long) chunkX << 32) ^ (chunkZ & 0xFFFFFFFFL), k -> new LevelChunk(this, new ChunkPos(chunkX, chunkZ))); }

    public Holder<Biome> m_204166_(BlockPos pos) { Holder<Biome> b = biomes.get(new BlockPos(pos.m_123341_() >> 2, pos.m_123342_() >> 2, pos.m_123343_() >> 2)); return b != null ? b : biome; }
    public void setBiome(Holder<Biome> all) { biome = all; biomes.clear(); }

    public long m_46467_() { return gameTime; }
    public long m_46468_() { return dayTime; }
    public void setGameTime(long t) { gameTime = t; }
    public void setDayTime(long t) { dayTime = t; }
    public float m_46942_(float partialTick) { double d = (dayTime + partialTick) / 24000.0 - 0.25; return (float) (d - Math.floor(d)); }
    public float m_46722_(float partialTick) { return oRainLevel + (rainLevel - oRainLevel) * partialTick; }
    public float m_46661_(float partialTick) { return oThunderLevel + (thunderLevel - oThunderLevel) * partialTick; }
    public void m_46734_(float level) { oRainLevel = rainLevel = Math.max(0.0F, Math.min(1.0F, level)); }
    public void m_46707_(float level) { oThunderLevel = thunderLevel = Math.max(0.0F, Math.min(1.0F, level)); }
    public boolean m_46471_() { return m_46722_(1.0F) > 0.2F; }

    public boolean m_7967_(Entity entity) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this))) return false;
        if (!entities.contains(entity)) entities.add(entity);
        return true;
    }
    public Entity m_6815_(int id) { for (Entity e : entities) if (e.m_19879_() == id) return e; return null; }
    public List<? extends Player> m_6907_() { List<Player> out = new ArrayList<>(); for (Entity e : entities) if (e instanceof Player p) out.add(p); return out; }
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return m_6443_(type, box, e -> true); }
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (Entity e : new ArrayList<>(entities)) if (type.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(box) && filter.test(type.cast(e))) out.add(type.cast(e));
        return out;
    }
    public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter) { return m_6443_(Entity.class, box, e -> e != except && filter.test(e)); }
    public Player m_45930_(Entity from, double distance) {
        Player best = null;
        double bestSqr = Double.MAX_VALUE;
        for (Player p : m_6907_()) {
            double dx = p.m_20185_() - from.m_20185_(), dy = p.m_20186_() - from.m_20186_(), dz = p.m_20189_() - from.m_20189_(), d = dx * dx + dy * dy + dz * dz;
            if ((distance < 0 || d < distance * distance) && d < bestSqr) { best = p; bestSqr = d; }
        }
        return best;
    }
    public boolean m_45756_(Entity entity, AABB box) {
        for (BlockPos p : BlockPos.m_121976_((int) Math.floor(box.f_82288_), (int) Math.floor(box.f_82289_), (int) Math.floor(box.f_82290_), (int) Math.ceil(box.f_82291_) - 1, (int) Math.ceil(box.f_82292_) - 1, (int) Math.ceil(box.f_82293_) - 1))
            if (m_8055_(p).m_280555_()) return false;
        return true;
    }

    public BlockHitResult m_45547_(ClipContext ctx) {
        Vec3 from = ctx.m_45702_(), to = ctx.m_45693_();
        double dx = to.f_82479_ - from.f_82479_, dy = to.f_82480_ - from.f_82480_, dz = to.f_82481_ - from.f_82481_;
        int x = (int) Math.floor(from.f_82479_), y = (int) Math.floor(from.f_82480_), z = (int) Math.floor(from.f_82481_);
        int sx = (int) Math.signum(dx), sy = (int) Math.signum(dy), sz = (int) Math.signum(dz);
        double tx = next(from.f_82479_, x, sx, dx), ty = next(from.f_82480_, y, sy, dy), tz = next(from.f_82481_, z, sz, dz);
        double t = 0.0;
        Direction face = Direction.UP;
        while (t <= 1.0) {
            BlockPos pos = new BlockPos(x, y, z);
            if (ctx.hits(m_8055_(pos))) return new BlockHitResult(new Vec3(from.f_82479_ + dx * t, from.f_82480_ + dy * t, from.f_82481_ + dz * t), face, pos, false);
            if (tx <= ty && tx <= tz) { t = tx; x += sx; tx += Math.abs(1.0 / dx); face = sx > 0 ? Direction.WEST : Direction.EAST; }
            else if (ty <= tz) { t = ty; y += sy; ty += Math.abs(1.0 / dy); face = sy > 0 ? Direction.DOWN : Direction.UP; }
            else { t = tz; z += sz; tz += Math.abs(1.0 / dz); face = sz > 0 ? Direction.NORTH : Direction.SOUTH; }
        }
        return BlockHitResult.m_82426_(to, face, BlockPos.m_274446_(to));
    }
    private static double next(double start, int cell, int step, double d) { return step == 0 ? Double.POSITIVE_INFINITY : (step > 0 ? cell + 1 - start : start - cell) / Math.abs(d); }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(new PlayedSound(player, null, x, y, z, sound, source, volume, pitch)); }
    public void m_6269_(Player player, Entity entity, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(new PlayedSound(player, entity, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), sound, source, volume, pitch)); }
    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) { m_6263_(null, x, y, z, sound, source, volume, pitch); }
    public void m_7106_(ParticleOptions type, double x, double y, double z, double dx, double dy, double dz) { particles.add(new SpawnedParticle(type, x, y, z, 1, dx, dy, dz, 0.0)); }
    public void m_7605_(Entity entity, byte id) { entityEvents.add(new EntityEvent(entity, id)); }
    public void m_220400_(Entity entity, GameEvent event, Vec3 pos) { gameEvents.add(new GameEventRecord(entity, event, pos)); }
    public Explosion m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        Explosion e = new Explosion(this, source, x, y, z, radius, interaction);
        explosions.add(e);
        return e;
    }

    public void tick() {
        gameTime++;
        dayTime++;
        oRainLevel = rainLevel;
        oThunderLevel = thunderLevel;
        for (BlockEntity be : new ArrayList<>(blockEntities.values())) tickBlockEntity(be);
        for (Entity e : new ArrayList<>(entities)) if (!e.m_213877_()) e.m_8119_();
        entities.removeIf(Entity::m_213877_);
    }
    @SuppressWarnings("unchecked")
    private <T extends BlockEntity> void tickBlockEntity(T be) {
        BlockState state = m_8055_(be.m_58899_());
        if (!(state.m_60734_() instanceof EntityBlock eb)) return;
        BlockEntityTicker<T> ticker = eb.m_142354_(this, state, (net.minecraft.world.level.block.entity.BlockEntityType<T>) be.m_58903_());
        if (ticker != null) ticker.m_155252_(this, be.m_58899_(), state, be);
    }
}
