// Stand-in for Minecraft's ServerLevelData (not served here): a server level's weather flags and timers.
package net.minecraft.world.level.storage;

public interface ServerLevelData extends LevelData {
    int m_6537_();
    void m_6393_(int clearWeatherTime);
    int m_6531_();
    void m_6399_(int rainTime);
    int m_6558_();
    void m_6398_(int thunderTime);
    void m_5557_(boolean thundering);
}
