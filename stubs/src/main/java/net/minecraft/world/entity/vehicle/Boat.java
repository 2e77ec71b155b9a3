// Stand-in for Minecraft's Boat (not served here): a wood type, yaw, and breaking into its drop item.
package net.minecraft.world.entity.vehicle;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Boat extends Entity {
    private Type type = Type.OAK;

    public Boat(EntityType<? extends Boat> entityType, Level level) { super(entityType, level); }
    public Boat(Level level, double x, double y, double z) { this(EntityType.BOAT, level); moveTo(x, y, z, 0.0F, 0.0F); }

    public void m_28464_(Type type) { this.type = type; }
    public Type m_28554_() { return type; }
    public Item m_38369_() {
        // BAMBOO looks up bamboo_boat, which is absent, so it drops air, while Minecraft gives the
        // bamboo raft.
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("minecraft", type.getName() + (this instanceof ChestBoat ? "_chest_boat" : "_boat")));
        return item == null ? Items.f_41852_ : item;
    }

    @Override public boolean m_6087_() { return !m_213877_(); }
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (f_19853_.f_46443_ || m_213877_() || isInvulnerableTo(source)) return false;
        // The boat breaks on one hit here, while Minecraft adds up damage until a threshold or a
        // creative player's hit.
        if (!(source.m_7639_() instanceof Player p && p.m_150110_().f_35937_)) m_5552_(new ItemStack(m_38369_()), 0.0F);
        m_146870_();
        return true;
    }

    @Override protected void m_8097_() {}
    @Override protected void m_7380_(CompoundTag tag) {}
    @Override protected void m_7378_(CompoundTag tag) {}

    public enum Type {
        OAK("oak"), SPRUCE("spruce"), BIRCH("birch"), JUNGLE("jungle"), ACACIA("acacia"), CHERRY("cherry"), DARK_OAK("dark_oak"), MANGROVE("mangrove"), BAMBOO("bamboo");

        private final String name;

        Type(String name) { this.name = name; }

        public String getName() { return name; }
    }
}
