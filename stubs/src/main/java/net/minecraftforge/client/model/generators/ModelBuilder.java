// Stand-in for Forge's ModelBuilder (not served here): parent, textures, render type, display transforms and a custom loader, written as a model JSON.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;
import net.minecraft.client.renderer.block.model.BlockModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile {
    protected final ExistingFileHelper existingFileHelper;
    protected ModelFile parent;
    protected final Map<String, String> textures = new LinkedHashMap<>();
    protected final TransformsBuilder transforms = new TransformsBuilder();
    protected String renderType;
    protected BlockModel.GuiLight guiLight;
    protected CustomLoaderBuilder<T> customLoader;

    protected ModelBuilder(ResourceLocation outputLocation, ExistingFileHelper existingFileHelper) { super(outputLocation); this.existingFileHelper = existingFileHelper; }

    @SuppressWarnings("unchecked")
    protected T self() { return (T) this; }

    @Override
    protected boolean exists() { return true; }

    public T parent(ModelFile parent) { parent.assertExistence(); this.parent = parent; return self(); }

    /**
     * Only ResourceLocation textures are accepted here, while Forge also takes strings, where a
     * value starting with # names another texture key and skips the existence check.
     */
    public T texture(String key, ResourceLocation texture) {
        if (!existingFileHelper.exists(texture, PackType.CLIENT_RESOURCES, ".png", "textures")) throw new IllegalArgumentException("Texture " + texture + " does not exist in any known resource pack");
        textures.put(key, texture.toString());
        return self();
    }

    public T renderType(String renderType) { this.renderType = new ResourceLocation(renderType).toString(); return self(); }

    public T guiLight(BlockModel.GuiLight light) { this.guiLight = light; return self(); }

    public TransformsBuilder transforms() { return transforms; }

    @SuppressWarnings("unchecked")
    public <L extends CustomLoaderBuilder<T>> L customLoader(BiFunction<T, ExistingFileHelper, L> factory) {
        L loader = factory.apply(self(), existingFileHelper);
        this.customLoader = loader;
        return loader;
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (parent != null) json.addProperty("parent", parent.getLocation().toString());
        if (renderType != null) json.addProperty("render_type", renderType);
        if (guiLight != null) json.addProperty("gui_light", guiLight.getSerializedName());
        // Elements, ambient occlusion and similar model fields are never written in this stub,
        // unlike Forge's toJson.
        if (!transforms.transforms.isEmpty()) json.add("display", transforms.toJson());
        if (!textures.isEmpty()) {
            JsonObject tex = new JsonObject();
            textures.forEach(tex::addProperty);
            json.add("textures", tex);
        }
        if (customLoader != null) customLoader.toJson(json);
        return json;
    }

    static String displayName(ItemDisplayContext context) { return context.name().toLowerCase().replace("_person_", "person_").replace("_hand", "hand"); }

    public class TransformsBuilder {
        private final Map<ItemDisplayContext, TransformVecBuilder> transforms = new LinkedHashMap<>();

        public TransformVecBuilder transform(ItemDisplayContext context) { return transforms.computeIfAbsent(context, c -> new TransformVecBuilder()); }

        JsonObject toJson() {
            JsonObject json = new JsonObject();
            transforms.forEach((context, vec) -> json.add(displayName(context), vec.toJson()));
            return json;
        }

        public class TransformVecBuilder {
            private float[] rotation = {0, 0, 0};
            private float[] translation = {0, 0, 0};
            private float[] scale = {1, 1, 1};

            public TransformVecBuilder rotation(float x, float y, float z) { rotation = new float[] {x, y, z}; return this; }

            public TransformVecBuilder translation(float x, float y, float z) { translation = new float[] {x, y, z}; return this; }

            /**
             * Only uniform scale is offered here, while Forge also has a three-argument scale.
             */
            public TransformVecBuilder scale(float scale) { this.scale = new float[] {scale, scale, scale}; return this; }

            public TransformsBuilder end() { return TransformsBuilder.this; }

            JsonObject toJson() {
                JsonObject json = new JsonObject();
                // All three vectors are written every time here, while Forge leaves out any that
                // keep their default value.
                json.add("rotation", array(rotation));
                json.add("translation", array(translation));
                json.add("scale", array(scale));
                return json;
            }

            private JsonArray array(float[] values) {
                JsonArray array = new JsonArray();
                for (float v : values) array.add(v);
                return array;
            }
        }
    }
}
