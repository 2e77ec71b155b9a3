// Stand-in for Minecraft's ShapedRecipeBuilder (not served here): a crafting grid recipe.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder extends RecipeBuilder<ShapedRecipeBuilder> {
    private final List<String> rows = new ArrayList<>();
    private final Map<Character, ItemLike> key = new LinkedHashMap<>();

    private ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) { super(category, result, count); }

    public static ShapedRecipeBuilder m_245327_(RecipeCategory category, ItemLike result) { return new ShapedRecipeBuilder(category, result, 1); }

    public static ShapedRecipeBuilder m_246608_(RecipeCategory category, ItemLike result, int count) { return new ShapedRecipeBuilder(category, result, count); }

    /**
     * Only items can be keys here, while Minecraft's builder also takes a tag or an Ingredient for
     * a symbol.
     */
    public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) {
        if (key.containsKey(symbol)) throw new IllegalArgumentException("Key " + symbol + " is given twice");
        if (symbol == ' ') throw new IllegalArgumentException("A space cannot be a key");
        key.put(symbol, item);
        return this;
    }

    public ShapedRecipeBuilder m_126130_(String row) {
        if (!rows.isEmpty() && row.length() != rows.get(0).length()) throw new IllegalArgumentException("The rows of a pattern differ in width");
        rows.add(row);
        return this;
    }

    @Override
    protected void validate(ResourceLocation id) {
        // Unlike Minecraft's ShapedRecipeBuilder, this check lets a one-row, one-character pattern
        // through; the real builder throws and suggests a shapeless recipe.
        if (rows.isEmpty()) throw new IllegalStateException("Shaped recipe " + id + " has no pattern");
        List<Character> unused = new ArrayList<>(key.keySet());
        for (String row : rows) for (char c : row.toCharArray()) {
            if (c != ' ' && !key.containsKey(c)) throw new IllegalStateException("Recipe " + id + " has no key for " + c);
            unused.remove((Character) c);
        }
        if (!unused.isEmpty()) throw new IllegalStateException("Recipe " + id + " has keys its pattern never uses: " + unused);
    }

    @Override
    protected String type() { return "minecraft:crafting_shaped"; }

    @Override
    protected void write(JsonObject json) {
        JsonArray pattern = new JsonArray();
        rows.forEach(pattern::add);
        json.add("pattern", pattern);
        JsonObject keys = new JsonObject();
        key.forEach((c, item) -> keys.add(String.valueOf(c), itemJson(item)));
        json.add("key", keys);
        json.add("result", resultJson());
    }
}
