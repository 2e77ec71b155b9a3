/*
 * Declares every item of the mod through one DeferredRegister keyed to planet_uni. Each field
 * holds a RegistryObject whose supplier builds the item only after register(eventBus) has attached
 * the register and the item registry event fires. The suppliers read ModBlocks, ModEntities,
 * ModFoods, ModToolTiers and ModArmorMaterials, so those must be ready by then, and calling get()
 * on a field before registration fails. Names must be unique within the register, and the creative
 * tab lists these items sorted by those names.
 */
package net.dorrivik.planet_uni.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.dorrivik.planet_uni.block.ModBlocks;
import net.dorrivik.planet_uni.block.custom.FuelBlockItem;
import net.dorrivik.planet_uni.entity.ModEntities;
import net.dorrivik.planet_uni.item.custom.FuelHangingSignItem;
import net.dorrivik.planet_uni.item.custom.FuelSignItem;
import net.dorrivik.planet_uni.item.custom.IklwaItem;
import net.dorrivik.planet_uni.item.custom.OlculumusBoatItem;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "planet_uni");
    /**
     * This burn value goes to FuelSignItem. It matches the 300 given to the fence, gate, stairs,
     * pressure plate and trapdoor below.
     */
    private static final int OLCULUMUS_SIGN_BURN_TIME = 300;
    /**
     * This is four times the sign value and goes to FuelHangingSignItem.
     */
    private static final int OLCULUMUS_HANGING_SIGN_BURN_TIME = 1200;

    public static final RegistryObject<Item> ANTI_INGOT = ITEMS.register("anti_ingot",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> SCRAMBLED_ANTI_MATERIAL = ITEMS.register("scrambled_anti_material",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> ANTI_NUGGET = ITEMS.register("anti_nugget",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> GREEN_SPLINTER = ITEMS.register("green_splinter",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> IKLWA = ITEMS.register("iklwa",
            () -> new IklwaItem(new Item.Properties().m_41503_(250)));

    public static final RegistryObject<Item> UNI_FRUIT = ITEMS.register("uni_fruit",
            () -> new Item(new Item.Properties().m_41489_(ModFoods.UNI_FRUIT)));

    public static final RegistryObject<Item> RAW_BENSAR_MEAT = ITEMS.register("raw_bensar_meat",
            () -> new Item(new Item.Properties().m_41489_(ModFoods.RAW_BENSAR_MEAT)));

    public static final RegistryObject<Item> COOKED_BENSAR_MEAT = ITEMS.register("cooked_bensar_meat",
            () -> new Item(new Item.Properties().m_41489_(ModFoods.COOKED_BENSAR_MEAT)));

    /**
     * The egg receives the RegistryObject itself rather than get(), so the entity type is resolved
     * later. The two hex ints are the egg's primary and secondary colours.
     */
    public static final RegistryObject<Item> BENSAR_SPAWN_EGG = ITEMS.register("bensar_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.BENSAR, 0xDC774C, 0xAD5F3E, new Item.Properties()));

    /**
     * The sword adds attack damage modifier 3 on top of the tier's 2.0 bonus and the base 1,
     * giving 6 damage; its speed is 4 - 2.4 = 1.6.
     */
    public static final RegistryObject<Item> ANTI_SWORD = ITEMS.register("anti_sword",
            () -> new SwordItem(ModToolTiers.ANTI, 3, -2.4f, new Item.Properties()));

    public static final RegistryObject<Item> ANTI_PICKAXE = ITEMS.register("anti_pickaxe",
            () -> new PickaxeItem(ModToolTiers.ANTI, 1, -2.8f, new Item.Properties()));

    /**
     * The axe works out to 1 + 2.0 + 6 = 9 damage, with attack speed 4 - 3.1 = 0.9.
     */
    public static final RegistryObject<Item> ANTI_AXE = ITEMS.register("anti_axe",
            () -> new AxeItem(ModToolTiers.ANTI, 6, -3.1f, new Item.Properties()));

    /**
     * The shovel takes a float modifier, giving 1 + 2.0 + 1.5 = 4.5 damage and speed 4 - 3.0 =
     * 1.0.
     */
    public static final RegistryObject<Item> ANTI_SHOVEL = ITEMS.register("anti_shovel",
            () -> new ShovelItem(ModToolTiers.ANTI, 1.5f, -3.0f, new Item.Properties()));

    /**
     * The hoe's -2 cancels the tier's 2.0 bonus and leaves 1 damage; its speed is 4 - 1.0 = 3.0.
     */
    public static final RegistryObject<Item> ANTI_HOE = ITEMS.register("anti_hoe",
            () -> new HoeItem(ModToolTiers.ANTI, -2, -1.0f, new Item.Properties()));

    /**
     * All four armor pieces share ModArmorMaterials.ANTI and differ only in slot type.
     */
    public static final RegistryObject<Item> ANTI_HELMET = ITEMS.register("anti_helmet",
            () -> new ArmorItem(ModArmorMaterials.ANTI, ArmorItem.Type.HELMET, new Item.Properties()));

    public static final RegistryObject<Item> ANTI_CHESTPLATE = ITEMS.register("anti_chestplate",
            () -> new ArmorItem(ModArmorMaterials.ANTI, ArmorItem.Type.CHESTPLATE, new Item.Properties()));

    public static final RegistryObject<Item> ANTI_LEGGINGS = ITEMS.register("anti_leggings",
            () -> new ArmorItem(ModArmorMaterials.ANTI, ArmorItem.Type.LEGGINGS, new Item.Properties()));

    public static final RegistryObject<Item> ANTI_BOOTS = ITEMS.register("anti_boots",
            () -> new ArmorItem(ModArmorMaterials.ANTI, ArmorItem.Type.BOOTS, new Item.Properties()));

    /**
     * ModBlocks entries are read with get() inside the supplier, which runs after blocks are
     * registered. The last number is this item's fuel value: 100 for the button and sapling, 150
     * for the door and 300 for the rest.
     */
    public static final RegistryObject<Item> OLCULUMUS_BUTTON_ITEM = ITEMS.register("olculumus_button",
            () -> new FuelBlockItem(ModBlocks.OLCULUMUS_BUTTON.get(), new Item.Properties(), 100));

    public static final RegistryObject<Item> OLCULUMUS_FENCE_ITEM = ITEMS.register("olculumus_fence",
            () -> new FuelBlockItem(ModBlocks.OLCULUMUS_FENCE.get(), new Item.Properties(), 300));

    public static final RegistryObject<Item> OLCULUMUS_FENCE_GATE_ITEM = ITEMS.register("olculumus_fence_gate",
            () -> new FuelBlockItem(ModBlocks.OLCULUMUS_FENCE_GATE.get(), new Item.Properties(), 300));

    public static final RegistryObject<Item> OLCULUMUS_STAIRS_ITEM = ITEMS.register("olculumus_stairs",
            () -> new FuelBlockItem(ModBlocks.OLCULUMUS_STAIRS.get(), new Item.Properties(), 300));

    public static final RegistryObject<Item> OLCULUMUS_PRESSURE_PLATE_ITEM = ITEMS.register("olculumus_pressure_plate",
            () -> new FuelBlockItem(ModBlocks.OLCULUMUS_PRESSURE_PLATE.get(), new Item.Properties(), 300));

    public static final RegistryObject<Item> OLCULUMUS_DOOR_ITEM = ITEMS.register("olculumus_door",
            () -> new FuelBlockItem(ModBlocks.OLCULUMUS_DOOR.get(), new Item.Properties(), 150));

    public static final RegistryObject<Item> OLCULUMUS_TRAPDOOR_ITEM = ITEMS.register("olculumus_trapdoor",
            () -> new FuelBlockItem(ModBlocks.OLCULUMUS_TRAPDOOR.get(), new Item.Properties(), 300));

    public static final RegistryObject<Item> OLCULUMUS_SAPLING_ITEM = ITEMS.register("olculumus_sapling",
            () -> new FuelBlockItem(ModBlocks.OLCULUMUS_SAPLING.get(), new Item.Properties(), 100));

    /**
     * The boolean selects the chest variant, and both boats apply m_41487_(1).
     */
    public static final RegistryObject<Item> OLCULUMUS_BOAT = ITEMS.register("olculumus_boat",
            () -> new OlculumusBoatItem(false, new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> OLCULUMUS_CHEST_BOAT = ITEMS.register("olculumus_chest_boat",
            () -> new OlculumusBoatItem(true, new Item.Properties().m_41487_(1)));

    /**
     * FuelSignItem takes the properties first, while FuelHangingSignItem takes them third, so
     * copying one call to make the other needs the arguments reordered.
     */
    public static final RegistryObject<Item> OLCULUMUS_SIGN = ITEMS.register("olculumus_sign",
            () -> new FuelSignItem(new Item.Properties().m_41487_(16), ModBlocks.OLCULUMUS_SIGN.get(),
                    ModBlocks.OLCULUMUS_WALL_SIGN.get(), OLCULUMUS_SIGN_BURN_TIME));

    public static final RegistryObject<Item> OLCULUMUS_HANGING_SIGN = ITEMS.register("olculumus_hanging_sign",
            () -> new FuelHangingSignItem(ModBlocks.OLCULUMUS_HANGING_SIGN.get(), ModBlocks.OLCULUMUS_WALL_HANGING_SIGN.get(),
                    new Item.Properties().m_41487_(16), OLCULUMUS_HANGING_SIGN_BURN_TIME));

    /**
     * TotemOfUnicodeEvents matches this instance by item, the creative tab uses it as its icon,
     * and the revival stat is keyed to it.
     */
    public static final RegistryObject<Item> TOTEM_OF_UNICODE = ITEMS.register("totem_of_unicode",
            () -> new Item(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON)));

    /**
     * Call this with the mod event bus during mod construction; until then none of the items above
     * exist.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
