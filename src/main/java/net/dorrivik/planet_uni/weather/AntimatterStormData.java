/*
 * Stores per-level storm state as saved data: whether a storm runs, its remaining and total ticks,
 * and a set of pending weather values. get fetches or creates the instance. load and m_7176_ move
 * every field to and from NBT under matching keys. The mutators call m_77762_() after changing
 * fields. Starting a storm wipes any pending weather, while stop leaves it in place.
 */
package net.dorrivik.planet_uni.weather;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

public final class AntimatterStormData extends SavedData {
    private static final String DATA_NAME = "planet_uni_antimatter_storm";

    private boolean active;
    private int remainingTicks;
    private int totalTicks;
    /**
     * These fields form two groups: pendingWeather with its rain and thunder values, and
     * pendingClear with its time. setPendingWeather and setPendingClear each set one group, and
     * clearPendingWeather resets both.
     */
    private boolean pendingWeather;
    private boolean pendingRaining;
    private boolean pendingThundering;
    private int pendingRainTime;
    private int pendingThunderTime;
    private boolean pendingClear;
    private int pendingClearTime;

    public static AntimatterStormData get(ServerLevel level) {
        // DATA_NAME is the key, and load and the no-arg constructor are the two factories passed
        // with it.
        return level.m_8895_().m_164861_(
                AntimatterStormData::load,
                AntimatterStormData::new,
                DATA_NAME
        );
    }

    public static AntimatterStormData load(CompoundTag tag) {
        AntimatterStormData data = new AntimatterStormData();
        data.active = tag.m_128471_("Active");
        data.remainingTicks = tag.m_128451_("RemainingTicks");
        // When m_128441_ reports no TotalTicks entry, the total falls back to the remaining count,
        // so remaining equals total after loading.
        data.totalTicks = tag.m_128441_("TotalTicks") ? tag.m_128451_("TotalTicks") : data.remainingTicks;
        data.pendingWeather = tag.m_128471_("PendingWeather");
        data.pendingRaining = tag.m_128471_("PendingRaining");
        data.pendingThundering = tag.m_128471_("PendingThundering");
        data.pendingRainTime = tag.m_128451_("PendingRainTime");
        data.pendingThunderTime = tag.m_128451_("PendingThunderTime");
        data.pendingClear = tag.m_128471_("PendingClear");
        data.pendingClearTime = tag.m_128451_("PendingClearTime");
        return data;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        tag.m_128379_("Active", active);
        tag.m_128405_("RemainingTicks", remainingTicks);
        tag.m_128405_("TotalTicks", totalTicks);
        tag.m_128379_("PendingWeather", pendingWeather);
        tag.m_128379_("PendingRaining", pendingRaining);
        tag.m_128379_("PendingThundering", pendingThundering);
        tag.m_128405_("PendingRainTime", pendingRainTime);
        tag.m_128405_("PendingThunderTime", pendingThunderTime);
        tag.m_128379_("PendingClear", pendingClear);
        tag.m_128405_("PendingClearTime", pendingClearTime);
        return tag;
    }

    public boolean isActive() {
        return active;
    }

    public int getRemainingTicks() {
        return remainingTicks;
    }

    public int getTotalTicks() {
        return totalTicks;
    }

    public boolean hasPendingWeather() {
        return pendingWeather;
    }

    public boolean isPendingRaining() {
        return pendingRaining;
    }

    public boolean isPendingThundering() {
        return pendingThundering;
    }

    public int getPendingRainTime() {
        return pendingRainTime;
    }

    public int getPendingThunderTime() {
        return pendingThunderTime;
    }

    public boolean hasPendingClear() {
        return pendingClear;
    }

    public int getPendingClearTime() {
        return pendingClearTime;
    }

    public void start(int durationTicks) {
        active = true;
        // Durations below 1 become 1. For example, start(0) gives a total and remaining of 1, and
        // the next tick ends the storm.
        totalTicks = Math.max(durationTicks, 1);
        remainingTicks = totalTicks;
        clearPendingWeather();
        m_77762_();
    }

    public void startWithInitialAge(int durationTicks, int initialAgeTicks) {
        active = true;
        remainingTicks = Math.max(durationTicks, 1);
        // The initial age is added only to the total, so remaining starts below total. For
        // example, startWithInitialAge(200, 50) gives remaining 200 and total 250. A negative age
        // counts as 0.
        totalTicks = remainingTicks + Math.max(initialAgeTicks, 0);
        clearPendingWeather();
        m_77762_();
    }

    public void stop() {
        // Only the storm fields reset here; the pending weather fields keep their values.
        active = false;
        remainingTicks = 0;
        totalTicks = 0;
        m_77762_();
    }

    public void tick() {
        if (!active) {
            return;
        }

        // The stop check comes after the decrement, so a storm ends on the same tick it reaches 0.
        // For example, remaining 1 becomes 0, then stop() sets total to 0 and active to false.
        if (remainingTicks > 0) {
            remainingTicks--;
            m_77762_();
        }

        if (remainingTicks <= 0) {
            stop();
        }
    }

    public void beginFadeOut(int fadeTicks) {
        if (!active) {
            return;
        }
        // This only shortens a storm, never extends it, and leaves totalTicks alone. With 300
        // remaining, beginFadeOut(40) gives 40. With 10 remaining it stays 10. A fadeTicks of 0 or
        // less becomes 1.
        remainingTicks = Math.min(remainingTicks, Math.max(fadeTicks, 1));
        m_77762_();
    }

    public void setPendingWeather(boolean raining, boolean thundering, int rainTime, int thunderTime) {
        pendingWeather = true;
        pendingRaining = raining;
        pendingThundering = thundering;
        // Negative times are stored as 0, and the pendingClear group is left untouched.
        pendingRainTime = Math.max(rainTime, 0);
        pendingThunderTime = Math.max(thunderTime, 0);
        m_77762_();
    }

    public void clearPendingWeather() {
        pendingWeather = false;
        pendingRaining = false;
        pendingThundering = false;
        pendingRainTime = 0;
        pendingThunderTime = 0;
        pendingClear = false;
        pendingClearTime = 0;
        m_77762_();
    }

    public void setPendingClear(int clearTime) {
        pendingClear = true;
        pendingClearTime = Math.max(clearTime, 0);
        m_77762_();
    }
}
