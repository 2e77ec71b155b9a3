/*
 * A block item that can also be worn on the head: its equipment hooks name only
 * EquipmentSlot.HEAD, and m_7203_ moves a single copy of the held stack onto the head when the
 * head stack reports m_41619_.
 */
package net.dorrivik.planet_uni.item.custom;

import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Equipable;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class CoscosmiasBlockItem extends BlockItem implements Equipable {

    public CoscosmiasBlockItem(Block block, Item.Properties properties) {
        super(block, properties);
    }

    /**
     * m_40402_ and getEquipmentSlot both return HEAD without looking at the stack.
     */
    @Override

    public EquipmentSlot m_40402_() {
        return EquipmentSlot.HEAD;
    }
    public EquipmentSlot getEquipmentSlot(ItemStack stack) {
        return EquipmentSlot.HEAD; // always go on the head
    }
    /**
     * Any slot other than HEAD gets false, whatever the stack or entity.
     */
    public boolean canEquip(ItemStack stack, EquipmentSlot slot, Entity entity) {
        return slot == EquipmentSlot.HEAD; // Always on head
    }

    // Using the item puts one of it on the head if that slot is empty.
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        ItemStack headStack = player.m_6844_(EquipmentSlot.HEAD);
        if (headStack.m_41619_()) {
            if (!level.f_46443_) {
                // The copy is cut to a count of 1 so only one item is worn; holding 16 leaves 15
                // in hand, or 16 when player.m_150110_().f_35937_ is set.
                ItemStack wornStack = itemstack.m_41777_();
                wornStack.m_41764_(1);
                player.m_8061_(EquipmentSlot.HEAD, wornStack);
                if (!player.m_150110_().f_35937_) {
                    itemstack.m_41774_(1);
                }

                player.m_36246_(Stats.f_12982_.m_12902_(this));
            }

            return InteractionResultHolder.m_19092_(itemstack, level.f_46443_);
        } else {
            return InteractionResultHolder.m_19100_(itemstack);
        }
    }
}
