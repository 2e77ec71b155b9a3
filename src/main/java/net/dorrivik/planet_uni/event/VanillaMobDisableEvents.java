/*
 * Cancels spawn finalisation for entity types in the minecraft namespace, depending on how they
 * spawn. Types from any other namespace, or with no registry key, are untouched. For minecraft
 * types, EVENT spawns of the two listed EntityType constants are cancelled, as are all NATURAL,
 * CHUNK_GENERATION, PATROL and STRUCTURE spawns.
 */
package net.dorrivik.planet_uni.event;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "planet_uni", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class VanillaMobDisableEvents {
    private VanillaMobDisableEvents() {
    }

    @SubscribeEvent
    public static void onFinalizeSpawn(MobSpawnEvent.FinalizeSpawn event) {
        Mob mob = event.getEntity();
        ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(mob.m_6095_());
        // The null check comes first in the condition, so a missing key returns before id is
        // dereferenced.
        if (id == null || !"minecraft".equals(id.m_135827_())) {
            return;
        }

        MobSpawnType spawnType = event.getSpawnType();
        // This test runs before the list below because EVENT is not in that list; without it these
        // two types would still spawn by event.
        if (spawnType == MobSpawnType.EVENT && (mob.m_6095_() == EntityType.f_20494_ || mob.m_6095_() == EntityType.f_20488_)) {
            event.setSpawnCancelled(true);
            return;
        }

        if (spawnType == MobSpawnType.NATURAL
                || spawnType == MobSpawnType.CHUNK_GENERATION
                || spawnType == MobSpawnType.PATROL
                || spawnType == MobSpawnType.STRUCTURE) {
            event.setSpawnCancelled(true);
        }
    }
}
