// Stand-in for Forge's BlockModelProvider (not served here): block models from vanilla template parents.
package net.minecraftforge.client.model.generators;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class BlockModelProvider extends ModelProvider<BlockModelBuilder> {
    public BlockModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) { super(output, modid, "block", BlockModelBuilder::new, existingFileHelper); }

    @Override
    public String m_6055_() { return "Block Models: " + modid; }

    public BlockModelBuilder cubeAll(String name, ResourceLocation texture) { return singleTexture(name, mcLoc("block/cube_all"), "all", texture); }

    public BlockModelBuilder cross(String name, ResourceLocation texture) { return singleTexture(name, mcLoc("block/cross"), "cross", texture); }

    /**
     * This helper has no counterpart in Forge, which offers one named method per template, such as
     * cubeColumn or stairs.
     */
    public BlockModelBuilder withTextures(String name, String parent, String[] keys, ResourceLocation... textures) {
        BlockModelBuilder builder = withExistingParent(name, mcLoc("block/" + parent));
        for (int i = 0; i < keys.length; i++) builder.texture(keys[i], textures[i]);
        return builder;
    }
}
