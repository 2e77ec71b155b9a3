// Stand-in for Minecraft's ItemTags (not served here): the vanilla item tags the mod names.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/**
 * Only these vanilla item tags are declared here, while the real class has many more.
 */
public final class ItemTags {
    public static final TagKey<Item> f_13149_ = create("small_flowers");
    public static final TagKey<Item> f_13157_ = create("signs");
    public static final TagKey<Item> f_13168_ = create("planks");
    public static final TagKey<Item> f_13175_ = create("wooden_slabs");
    public static final TagKey<Item> f_13181_ = create("logs");
    public static final TagKey<Item> f_244389_ = create("hanging_signs");
    public static final TagKey<Item> f_265942_ = create("trimmable_armor");

    private static TagKey<Item> create(String path) { return TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("minecraft", path)); }
}
