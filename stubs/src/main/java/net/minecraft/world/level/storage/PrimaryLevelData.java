// Stand-in for Minecraft's PrimaryLevelData (not served here): holds the weather flags and timers.
package net.minecraft.world.level.storage;

public class PrimaryLevelData implements ServerLevelData {
    private boolean raining, thundering, hardcore;
    private int clearWeatherTime, rainTime, thunderTime;

    @Override public boolean m_6533_() { return raining; }
    @Override public boolean m_6534_() { return thundering; }
    @Override public void m_5565_(boolean raining) { this.raining = raining; }
    @Override public void m_5557_(boolean thundering) { this.thundering = thundering; }
    @Override public boolean m_5466_() { return hardcore; }
    /**
     * Minecraft's level data has no hardcore setter; its hardcore flag comes from the level
     * settings.
     */
    public void setHardcore(boolean hardcore) { this.hardcore = hardcore; }
    @Override public int m_6537_() { return clearWeatherTime; }
    @Override public void m_6393_(int t) { clearWeatherTime = t; }
    @Override public int m_6531_() { return rainTime; }
    @Override public void m_6399_(int t) { rainTime = t; }
    @Override public int m_6558_() { return thunderTime; }
    @Override public void m_6398_(int t) { thunderTime = t; }
    @Override public String toString() { return "weather{raining=" + raining + ", thundering=" + thundering + ", clear=" + clearWeatherTime + ", rain=" + rainTime + ", thunder=" + thunderTime + "}"; }
}
