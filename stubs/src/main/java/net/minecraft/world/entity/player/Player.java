// Stand-in for Minecraft's Player (not served here): abilities, an inventory holding the hands and armour, stats and sleep.
package net.minecraft.world.entity.player;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.stats.Stat;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    public final Abilities f_36106_ = new Abilities();
    private final FoodData foodData = new FoodData();
    private final Inventory inventory = new Inventory(this);
    public final Map<Stat<?>, Integer> stats = new LinkedHashMap<>();
    public boolean spectator;
    private boolean sleeping;
    private int sleepCounter;

    public Player(Level level) { super(EntityType.PLAYER, level); }

    /**
     * Luck is not added here, unlike Minecraft's player attributes.
     */
    public static AttributeSupplier.Builder createAttributes() { return LivingEntity.createLivingAttributes().add(Attributes.f_22281_, 1.0D).add(Attributes.f_22279_, 0.1D).add(Attributes.f_22283_); }
    @Override protected AttributeSupplier.Builder defaultAttributes() { return createAttributes(); }

    public Abilities m_150110_() { return f_36106_; }
    public FoodData m_36324_() { return foodData; }
    public Inventory m_150109_() { return inventory; }
    @Override public ItemStack m_6844_(EquipmentSlot slot) { return inventory.get(slot); }
    @Override public void m_8061_(EquipmentSlot slot, ItemStack stack) { inventory.set(slot, stack); }
    @Override public float getEyeHeight() { return 1.62F; }
    public boolean m_7500_() { return f_36106_.f_35937_; }
    @Override public boolean m_5833_() { return spectator; }
    @Override public boolean m_6087_() { return !spectator && super.m_6087_(); }
    /**
     * Gamerules that turn off drowning, fall, fire or freeze damage are not consulted here, unlike
     * Minecraft's Player.
     */
    @Override public boolean isInvulnerableTo(DamageSource source) { return super.isInvulnerableTo(source) || f_36106_.invulnerable && !source.m_269533_(DamageTypeTags.f_268738_); }

    public void m_36246_(Stat<?> stat) { stats.merge(stat, 1, Integer::sum); }
    public int getStat(Stat<?> stat) { return stats.getOrDefault(stat, 0); }

    /**
     * The thrower flag is ignored and no pickup delay is set here, whereas Minecraft delays pickup
     * by 40 ticks.
     */
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        if (stack.m_41619_()) return null;
        ItemEntity item = new ItemEntity(f_19853_, m_20185_(), getEyeY() - 0.3D, m_20189_(), stack);
        item.m_20256_(m_20252_(1.0F).m_82490_(0.3D));
        f_19853_.m_7967_(item);
        return item;
    }

    public void startSleeping() { sleeping = true; sleepCounter = 0; }
    public boolean m_36317_() { return sleeping && sleepCounter >= 100; }
    public int m_36318_() { return sleepCounter; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (sleeping && sleepCounter < 100) sleepCounter++;
        if (!f_19853_.f_46443_ && !spectator && m_6084_())
            for (Entity e : f_19853_.m_6249_(this, m_20191_().m_82377_(1.0D, 0.5D, 1.0D), Entity::m_6084_)) e.m_6123_(this);
    }
}
