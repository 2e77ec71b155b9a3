// Stand-in for Minecraft's Blocks (not served here): the vanilla blocks the mod names, registered under minecraft:<name>.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block f_50016_ = reg("air", new Block(p(0).air()));
    public static final Block f_50627_ = reg("cave_air", new Block(p(0).air()));
    public static final Block f_50626_ = reg("void_air", new Block(p(0).air()));
    public static final Block f_50069_ = reg("stone", new Block(p(1.5F).m_60999_()));
    public static final Block f_152550_ = reg("deepslate", new RotatedPillarBlock(p(3.0F).m_60999_()));
    public static final Block f_50752_ = reg("bedrock", new Block(p(-1.0F)));
    public static final Block f_50493_ = reg("dirt", new Block(p(0.5F)));
    public static final Block f_50440_ = reg("grass_block", new Block(p(0.6F)));
    public static final Block f_49992_ = reg("sand", new Block(p(0.5F)));
    public static final Block f_49994_ = reg("gravel", new Block(p(0.6F)));
    public static final Block f_50034_ = reg("grass", new Block(p(0).m_60910_().m_222979_(BlockBehaviour.OffsetType.XYZ)));
    public static final Block f_50359_ = reg("tall_grass", new Block(p(0).m_60910_().m_222979_(BlockBehaviour.OffsetType.XZ)));
    public static final Block f_49990_ = reg("water", new LiquidBlock(FluidState.WATER, p(100.0F).m_60910_()));
    public static final Block f_49991_ = reg("lava", new LiquidBlock(FluidState.LAVA, p(100.0F).m_60910_()));
    public static final Block f_49996_ = reg("iron_ore", new Block(p(3.0F).m_60999_()));
    public static final Block f_152468_ = reg("deepslate_iron_ore", new Block(p(4.5F).m_60999_()));
    public static final Block f_50075_ = reg("iron_block", new Block(p(5.0F).m_60999_()));
    public static final Block f_152598_ = reg("raw_iron_block", new Block(p(5.0F).m_60999_()));
    public static final Block f_50222_ = reg("stone_bricks", new Block(p(1.5F).m_60999_()));
    public static final Block f_49999_ = reg("oak_log", new RotatedPillarBlock(p(2.0F)));
    public static final Block f_50010_ = reg("stripped_oak_log", new RotatedPillarBlock(p(2.0F)));
    public static final Block f_50011_ = reg("oak_wood", new RotatedPillarBlock(p(2.0F)));
    public static final Block f_50044_ = reg("stripped_oak_wood", new RotatedPillarBlock(p(2.0F)));
    public static final Block f_50705_ = reg("oak_planks", new Block(p(2.0F)));
    public static final Block f_50050_ = reg("oak_leaves", new LeavesBlock(p(0.2F).m_60955_()));
    public static final Block f_50746_ = reg("oak_sapling", new Block(p(0).m_60910_()));
    /**
     * The stew effect supplier gives null here, unlike the game's orange tulip, which has a real
     * effect.
     */
    public static final Block f_50117_ = reg("orange_tulip", new FlowerBlock(() -> null, 9, p(0).m_60910_().m_222979_(BlockBehaviour.OffsetType.XZ)));
    public static final Block f_50276_ = reg("flower_pot", new FlowerPotBlock(null, () -> f_50016_, p(0).m_60955_()));
    /**
     * A plain Block here, unlike the game's potted allium, which is a FlowerPotBlock; nothing is
     * added to the empty pot's map.
     */
    public static final Block f_50238_ = reg("potted_allium", new Block(p(0).m_60955_()));
    public static final Block f_50083_ = reg("fire", new Block(p(0).m_60910_()));
    public static final Block f_50142_ = reg("nether_portal", new Block(p(-1.0F).m_60910_()));
    public static final Block f_152587_ = reg("lightning_rod", new LightningRodBlock(p(3.0F).m_60999_().m_60955_()));
    public static final Block f_50095_ = reg("oak_sign", new StandingSignBlock(p(1.0F).m_60910_(), WoodType.f_61830_));
    public static final Block f_50158_ = reg("oak_wall_sign", new WallSignBlock(p(1.0F).m_60910_(), WoodType.f_61830_));
    public static final Block f_244319_ = reg("oak_hanging_sign", new CeilingHangingSignBlock(p(1.0F).m_60910_(), WoodType.f_61830_));
    public static final Block f_244093_ = reg("oak_wall_hanging_sign", new WallHangingSignBlock(p(1.0F).m_60910_(), WoodType.f_61830_));
    public static final Block f_50154_ = reg("oak_door", new DoorBlock(p(3.0F).m_60955_(), BlockSetType.f_271198_));
    public static final Block f_50216_ = reg("oak_trapdoor", new TrapDoorBlock(p(3.0F).m_60955_(), BlockSetType.f_271198_));
    public static final Block f_50167_ = reg("oak_pressure_plate", new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, p(0.5F).m_60910_(), BlockSetType.f_271198_));
    public static final Block f_50251_ = reg("oak_button", new ButtonBlock(p(0.5F).m_60910_(), BlockSetType.f_271198_, 30, true));
    public static final Block f_50717_ = reg("bee_nest", new BeehiveBlock(p(0.3F)));
    public static final Block f_50718_ = reg("beehive", new BeehiveBlock(p(0.6F)));

    static {
        // Tag members are fixed in code here; the game loads them from data packs.
        Block.tag(BlockTags.f_144266_, f_50069_);
        Block.tag(BlockTags.f_144267_, f_152550_);
        Block.tag(BlockTags.f_13035_, f_50050_);
    }

    /**
     * Every block here gets explosion resistance equal to its hardness, unlike vanilla, where
     * stone, deepslate and iron blocks resist more; bedrock's -1 is clamped to 0.
     */
    private static Properties p(float strength) { return Properties.m_284310_().m_60978_(strength); }
    private static Block reg(String name, Block block) { ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", name), block); return block; }
}
