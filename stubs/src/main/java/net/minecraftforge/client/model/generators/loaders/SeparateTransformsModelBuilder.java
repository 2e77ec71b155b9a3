// Stand-in for Forge's SeparateTransformsModelBuilder (not served here): a base model plus one model per display perspective.
package net.minecraftforge.client.model.generators.loaders;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraftforge.client.model.generators.CustomLoaderBuilder;
import net.minecraftforge.client.model.generators.ModelBuilder;
import net.minecraftforge.common.data.ExistingFileHelper;

/**
 * Perspective keys are built from the enum constant name rather than Forge's serialized name, but
 * give the same text for the vanilla contexts: THIRD_PERSON_LEFT_HAND becomes
 * thirdperson_lefthand.
 */
public class SeparateTransformsModelBuilder<T extends ModelBuilder<T>> extends CustomLoaderBuilder<T> {
    private T base;
    private final Map<ItemDisplayContext, T> perspectives = new LinkedHashMap<>();

    protected SeparateTransformsModelBuilder(T parent, ExistingFileHelper existingFileHelper) { super(new ResourceLocation("forge", "separate_transforms"), parent, existingFileHelper); }

    public static <T extends ModelBuilder<T>> SeparateTransformsModelBuilder<T> begin(T parent, ExistingFileHelper existingFileHelper) { return new SeparateTransformsModelBuilder<>(parent, existingFileHelper); }

    public SeparateTransformsModelBuilder<T> base(T base) { this.base = base; return this; }

    public SeparateTransformsModelBuilder<T> perspective(ItemDisplayContext context, T model) { perspectives.put(context, model); return this; }

    @Override
    public JsonObject toJson(JsonObject json) {
        super.toJson(json);
        if (base != null) json.add("base", base.toJson());
        JsonObject per = new JsonObject();
        perspectives.forEach((context, model) -> per.add(context.name().toLowerCase().replace("_person_", "person_").replace("_hand", "hand"), model.toJson()));
        json.add("perspectives", per);
        return json;
    }
}
