// Stand-in for Minecraft's EnchantmentCategory (not served here): which items an enchantment fits, with Forge's create.
package net.minecraft.world.item.enchantment;

import java.util.function.Predicate;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;

/**
 * Only two categories exist, and they are instances of a plain class rather than Minecraft's enum.
 */
public final class EnchantmentCategory {
    public static final EnchantmentCategory WEAPON = create("WEAPON", item -> item instanceof SwordItem);
    public static final EnchantmentCategory DIGGER = create("DIGGER", item -> item instanceof DiggerItem);
    private final String name;
    private final Predicate<Item> test;

    private EnchantmentCategory(String name, Predicate<Item> test) { this.name = name; this.test = test; }

    public static EnchantmentCategory create(String name, Predicate<Item> test) { return new EnchantmentCategory(name, test); }
    public boolean m_7454_(Item item) { return test.test(item); }
    @Override public String toString() { return name; }
}
