/*
 * Registered on the Forge event bus, these static handlers cancel every portal-spawn event
 * outright. They cancel a dimension-travel event only when the travelling entity overlaps a block
 * of type Blocks.f_50142_. The travel check walks the block positions bounded by the entity's box
 * and reads the entity's own level at each one. Other dimension changes pass through untouched.
 */
package net.dorrivik.planet_uni.event;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "planet_uni", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class NetherPortalDisableEvents {
    private NetherPortalDisableEvents() {
    }

    @SubscribeEvent
    public static void onPortalSpawn(BlockEvent.PortalSpawnEvent event) {
        // There is no position, level or frame check, so every portal spawn this event reports is
        // cancelled.
        event.setCanceled(true);
    }

    @SubscribeEvent
    public static void onDimensionTravel(EntityTravelToDimensionEvent event) {
        // Only travel begun while the entity overlaps the checked block is cancelled; all other
        // travel is left alone.
        if (isTouchingNetherPortal(event.getEntity())) {
            event.setCanceled(true);
        }
    }

    private static boolean isTouchingNetherPortal(Entity entity) {
        AABB bounds = entity.m_20191_().m_82406_(1.0E-7);

        // The six box coordinates are each passed through Mth.m_14107_ to become ints, and those
        // ints form the two corners of the positions scanned.
        for (BlockPos pos : BlockPos.m_121976_(
                Mth.m_14107_(bounds.f_82288_),
                Mth.m_14107_(bounds.f_82289_),
                Mth.m_14107_(bounds.f_82290_),
                Mth.m_14107_(bounds.f_82291_),
                Mth.m_14107_(bounds.f_82292_),
                Mth.m_14107_(bounds.f_82293_)
        )) {
            // The scan stops at the first match, and false is returned only after every position
            // in the range has been checked.
            if (entity.m_9236_().m_8055_(pos).m_60713_(Blocks.f_50142_)) {
                return true;
            }
        }

        return false;
    }
}
