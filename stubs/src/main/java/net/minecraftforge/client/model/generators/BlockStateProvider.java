// Stand-in for Forge's BlockStateProvider (not served here): blockstate files with their block and item models.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockStateProvider implements DataProvider {
    private static final Map<String, Integer> FACING_Y = Map.of("south", 0, "west", 90, "north", 180, "east", 270);
    private static final String FACING = "facing=north,south,west,east";
    private final Map<Block, JsonObject> registeredBlocks = new LinkedHashMap<>();
    private final PackOutput.PathProvider pathProvider;
    protected final String modid;
    private final BlockModelProvider blockModels;
    private final ItemModelProvider itemModels;

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        this.pathProvider = output.m_245269_(PackOutput.Target.RESOURCE_PACK, "blockstates");
        this.modid = modid;
        this.blockModels = new BlockModelProvider(output, modid, exFileHelper) { protected void registerModels() {} };
        this.itemModels = new ItemModelProvider(output, modid, exFileHelper) { protected void registerModels() {} };
    }

    protected abstract void registerStatesAndModels();

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput output) {
        registeredBlocks.clear();
        blockModels.generatedModels.clear();
        itemModels.generatedModels.clear();
        registerStatesAndModels();
        List<CompletableFuture<?>> writes = new ArrayList<>();
        writes.add(blockModels.generateAll(output));
        writes.add(itemModels.generateAll(output));
        registeredBlocks.forEach((block, json) -> writes.add(DataProvider.m_253162_(output, json, pathProvider.json(key(block)))));
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    @Override
    public String m_6055_() { return "Block States: " + modid; }

    public BlockModelProvider models() { return blockModels; }

    public ItemModelProvider itemModels() { return itemModels; }

    public ResourceLocation modLoc(String name) { return new ResourceLocation(modid, name); }

    public ResourceLocation mcLoc(String name) { return new ResourceLocation(name); }

    private static ResourceLocation key(Block block) { return ForgeRegistries.BLOCKS.getKey(block); }

    private static String name(Block block) { return key(block).m_135815_(); }

    private static ResourceLocation extend(ResourceLocation loc, String suffix) { return new ResourceLocation(loc.m_135827_(), loc.m_135815_() + suffix); }

    public ResourceLocation blockTexture(Block block) { ResourceLocation k = key(block); return new ResourceLocation(k.m_135827_(), "block/" + k.m_135815_()); }

    private static JsonObject model(ModelFile model, int x, int y, boolean uvlock) {
        JsonObject json = new JsonObject();
        json.addProperty("model", model.getLocation().toString());
        if (x != 0) json.addProperty("x", x);
        if (y != 0) json.addProperty("y", y);
        if (uvlock) json.addProperty("uvlock", true);
        return json;
    }

    private void variants(Block block, Function<Map<String, String>, JsonObject> forState, String... properties) {
        if (registeredBlocks.containsKey(block)) throw new IllegalArgumentException("Block state for " + key(block) + " already generated");
        List<Map<String, String>> states = new ArrayList<>(List.of(new LinkedHashMap<>()));
        for (String property : properties) {
            String[] nameValues = property.split("=");
            List<Map<String, String>> next = new ArrayList<>();
            for (Map<String, String> state : states) for (String value : nameValues[1].split(",")) {
                Map<String, String> s = new LinkedHashMap<>(state);
                s.put(nameValues[0], value);
                next.add(s);
            }
            states = next;
        }
        JsonObject variants = new JsonObject();
        for (Map<String, String> state : states) {
            List<String> parts = new ArrayList<>();
            state.forEach((k, v) -> parts.add(k + "=" + v));
            variants.add(String.join(",", parts), forState.apply(state));
        }
        JsonObject json = new JsonObject();
        json.add("variants", variants);
        registeredBlocks.put(block, json);
    }

    public BlockModelBuilder cubeAll(Block block) { return models().cubeAll(name(block), blockTexture(block)); }

    public void simpleBlock(Block block, ModelFile model) { variants(block, s -> model(model, 0, 0, false)); }

    public void simpleBlockItem(Block block, ModelFile model) { itemModels().getBuilder(name(block)).parent(model); }

    public void simpleBlockWithItem(Block block, ModelFile model) { simpleBlock(block, model); simpleBlockItem(block, model); }

    public void logBlock(RotatedPillarBlock block) { axisBlock(block, blockTexture(block), extend(blockTexture(block), "_top")); }

    public void axisBlock(RotatedPillarBlock block, ResourceLocation side, ResourceLocation end) {
        String[] keys = {"side", "end"};
        ModelFile vertical = models().withTextures(name(block), "cube_column", keys, side, end);
        ModelFile horizontal = models().withTextures(name(block) + "_horizontal", "cube_column_horizontal", keys, side, end);
        variants(block, s -> switch (s.get("axis")) {
            case "y" -> model(vertical, 0, 0, false);
            case "z" -> model(horizontal, 90, 0, false);
            default -> model(horizontal, 90, 90, false);
        }, "axis=x,y,z");
    }

    public void stairsBlock(StairBlock block, ResourceLocation texture) {
        String[] keys = {"bottom", "top", "side"};
        ModelFile straight = models().withTextures(name(block), "stairs", keys, texture, texture, texture);
        ModelFile inner = models().withTextures(name(block) + "_inner", "inner_stairs", keys, texture, texture, texture);
        ModelFile outer = models().withTextures(name(block) + "_outer", "outer_stairs", keys, texture, texture, texture);
        variants(block, s -> {
            String shape = s.get("shape");
            boolean top = s.get("half").equals("top");
            int y = FACING_Y.get(s.get("facing")) + 90;
            if (shape.endsWith("_left")) y += 270;
            if (!shape.equals("straight") && top) y += 90;
            y %= 360;
            return model(shape.equals("straight") ? straight : shape.startsWith("inner") ? inner : outer, top ? 180 : 0, y, y != 0 || top);
        }, FACING, "half=bottom,top", "shape=straight,inner_left,inner_right,outer_left,outer_right");
    }

    public void slabBlock(SlabBlock block, ResourceLocation doubleslab, ResourceLocation texture) {
        String[] keys = {"bottom", "top", "side"};
        ModelFile bottom = models().withTextures(name(block), "slab", keys, texture, texture, texture);
        ModelFile top = models().withTextures(name(block) + "_top", "slab_top", keys, texture, texture, texture);
        ModelFile full = models().getExistingFile(doubleslab);
        variants(block, s -> model(s.get("type").equals("bottom") ? bottom : s.get("type").equals("top") ? top : full, 0, 0, false), "type=bottom,top,double");
    }

    public void buttonBlock(ButtonBlock block, ResourceLocation texture) {
        String[] keys = {"texture"};
        ModelFile button = models().withTextures(name(block), "button", keys, texture);
        ModelFile pressed = models().withTextures(name(block) + "_pressed", "button_pressed", keys, texture);
        variants(block, s -> {
            String face = s.get("face");
            int y = FACING_Y.get(s.get("facing")) + (face.equals("ceiling") ? 0 : 180);
            return model(s.get("powered").equals("true") ? pressed : button, face.equals("floor") ? 0 : face.equals("wall") ? 90 : 180, y % 360, face.equals("wall"));
        }, "face=floor,wall,ceiling", FACING, "powered=false,true");
    }

    public void pressurePlateBlock(PressurePlateBlock block, ResourceLocation texture) {
        String[] keys = {"texture"};
        ModelFile up = models().withTextures(name(block), "pressure_plate_up", keys, texture);
        ModelFile down = models().withTextures(name(block) + "_down", "pressure_plate_down", keys, texture);
        variants(block, s -> model(s.get("powered").equals("true") ? down : up, 0, 0, false), "powered=false,true");
    }

    public void fenceBlock(FenceBlock block, ResourceLocation texture) {
        String[] keys = {"texture"};
        ModelFile post = models().withTextures(name(block) + "_post", "fence_post", keys, texture);
        ModelFile side = models().withTextures(name(block) + "_side", "fence_side", keys, texture);
        if (registeredBlocks.containsKey(block)) throw new IllegalArgumentException("Block state for " + key(block) + " already generated");
        JsonArray multipart = new JsonArray();
        JsonObject postPart = new JsonObject();
        postPart.add("apply", model(post, 0, 0, false));
        multipart.add(postPart);
        for (String dir : new String[] {"north", "east", "south", "west"}) {
            JsonObject part = new JsonObject();
            JsonObject when = new JsonObject();
            when.addProperty(dir, "true");
            part.add("when", when);
            part.add("apply", model(side, 0, (FACING_Y.get(dir) + 180) % 360, true));
            multipart.add(part);
        }
        JsonObject json = new JsonObject();
        json.add("multipart", multipart);
        registeredBlocks.put(block, json);
    }

    public void fenceGateBlock(FenceGateBlock block, ResourceLocation texture) {
        String[] keys = {"texture"};
        ModelFile gate = models().withTextures(name(block), "template_fence_gate", keys, texture);
        ModelFile open = models().withTextures(name(block) + "_open", "template_fence_gate_open", keys, texture);
        ModelFile wall = models().withTextures(name(block) + "_wall", "template_fence_gate_wall", keys, texture);
        ModelFile wallOpen = models().withTextures(name(block) + "_wall_open", "template_fence_gate_wall_open", keys, texture);
        variants(block, s -> {
            boolean inWall = s.get("in_wall").equals("true"), isOpen = s.get("open").equals("true");
            return model(inWall ? (isOpen ? wallOpen : wall) : (isOpen ? open : gate), 0, FACING_Y.get(s.get("facing")), true);
        }, FACING, "in_wall=false,true", "open=false,true");
    }

    public void doorBlockWithRenderType(DoorBlock block, ResourceLocation bottom, ResourceLocation top, String renderType) {
        Map<String, ModelFile> models = new LinkedHashMap<>();
        for (String half : new String[] {"bottom", "top"}) for (String hinge : new String[] {"left", "right"}) for (String open : new String[] {"", "_open"}) {
            String part = half + "_" + hinge + open;
            models.put(part, models().withTextures(name(block) + "_" + part, "door_" + part, new String[] {"bottom", "top"}, bottom, top).renderType(renderType));
        }
        variants(block, s -> {
            boolean open = s.get("open").equals("true"), right = s.get("hinge").equals("right");
            int y = FACING_Y.get(s.get("facing")) + 90 + (open ? (right ? 270 : 90) : 0);
            return model(models.get((s.get("half").equals("lower") ? "bottom" : "top") + "_" + s.get("hinge") + (open ? "_open" : "")), 0, y % 360, false);
        }, FACING, "half=lower,upper", "hinge=left,right", "open=false,true");
    }

    public void trapdoorBlockWithRenderType(TrapDoorBlock block, ResourceLocation texture, boolean orientable, String renderType) {
        String template = orientable ? "template_orientable_trapdoor_" : "template_trapdoor_";
        String[] keys = {"texture"};
        ModelFile bottom = models().withTextures(name(block) + "_bottom", template + "bottom", keys, texture).renderType(renderType);
        ModelFile top = models().withTextures(name(block) + "_top", template + "top", keys, texture).renderType(renderType);
        ModelFile open = models().withTextures(name(block) + "_open", template + "open", keys, texture).renderType(renderType);
        variants(block, s -> {
            boolean isTop = s.get("half").equals("top"), isOpen = s.get("open").equals("true");
            int y = (FACING_Y.get(s.get("facing")) + 180) % 360;
            if (isOpen) return model(open, orientable && isTop ? 180 : 0, orientable && isTop ? (y + 180) % 360 : y, false);
            return model(isTop ? top : bottom, 0, orientable ? y : 0, false);
        }, FACING, "half=bottom,top", "open=false,true");
    }

    public void signBlock(StandingSignBlock signBlock, WallSignBlock wallSignBlock, ResourceLocation texture) {
        ModelFile sign = models().getBuilder(name(signBlock)).texture("particle", texture);
        simpleBlock(signBlock, sign);
        simpleBlock(wallSignBlock, sign);
    }
}
