// Stand-in for Forge's BlockStateProvider (not served here): blockstate files with their block and item models.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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

    private static JsonObject model(ModelFile model) {
        JsonObject json = new JsonObject();
        json.addProperty("model", model.getLocation().toString());
        return json;
    }

    private void put(Block block, String kind, JsonElement states) {
        // Registering a block twice always throws in this stub, while Forge hands back the
        // existing builder when the same kind of state file is asked for again.
        if (registeredBlocks.containsKey(block)) throw new IllegalArgumentException("Block state for " + key(block) + " already generated");
        JsonObject json = new JsonObject();
        json.add(kind, states);
        registeredBlocks.put(block, json);
    }

    private void variants(Block block, Function<Map<String, String>, ModelFile> forState, String... properties) {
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
            variants.add(String.join(",", parts), model(forState.apply(state)));
        }
        put(block, "variants", variants);
    }

    public BlockModelBuilder cubeAll(Block block) { return models().cubeAll(name(block), blockTexture(block)); }

    public void simpleBlock(Block block, ModelFile model) { variants(block, s -> model); }

    public void simpleBlockItem(Block block, ModelFile model) { itemModels().getBuilder(name(block)).parent(model); }

    public void simpleBlockWithItem(Block block, ModelFile model) { simpleBlock(block, model); simpleBlockItem(block, model); }

    public void logBlock(RotatedPillarBlock block) { axisBlock(block, blockTexture(block), extend(blockTexture(block), "_top")); }

    public void axisBlock(RotatedPillarBlock block, ResourceLocation side, ResourceLocation end) {
        String[] keys = {"side", "end"};
        ModelFile vertical = models().withTextures(name(block), "cube_column", keys, side, end);
        ModelFile horizontal = models().withTextures(name(block) + "_horizontal", "cube_column_horizontal", keys, side, end);
        // Both x and z use the horizontal model unrotated here, where Forge rotates it for each
        // axis.
        variants(block, s -> s.get("axis").equals("y") ? vertical : horizontal, "axis=x,y,z");
    }

    public void stairsBlock(StairBlock block, ResourceLocation texture) {
        String[] keys = {"bottom", "top", "side"};
        ModelFile straight = models().withTextures(name(block), "stairs", keys, texture, texture, texture);
        ModelFile inner = models().withTextures(name(block) + "_inner", "inner_stairs", keys, texture, texture, texture);
        ModelFile outer = models().withTextures(name(block) + "_outer", "outer_stairs", keys, texture, texture, texture);
        // Stairs vary only by shape here, while Forge also covers facing and half, with rotations
        // and uvlock.
        variants(block, s -> s.get("shape").equals("straight") ? straight : s.get("shape").startsWith("inner") ? inner : outer,
                "shape=straight,inner_left,inner_right,outer_left,outer_right");
    }

    public void slabBlock(SlabBlock block, ResourceLocation doubleslab, ResourceLocation texture) {
        String[] keys = {"bottom", "top", "side"};
        ModelFile bottom = models().withTextures(name(block), "slab", keys, texture, texture, texture);
        ModelFile top = models().withTextures(name(block) + "_top", "slab_top", keys, texture, texture, texture);
        ModelFile full = models().getExistingFile(doubleslab);
        variants(block, s -> s.get("type").equals("bottom") ? bottom : s.get("type").equals("top") ? top : full, "type=bottom,top,double");
    }

    public void buttonBlock(ButtonBlock block, ResourceLocation texture) {
        String[] keys = {"texture"};
        ModelFile button = models().withTextures(name(block), "button", keys, texture);
        ModelFile pressed = models().withTextures(name(block) + "_pressed", "button_pressed", keys, texture);
        // Only powered is varied here, while Forge's buttons also cover face and facing, with
        // rotations.
        variants(block, s -> s.get("powered").equals("true") ? pressed : button, "powered=false,true");
    }

    public void pressurePlateBlock(PressurePlateBlock block, ResourceLocation texture) {
        String[] keys = {"texture"};
        ModelFile up = models().withTextures(name(block), "pressure_plate_up", keys, texture);
        ModelFile down = models().withTextures(name(block) + "_down", "pressure_plate_down", keys, texture);
        variants(block, s -> s.get("powered").equals("true") ? down : up, "powered=false,true");
    }

    public void fenceBlock(FenceBlock block, ResourceLocation texture) {
        String[] keys = {"texture"};
        ModelFile post = models().withTextures(name(block) + "_post", "fence_post", keys, texture);
        ModelFile side = models().withTextures(name(block) + "_side", "fence_side", keys, texture);
        JsonArray multipart = new JsonArray();
        JsonObject postPart = new JsonObject();
        postPart.add("apply", model(post));
        multipart.add(postPart);
        for (String dir : new String[] {"north", "east", "south", "west"}) {
            JsonObject part = new JsonObject();
            JsonObject when = new JsonObject();
            when.addProperty(dir, "true");
            part.add("when", when);
            // Each side uses the same unrotated model here, where Forge turns it for each
            // direction with uvlock.
            part.add("apply", model(side));
            multipart.add(part);
        }
        put(block, "multipart", multipart);
    }

    public void fenceGateBlock(FenceGateBlock block, ResourceLocation texture) {
        String[] keys = {"texture"};
        ModelFile gate = models().withTextures(name(block), "template_fence_gate", keys, texture);
        ModelFile open = models().withTextures(name(block) + "_open", "template_fence_gate_open", keys, texture);
        ModelFile wall = models().withTextures(name(block) + "_wall", "template_fence_gate_wall", keys, texture);
        ModelFile wallOpen = models().withTextures(name(block) + "_wall_open", "template_fence_gate_wall_open", keys, texture);
        // Facing is left out here, unlike Forge, which rotates gates for each facing with uvlock.
        variants(block, s -> {
            boolean inWall = s.get("in_wall").equals("true"), isOpen = s.get("open").equals("true");
            return inWall ? (isOpen ? wallOpen : wall) : (isOpen ? open : gate);
        }, "in_wall=false,true", "open=false,true");
    }

    public void doorBlockWithRenderType(DoorBlock block, ResourceLocation bottom, ResourceLocation top, String renderType) {
        Map<String, ModelFile> models = new LinkedHashMap<>();
        for (String half : new String[] {"bottom", "top"}) for (String hinge : new String[] {"left", "right"}) for (String open : new String[] {"", "_open"}) {
            String part = half + "_" + hinge + open;
            models.put(part, models().withTextures(name(block) + "_" + part, "door_" + part, new String[] {"bottom", "top"}, bottom, top).renderType(renderType));
        }
        // Facing is left out here, unlike Forge, which adds it with a rotation for each model.
        variants(block, s -> models.get((s.get("half").equals("lower") ? "bottom" : "top") + "_" + s.get("hinge") + (s.get("open").equals("true") ? "_open" : "")),
                "half=lower,upper", "hinge=left,right", "open=false,true");
    }

    public void trapdoorBlockWithRenderType(TrapDoorBlock block, ResourceLocation texture, boolean orientable, String renderType) {
        String template = orientable ? "template_orientable_trapdoor_" : "template_trapdoor_";
        String[] keys = {"texture"};
        ModelFile bottom = models().withTextures(name(block) + "_bottom", template + "bottom", keys, texture).renderType(renderType);
        ModelFile top = models().withTextures(name(block) + "_top", template + "top", keys, texture).renderType(renderType);
        ModelFile open = models().withTextures(name(block) + "_open", template + "open", keys, texture).renderType(renderType);
        // Facing is left out here, unlike Forge, which rotates each trapdoor model for each
        // facing.
        variants(block, s -> s.get("open").equals("true") ? open : s.get("half").equals("top") ? top : bottom, "half=bottom,top", "open=false,true");
    }

    public void signBlock(StandingSignBlock signBlock, WallSignBlock wallSignBlock, ResourceLocation texture) {
        ModelFile sign = models().getBuilder(name(signBlock)).texture("particle", texture);
        simpleBlock(signBlock, sign);
        simpleBlock(wallSignBlock, sign);
    }
}
