// Stand-in for Minecraft's AlternativesEntry (not served here): the first child entry whose conditions hold.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;

public class AlternativesEntry extends LootPoolEntryContainer {
    private final List<LootPoolEntryContainer> children;

    AlternativesEntry(List<LootPoolEntryContainer> children, Builder builder) { super(builder.conditions, builder.functions); this.children = children; }

    @Override
    public void createItems(LootContext ctx, Consumer<ItemStack> out) {
        // Child stacks also pass through this entry's own functions, which Minecraft's composite
        // entries do not take.
        for (LootPoolEntryContainer child : children) if (child.canRun(ctx)) { child.createItems(ctx, stack -> out.accept(applyFunctions(stack, ctx))); return; }
    }

    @Override
    protected void write(JsonObject json) {
        json.addProperty("type", "minecraft:alternatives");
        JsonArray array = new JsonArray();
        children.forEach(c -> array.add(c.toJson()));
        json.add("children", array);
    }

    public static class Builder extends LootPoolEntryContainer.Builder<Builder> {
        private final List<LootPoolEntryContainer.Builder<?>> children = new ArrayList<>();

        public Builder(LootPoolEntryContainer.Builder<?>... children) { this.children.addAll(List.of(children)); }

        @Override
        public Builder otherwise(LootPoolEntryContainer.Builder<?> other) { children.add(other); return this; }

        @Override
        public AlternativesEntry build() {
            List<LootPoolEntryContainer> built = new ArrayList<>();
            children.forEach(c -> built.add(c.build()));
            return new AlternativesEntry(built, this);
        }
    }
}
