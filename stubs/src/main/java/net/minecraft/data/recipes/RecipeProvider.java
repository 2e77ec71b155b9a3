// Stand-in for Minecraft's RecipeProvider (not served here): writes the recipes a subclass builds.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider implements DataProvider {
    protected final PackOutput.PathProvider recipePathProvider;
    protected final PackOutput.PathProvider advancementPathProvider;

    public RecipeProvider(PackOutput output) {
        this.recipePathProvider = output.m_245269_(PackOutput.Target.DATA_PACK, "recipes");
        this.advancementPathProvider = output.m_245269_(PackOutput.Target.DATA_PACK, "advancements");
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput output) {
        Set<String> ids = new HashSet<>();
        List<CompletableFuture<?>> writes = new ArrayList<>();
        m_245200_(recipe -> {
            if (!ids.add(recipe.getId().toString())) throw new IllegalStateException("Duplicate recipe " + recipe.getId());
            writes.add(DataProvider.m_253162_(output, recipe.serializeRecipe(), recipePathProvider.json(recipe.getId())));
            // Writes an advancement file for every recipe, unlike Minecraft, which skips a recipe
            // whose serializeAdvancement gives null.
            writes.add(DataProvider.m_253162_(output, recipe.serializeAdvancement(), advancementPathProvider.json(recipe.getAdvancementId())));
        });
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    protected abstract void m_245200_(Consumer<FinishedRecipe> writer);

    protected static InventoryChangeTrigger.TriggerInstance m_125977_(ItemLike item) { return new InventoryChangeTrigger.TriggerInstance(ItemPredicate.Builder.m_45068_().m_151445_(item).m_45077_()); }

    protected static String m_176602_(ItemLike item) { return "has_" + m_176632_(item); }

    protected static String m_176632_(ItemLike item) { return RecipeBuilder.itemId(item).m_135815_(); }

    protected static String m_176517_(ItemLike result, ItemLike base) { return m_176632_(result) + "_from_" + m_176632_(base); }

    @Override
    public String m_6055_() { return "Recipes"; }
}
