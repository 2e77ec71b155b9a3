// Stand-in for Minecraft's Inventory (not served here): 36 main slots with a selected one, 4 armour slots and the off hand.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final Player player;
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
    public final List<ItemStack> armor = new ArrayList<>(Collections.nCopies(4, ItemStack.f_41583_));
    public final List<ItemStack> offhand = new ArrayList<>(Collections.nCopies(1, ItemStack.f_41583_));
    public int selected;

    public Inventory(Player player) { this.player = player; }

    public ItemStack get(EquipmentSlot slot) { return listOf(slot).get(indexOf(slot)); }
    public void set(EquipmentSlot slot, ItemStack stack) { listOf(slot).set(indexOf(slot), stack); }
    private List<ItemStack> listOf(EquipmentSlot slot) { return slot == EquipmentSlot.MAINHAND ? items : slot == EquipmentSlot.OFFHAND ? offhand : armor; }
    private int indexOf(EquipmentSlot slot) { return slot == EquipmentSlot.MAINHAND ? selected : slot == EquipmentSlot.OFFHAND ? 0 : slot.ordinal() - 2; }

    /**
     * Unlike Minecraft, stacks merge only into the main slots, without trying the selected or
     * off-hand slot first, and an empty slot takes the whole rest even beyond the maximum stack
     * size.
     */
    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_()) return false;
        for (ItemStack held : items) {
            if (stack.m_41619_()) break;
            if (!held.m_41619_() && ItemStack.m_150942_(held, stack) && held.m_41613_() < held.m_41741_()) {
                int moved = Math.min(stack.m_41613_(), held.m_41741_() - held.m_41613_());
                held.m_41769_(moved);
                stack.m_41774_(moved);
            }
        }
        for (int i = 0; i < items.size() && !stack.m_41619_(); i++) {
            if (items.get(i).m_41619_()) {
                items.set(i, stack.m_41777_());
                stack.m_41764_(0);
            }
        }
        return stack.m_41619_();
    }
    public void m_36057_(ItemStack stack) {
        for (List<ItemStack> list : List.of(items, armor, offhand))
            for (int i = 0; i < list.size(); i++) if (list.get(i) == stack) { list.set(i, ItemStack.f_41583_); return; }
    }
}
