/*
 * Entry point of the mod: the constructor hands the mod event bus to each registration helper,
 * then attaches listeners for common setup and creative tab filling, and registers the instance on
 * the Forge game bus. After construction, commonSetup registers flower pots and networking, and
 * addCreative places the mod's items and blocks into existing creative tabs. The nested
 * ClientModEvents class runs only on the client and wires renderers, an item model property, model
 * layer definitions and a player head layer.
 */
package net.dorrivik.planet_uni;

import com.mojang.logging.LogUtils;

import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.blockentity.HangingSignRenderer;
import net.minecraft.client.renderer.blockentity.SignRenderer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.dorrivik.planet_uni.block.ModBlocks;
import net.dorrivik.planet_uni.block.ModWoodTypes;
import net.dorrivik.planet_uni.block.entity.ModBlockEntities;
import net.dorrivik.planet_uni.client.AntimatterLightningRenderer;
import net.dorrivik.planet_uni.client.BensarRenderer;
import net.dorrivik.planet_uni.client.CoscosmiasHeadLayer;
import net.dorrivik.planet_uni.client.IklwaRenderer;
import net.dorrivik.planet_uni.client.OlculumusBoatRenderer;
import net.dorrivik.planet_uni.client.model.BensarModel;
import net.dorrivik.planet_uni.client.model.IklwaModel;
import net.dorrivik.planet_uni.datagen.loot.ModLootModifiers;
import net.dorrivik.planet_uni.effect.ModEffects;
import net.dorrivik.planet_uni.enchantment.ModEnchantments;
import net.dorrivik.planet_uni.entity.ModEntities;
import net.dorrivik.planet_uni.item.ModCreativeModeTabs;
import net.dorrivik.planet_uni.item.ModItems;
import net.dorrivik.planet_uni.network.ModNetworking;
import net.dorrivik.planet_uni.sound.ModSounds;
import net.dorrivik.planet_uni.worldgen.ModFeatures;
import net.dorrivik.planet_uni.worldgen.tree.ModTrunkPlacerTypes;

import org.slf4j.Logger;

/**
 * Forge builds this class when it loads the mod whose id equals MOD_ID, so the annotation and the
 * constant must stay in step.
 */
@Mod(planet_uni.MOD_ID)
public class planet_uni {

    /**
     * The same id appears as a literal in the "throwing" ResourceLocation inside onClientSetup, so
     * renaming it here does not rename that property.
     */
    public static final String MOD_ID = "planet_uni";

    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * All bus wiring happens during construction, before the mod bus starts firing registry and
     * setup events; a listener added later would miss them.
     */
    public planet_uni() {

        // Registry and lifecycle events travel on the mod bus, which is separate from the global
        // game bus MinecraftForge.EVENT_BUS.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Each helper receives the same mod bus, so its entries are attached before any registry
        // event is dispatched.
        ModItems.register(modEventBus);
        ModCreativeModeTabs.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModFeatures.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModEntities.register(modEventBus);
        ModEffects.register(modEventBus);
        ModEnchantments.register(modEventBus);
        ModSounds.register(modEventBus);
        ModLootModifiers.register(modEventBus);

        // commonSetup is a private instance method, so it has to be added explicitly here;
        // annotation scanning would not pick it up.
        modEventBus.addListener(this::commonSetup);

        // Registering the instance rather than the class lets non-static @SubscribeEvent methods
        // such as onServerStarting receive game bus events.
        MinecraftForge.EVENT_BUS.register(this);

        modEventBus.addListener(this::addCreative);

        // This registration sits after the listeners but still inside the constructor, so it is in
        // place before registry events fire.
        ModTrunkPlacerTypes.register(modEventBus);

    }

    /**
     * Flower pot registration is queued with enqueueWork so it runs on the main thread after
     * parallel setup finishes, whereas ModNetworking.register runs immediately inside the handler.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {
        event.enqueueWork(() -> {
            ModBlocks.registerFlowerPots();
        });
        ModNetworking.register();
    }

    /**
     * The event fires once per creative tab, and each if compares its key to one tab constant, so
     * a single call fills at most one tab. An entry may still appear in several tabs: ANTI_AXE,
     * BOROCK, VIREKENOR and OLCULUMUS_LOG each show up in two branches.
     */
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        if(event.getTabKey() == CreativeModeTabs.f_256968_) {
            event.accept(ModItems.SCRAMBLED_ANTI_MATERIAL);
            event.accept(ModItems.ANTI_INGOT);
            event.accept(ModItems.ANTI_NUGGET);
            event.accept(ModItems.GREEN_SPLINTER);
        }
        if(event.getTabKey() == CreativeModeTabs.f_256869_) {
            event.accept(ModItems.ANTI_PICKAXE);
            event.accept(ModItems.ANTI_AXE);
            event.accept(ModItems.ANTI_SHOVEL);
            event.accept(ModItems.ANTI_HOE);
            event.accept(ModItems.OLCULUMUS_BOAT);
            event.accept(ModItems.OLCULUMUS_CHEST_BOAT);
        }
        if(event.getTabKey() == CreativeModeTabs.f_256791_) {
            event.accept(ModItems.OLCULUMUS_SIGN);
            event.accept(ModItems.OLCULUMUS_HANGING_SIGN);
        }
        if(event.getTabKey() == CreativeModeTabs.f_256797_) {
            event.accept(ModItems.ANTI_SWORD);
            event.accept(ModItems.IKLWA);
            event.accept(ModItems.ANTI_AXE);
            event.accept(ModItems.ANTI_HELMET);
            event.accept(ModItems.ANTI_CHESTPLATE);
            event.accept(ModItems.ANTI_LEGGINGS);
            event.accept(ModItems.ANTI_BOOTS);
            event.accept(ModItems.TOTEM_OF_UNICODE);
        }
        if(event.getTabKey() == CreativeModeTabs.f_256788_) {
            event.accept(ModBlocks.ANTI_BLOCK);
            event.accept(ModBlocks.STRIPPED_OLCULUMUS_LOG);
            event.accept(ModBlocks.STRIPPED_OLCULUMUS_WOOD);
            event.accept(ModBlocks.OLCULUMUS_PLANKS);
            event.accept(ModBlocks.OLCULUMUS_WOOD);
            event.accept(ModBlocks.OLCULUMUS_LOG);
            event.accept(ModBlocks.OLCULUMUS_STAIRS);
            event.accept(ModBlocks.OLCULUMUS_SLAB);
            event.accept(ModBlocks.OLCULUMUS_FENCE);
            event.accept(ModBlocks.OLCULUMUS_FENCE_GATE);
            event.accept(ModBlocks.OLCULUMUS_DOOR);
            event.accept(ModBlocks.OLCULUMUS_TRAPDOOR);
            event.accept(ModBlocks.OLCULUMUS_BUTTON);
            event.accept(ModBlocks.OLCULUMUS_PRESSURE_PLATE);
            event.accept(ModBlocks.BOROCK);
            event.accept(ModBlocks.BOROCK_STAIRS);
            event.accept(ModBlocks.BOROCK_SLAB);
            event.accept(ModBlocks.BOROCK_BRICKS);
            event.accept(ModBlocks.BOROCK_BRICKS_STAIRS);
            event.accept(ModBlocks.BOROCK_BRICKS_SLAB);
            event.accept(ModBlocks.VIREKENOR);
            event.accept(ModBlocks.VIREKENOR_STAIRS);
            event.accept(ModBlocks.VIREKENOR_SLAB);
            event.accept(ModBlocks.VIREKENOR_BRICKS);
            event.accept(ModBlocks.VIREKENOR_BRICKS_STAIRS);
            event.accept(ModBlocks.VIREKENOR_BRICKS_SLAB);
        }
        if(event.getTabKey() == CreativeModeTabs.f_256776_) {
            event.accept(ModBlocks.SCRAMBLED_ANTI_BLOCK);
            event.accept(ModBlocks.BOROCK);
            event.accept(ModBlocks.ROND_STONE);
            event.accept(ModBlocks.VIREKENOR);
            event.accept(ModBlocks.ANTI_ORE);
            event.accept(ModBlocks.DEEPSLATE_ANTI_ORE);
            event.accept(ModBlocks.OLCULUMUS_SAPLING);
            event.accept(ModBlocks.OLCULUMUS_LOG);
            event.accept(ModBlocks.OLCULUMUS_LEAVES);
            event.accept(ModBlocks.COSCOSMIAS);
        }
        // The entries in this branch repeat ones listed for the building and tools branches, so
        // those items are shown in more than one tab.
        if(event.getTabKey() == CreativeModeTabs.f_257028_) {
            event.accept(ModBlocks.OLCULUMUS_BUTTON);
            event.accept(ModBlocks.OLCULUMUS_PRESSURE_PLATE);
            event.accept(ModBlocks.OLCULUMUS_FENCE_GATE);
            event.accept(ModBlocks.OLCULUMUS_DOOR);
            event.accept(ModBlocks.OLCULUMUS_TRAPDOOR);
            event.accept(ModItems.OLCULUMUS_CHEST_BOAT);
        }
        if(event.getTabKey() == CreativeModeTabs.f_256839_) {
            event.accept(ModItems.UNI_FRUIT);
            event.accept(ModItems.RAW_BENSAR_MEAT);
            event.accept(ModItems.COOKED_BENSAR_MEAT);
        }
        if(event.getTabKey() == CreativeModeTabs.f_256731_) {
            event.accept(ModItems.BENSAR_SPAWN_EGG);
        }
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {

    }

    /**
     * value = Dist.CLIENT keeps this class from loading on a dedicated server, where the renderer
     * and model classes it references do not exist. Its static methods are subscribed to the mod
     * bus.
     */
    @Mod.EventBusSubscriber(modid = MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // The wood type is added to the sign material sheets before the sign renderers are
            // registered below, since SignRenderer and HangingSignRenderer look up their textures
            // by wood type.
            Sheets.addWoodType(ModWoodTypes.OLCULUMUS);

            // "throwing" is 1 while the entity is using this exact iklwa stack
            event.enqueueWork(() -> {
                // Item model overrides can switch textures on this 0.0 or 1.0 value; a null entity
                // always yields 0.0, for example when the stack is drawn in an inventory slot.
                ItemProperties.register(ModItems.IKLWA.get(), new ResourceLocation("planet_uni", "throwing"),
                        (stack, level, entity, seed) -> entity != null && entity.m_6117_() && entity.m_21211_() == stack ? 1.0F : 0.0F);
            });

            // Both lightning entity types share one renderer class, so any visual difference
            // between red and purple has to come from the entity itself.
            EntityRenderers.m_174036_(ModEntities.RED_LIGHTNING.get(), AntimatterLightningRenderer::new);

            EntityRenderers.m_174036_(ModEntities.PURPLE_LIGHTNING.get(), AntimatterLightningRenderer::new);

            // The boolean selects the renderer variant: false for the plain boat here, true for
            // the chest boat on the next registration.
            EntityRenderers.m_174036_(ModEntities.OLCULUMUS_BOAT.get(), context -> new OlculumusBoatRenderer(context, false));

            EntityRenderers.m_174036_(ModEntities.OLCULUMUS_CHEST_BOAT.get(), context -> new OlculumusBoatRenderer(context, true));

            EntityRenderers.m_174036_(ModEntities.BENSAR.get(), BensarRenderer::new);

            EntityRenderers.m_174036_(ModEntities.IKLWA_PROJECTILE.get(), IklwaRenderer::new);

            // Olculumus signs reuse the vanilla sign renderers, which depend on the wood type
            // added at the start of this method.
            BlockEntityRenderers.m_173590_(ModBlockEntities.OLCULUMUS_SIGN_BLOCK_ENTITY.get(), SignRenderer::new);
            BlockEntityRenderers.m_173590_(ModBlockEntities.OLCULUMUS_HANGING_SIGN_BLOCK_ENTITY.get(), HangingSignRenderer::new);
        }

        /**
         * Each model's static LAYER_LOCATION is bound to the factory that builds its mesh.
         * Renderers that bake these locations fail if a location is missing here, so BensarModel
         * needs both its adult and baby layers.
         */
        @SubscribeEvent
        public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
            event.registerLayerDefinition(BensarModel.LAYER_LOCATION, BensarModel::createBodyLayer);
            event.registerLayerDefinition(BensarModel.BABY_LAYER_LOCATION, BensarModel::createBabyBodyLayer);
            event.registerLayerDefinition(IklwaModel.LAYER_LOCATION, IklwaModel::createBodyLayer);
        }

        /**
         * Players can use more than one skin model, each with its own renderer, so the head layer
         * is added to every renderer that getSkins lists. Otherwise some players would render
         * without it.
         */
        @SubscribeEvent
        public static void addLayers(EntityRenderersEvent.AddLayers event) {
            for (String skin : event.getSkins()) {
                PlayerRenderer renderer = event.getSkin(skin);
                renderer.m_115326_(new CoscosmiasHeadLayer(renderer));
            }
        }
    }
}
