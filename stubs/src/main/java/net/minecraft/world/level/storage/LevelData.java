// Stand-in for Minecraft's LevelData (not served here): a level's readable weather and hardcore flags.
package net.minecraft.world.level.storage;

public interface LevelData {
    boolean m_6533_();
    boolean m_6534_();
    void m_5565_(boolean raining);
    boolean m_5466_();
}
