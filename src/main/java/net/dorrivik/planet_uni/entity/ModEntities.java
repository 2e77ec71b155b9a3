/*
 * Registers this mod's entity types on a deferred registry and, through a nested mod-bus
 * subscriber, supplies Bensar's attributes and its spawn placement rule. Each type is built lazily
 * by a supplier that the registry calls, so the RegistryObject fields only resolve after register
 * has been given the mod event bus. The nested handlers call BENSAR.get(), which relies on that
 * registration having already happened when Forge fires their events.
 */
package net.dorrivik.planet_uni.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.dorrivik.planet_uni.entity.custom.Bensar;
import net.dorrivik.planet_uni.entity.custom.IklwaProjectile;
import net.dorrivik.planet_uni.entity.custom.OlculumusBoat;
import net.dorrivik.planet_uni.entity.custom.OlculumusChestBoat;

public final class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "planet_uni");

    /**
     * Both lightning types share settings: a 0.0 by 0.0 size, 16 for m_20702_ and
     * Integer.MAX_VALUE for m_20717_; the built id string is "planet_uni:red_lightning".
     */
    public static final RegistryObject<EntityType<RedLightningBolt>> RED_LIGHTNING =
            ENTITY_TYPES.register("red_lightning", () -> EntityType.Builder.m_20704_(RedLightningBolt::new, MobCategory.MISC)
                    .m_20699_(0.0F, 0.0F)
                    .m_20702_(16)
                    .m_20717_(Integer.MAX_VALUE)
                    .m_20712_(new ResourceLocation("planet_uni", "red_lightning").toString()));

    public static final RegistryObject<EntityType<PurpleLightningBolt>> PURPLE_LIGHTNING =
            ENTITY_TYPES.register("purple_lightning", () -> EntityType.Builder.m_20704_(PurpleLightningBolt::new, MobCategory.MISC)
                    .m_20699_(0.0F, 0.0F)
                    .m_20702_(16)
                    .m_20717_(Integer.MAX_VALUE)
                    .m_20712_(new ResourceLocation("planet_uni", "purple_lightning").toString()));

    /**
     * The plain and chest boat types use the same 1.375 by 0.5625 size and a value of 10, so
     * changing one likely means changing both.
     */
    public static final RegistryObject<EntityType<OlculumusBoat>> OLCULUMUS_BOAT =
            ENTITY_TYPES.register("olculumus_boat", () -> EntityType.Builder.m_20704_(OlculumusBoat::new, MobCategory.MISC)
                    .m_20699_(1.375F, 0.5625F)
                    .m_20702_(10)
                    .m_20712_(new ResourceLocation("planet_uni", "olculumus_boat").toString()));

    public static final RegistryObject<EntityType<OlculumusChestBoat>> OLCULUMUS_CHEST_BOAT =
            ENTITY_TYPES.register("olculumus_chest_boat", () -> EntityType.Builder.m_20704_(OlculumusChestBoat::new, MobCategory.MISC)
                    .m_20699_(1.375F, 0.5625F)
                    .m_20702_(10)
                    .m_20712_(new ResourceLocation("planet_uni", "olculumus_chest_boat").toString()));

    /**
     * MobCategory.CREATURE sorts Bensar with passive creatures, unlike the MISC types around it.
     */
    public static final RegistryObject<EntityType<Bensar>> BENSAR =
            ENTITY_TYPES.register("bensar", () -> EntityType.Builder.m_20704_(Bensar::new, MobCategory.CREATURE)
                    .m_20699_(0.9F, 0.9F)
                    .m_20702_(10)
                    .m_20712_(new ResourceLocation("planet_uni", "bensar").toString()));

    /**
     * The explicit <IklwaProjectile> type argument pins the builder's generic type, and
     * m_20717_(1) is far lower than the lightning's Integer.MAX_VALUE.
     */
    public static final RegistryObject<EntityType<IklwaProjectile>> IKLWA_PROJECTILE =
            ENTITY_TYPES.register("iklwa_projectile", () -> EntityType.Builder.<IklwaProjectile>m_20704_(IklwaProjectile::new, MobCategory.MISC)
                    .m_20699_(0.5F, 0.5F)
                    .m_20702_(4)
                    .m_20717_(1)
                    .m_20712_(new ResourceLocation("planet_uni", "iklwa_projectile").toString()));

    private ModEntities() {}

    /**
     * Must be called once with the mod event bus; without it no type here is registered and every
     * get() fails.
     */
    public static void register(IEventBus modEventBus) {
        ENTITY_TYPES.register(modEventBus);
    }

    /**
     * Runs on the MOD bus, where Forge posts attribute and spawn placement events.
     */
    @Mod.EventBusSubscriber(modid = "planet_uni", bus = Mod.EventBusSubscriber.Bus.MOD)
    public static final class ModEntityEvents {
        private ModEntityEvents() {}

        @SubscribeEvent
        public static void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
            // Reuses Pig's attribute builder through Bensar.m_29503_ and builds it, so Bensar has
            // the same base attributes as a pig.
            event.put(BENSAR.get(), Bensar.m_29503_().m_22265_());
        }

        @SubscribeEvent
        public static void onSpawnPlacementRegister(SpawnPlacementRegisterEvent event) {
            // REPLACE overrides any placement already registered for BENSAR, and Animal::m_218104_
            // is the spawn predicate checked against the ON_GROUND placement and
            // MOTION_BLOCKING_NO_LEAVES heightmap.
            event.register(BENSAR.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                    Animal::m_218104_, SpawnPlacementRegisterEvent.Operation.REPLACE);
        }
    }
}
