// Stand-in for Forge's ModelFile (not served here): a model location, checked or not.
package net.minecraftforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ModelFile {
    protected final ResourceLocation location;

    protected ModelFile(ResourceLocation location) { this.location = location; }

    protected abstract boolean exists();

    public void assertExistence() { if (!exists()) throw new IllegalStateException("Model at " + location + " does not exist"); }

    public ResourceLocation getLocation() { assertExistence(); return location; }

    public static class UncheckedModelFile extends ModelFile {
        public UncheckedModelFile(String location) { this(new ResourceLocation(location)); }

        public UncheckedModelFile(ResourceLocation location) { super(location); }

        @Override
        protected boolean exists() { return true; }
    }

    public static class ExistingModelFile extends ModelFile {
        private final ExistingFileHelper existingHelper;

        public ExistingModelFile(ResourceLocation location, ExistingFileHelper existingHelper) { super(location); this.existingHelper = existingHelper; }

        @Override
        protected boolean exists() { return existingHelper.exists(location, PackType.CLIENT_RESOURCES, ".json", "models"); }
    }
}
