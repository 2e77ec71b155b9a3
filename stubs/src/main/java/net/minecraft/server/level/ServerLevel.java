// Stand-in for Minecraft's ServerLevel (not served here): a server-side level of a MinecraftServer with saved data, POIs and players.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.village.poi.PoiManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.level.storage.ServerLevelData;

public class ServerLevel extends Level implements WorldGenLevel {
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();
    private final PoiManager poiManager = new PoiManager(this);

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) { this(server, dimension, 0L); }
    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, long seed) {
        super(dimension, false, seed);
        this.server = server;
        server.addLevel(this);
    }

    @Override public MinecraftServer m_7654_() { return server; }
    @Override public ServerLevelData m_6106_() { return (ServerLevelData) levelData; }
    /**
     * Builds a new list from the level's entities on each call, unlike Minecraft, which returns
     * its own list of players.
     */
    @Override public List<ServerPlayer> m_6907_() { List<ServerPlayer> out = new ArrayList<>(); for (Entity e : entities) if (e instanceof ServerPlayer p && !p.m_213877_()) out.add(p); return out; }
    public DimensionDataStorage m_8895_() { return dataStorage; }
    public PoiManager m_8904_() { return poiManager; }
    public void m_8606_(int clearTime, int rainTime, boolean raining, boolean thundering) {
        ServerLevelData data = m_6106_();
        data.m_6393_(clearTime);
        data.m_6399_(rainTime);
        data.m_6398_(rainTime);
        data.m_5565_(raining);
        data.m_5557_(thundering);
    }
}
