/*
 * Reuses the vanilla boat renderer and its models but swaps in this mod's olculumus textures. The
 * texture depends only on whether the renderer was built for the chest variant.
 */
package net.dorrivik.planet_uni.client;

import com.mojang.datafixers.util.Pair;

import net.minecraft.client.model.ListModel;
import net.minecraft.client.renderer.entity.BoatRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.vehicle.Boat;

public class OlculumusBoatRenderer extends BoatRenderer {
    private static final ResourceLocation BOAT_TEXTURE = new ResourceLocation("planet_uni", "textures/entity/boat/olculumus.png");
    private static final ResourceLocation CHEST_BOAT_TEXTURE = new ResourceLocation("planet_uni", "textures/entity/chest_boat/olculumus.png");

    /**
     * Kept separately because the chest flag passed to super decides the model, while this copy
     * picks the matching texture.
     */
    private final boolean hasChest;

    public OlculumusBoatRenderer(EntityRendererProvider.Context context, boolean hasChest) {
        super(context, hasChest);
        this.hasChest = hasChest;
    }

    @Override
    public Pair<ResourceLocation, ListModel<Boat>> getModelWithLocation(Boat boat) {
        Pair<ResourceLocation, ListModel<Boat>> vanilla = super.getModelWithLocation(boat);
        // Only the texture in the pair is replaced; the model chosen by super is kept.
        return Pair.of(hasChest ? CHEST_BOAT_TEXTURE : BOAT_TEXTURE, vanilla.getSecond());
    }
}
