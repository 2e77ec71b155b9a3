// Stand-in for Forge's BuildCreativeModeTabContentsEvent (not served here): collects a tab's added entries in call order.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
    private final ResourceKey<CreativeModeTab> tabKey;
    private final List<ItemStack> entries = new ArrayList<>();

    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey) { this.tabKey = tabKey; }

    public ResourceKey<CreativeModeTab> getTabKey() { return tabKey; }
    /**
     * This stub returns a read-only list; Forge returns a mutable ordered map, so entries can be
     * moved or removed there.
     */
    public List<ItemStack> getEntries() { return Collections.unmodifiableList(entries); }

    public void accept(ItemLike item) {
        ItemStack stack = new ItemStack(item);
        if (stack.m_41619_()) throw new IllegalArgumentException(item + " has no item, so it cannot be added to tab " + tabKey.m_135782_());
        entries.add(stack);
    }
    public void accept(Supplier<? extends ItemLike> item) { accept(item.get()); }
}
