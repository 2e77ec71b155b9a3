// Stand-in for Forge's CustomLoaderBuilder (not served here): names a model loader and adds its fields to the model JSON.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class CustomLoaderBuilder<T extends ModelBuilder<T>> {
    protected final ResourceLocation loaderId;
    protected final T parent;
    protected final ExistingFileHelper existingFileHelper;

    protected CustomLoaderBuilder(ResourceLocation loaderId, T parent, ExistingFileHelper existingFileHelper) { this.loaderId = loaderId; this.parent = parent; this.existingFileHelper = existingFileHelper; }

    public T end() { return parent; }

    public JsonObject toJson(JsonObject json) { json.addProperty("loader", loaderId.toString()); return json; }
}
