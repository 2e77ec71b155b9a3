/*
 * While a storm is active, each start-phase client tick scans wolves within 64 blocks of the
 * player. For each alive wolf that is exposed to the sky, it sets a boolean wolf field to true.
 * That field is resolved once by name, and otherwise taken as the first boolean declared by Wolf.
 * A field that cannot be resolved or written makes the whole pass do nothing.
 */
package net.dorrivik.planet_uni.client;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/** Client-side wolf logic: treat Antimatter rain as rain for vanilla wolves. */
@Mod.EventBusSubscriber(modid = "planet_uni", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public final class AntimatterWolfClient {
    private static final int SEARCH_RADIUS = 64;
    private static final Field WOLF_IS_WET = findWolfBoolField("isWet", 0);

    private AntimatterWolfClient() {
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Runs in the start phase, before the client world's own ticking for that tick.
        if (event.phase != TickEvent.Phase.START) {
            return;
        }

        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null || mc.f_91074_ == null) {
            return;
        }

        if (!AntimatterStormClient.isActive()) {
            return;
        }

        tickWolves(mc.f_91073_);
    }

    private static void tickWolves(ClientLevel level) {
        // Relies on the caller having already checked that the player is non-null.
        BlockPos center = Minecraft.m_91087_().f_91074_.m_20183_();
        AABB box = new AABB(
            center.m_123341_() - SEARCH_RADIUS, center.m_123342_() - SEARCH_RADIUS, center.m_123343_() - SEARCH_RADIUS,
            center.m_123341_() + SEARCH_RADIUS, center.m_123342_() + SEARCH_RADIUS, center.m_123343_() + SEARCH_RADIUS
        );

        for (Wolf wolf : level.m_45976_(Wolf.class, box)) {
            if (wolf.m_6084_() && isWolfExposedToAntimatterRain(level, wolf)) {
                setWolfBool(WOLF_IS_WET, wolf, true);
            }
        }
    }

    /**
     * A field found by name is only accepted if it is a boolean; the fallback index counts only
     * boolean fields in the order reflection reports them.
     */
    private static Field findWolfBoolField(String mappedName, int fallbackIndex) {
        Field named = findFieldByName(Wolf.class, mappedName);
        if (named != null && named.getType() == boolean.class) {
            return named;
        }

        List<Field> boolFields = Arrays.stream(Wolf.class.getDeclaredFields())
            .filter(field -> field.getType() == boolean.class)
            .toList();
        if (fallbackIndex >= 0 && fallbackIndex < boolFields.size()) {
            Field field = boolFields.get(fallbackIndex);
            field.setAccessible(true);
            return field;
        }
        return null;
    }

    private static Field findFieldByName(Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (ReflectiveOperationException ignored) {
            return null;
        }
    }

    /**
     * Does nothing when the field is unresolved or the write fails.
     */
    private static void setWolfBool(Field field, Wolf wolf, boolean value) {
        if (field == null) {
            return;
        }

        try {
            field.setBoolean(wolf, value);
        } catch (IllegalAccessException ignored) {
        }
    }

    /**
     * Exposed means the wolf is alive, m_20072_ is false, the sky is visible from the block above
     * it, and that block is air. A wolf with any non-air block directly overhead does not count.
     */
    private static boolean isWolfExposedToAntimatterRain(ClientLevel level, Wolf wolf) {
        if (!wolf.m_6084_() || wolf.m_20072_()) {
            return false;
        }

        BlockPos above = wolf.m_20183_().m_7494_();
        if (!level.m_45527_(above)) {
            return false;
        }

        return level.m_8055_(above).m_60795_();
    }
}
