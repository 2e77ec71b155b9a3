/*
 * A pig-based animal with its own goal list, food item, offspring type, sounds and reaction to
 * lightning. Breeding and tempting both hinge on ModItems.UNI_FRUIT, so the goal in m_8099_ and
 * the check in m_6898_ must stay in step. Several inherited hooks are overridden to return false,
 * null or nothing, switching off the behaviour Pig would otherwise supply.
 */
package net.dorrivik.planet_uni.entity.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.dorrivik.planet_uni.entity.ModEntities;
import net.dorrivik.planet_uni.item.ModItems;

import org.jetbrains.annotations.Nullable;

public class Bensar extends Pig {
    public Bensar(EntityType<? extends Pig> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Passes Pig's builder straight through; ModEntities uses it when it supplies Bensar's
     * attributes.
     */
    public static AttributeSupplier.Builder m_29503_() {
        return Pig.m_29503_();
    }

    @Override
    protected void m_8099_() {
        // Lower numbers win when goals compete, so floating and panic override breeding and
        // tempting; priority 2 is left unused.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new PanicGoal(this, 1.25D));
        this.f_21345_.m_25352_(3, new BreedGoal(this, 1.0D));
        // The false flag is passed to TemptGoal's last parameter; UNI_FRUIT matches the food check
        // in m_6898_.
        this.f_21345_.m_25352_(4, new TemptGoal(this, 1.2D, Ingredient.m_43929_(ModItems.UNI_FRUIT.get()), false));
        this.f_21345_.m_25352_(5, new FollowParentGoal(this, 1.1D));
        this.f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
    }

    @Override
    public boolean m_6898_(ItemStack stack) {
        // Only UNI_FRUIT counts, so breeding and tempting respond to the same item.
        return stack.m_150930_(ModItems.UNI_FRUIT.get());
    }

    @Override
    @Nullable
    public Pig m_142606_(ServerLevel level, AgeableMob otherParent) {
        // Creates the child from the BENSAR type rather than Pig, so offspring stay Bensar; the
        // result may be null.
        return ModEntities.BENSAR.get().m_20615_(level);
    }

    @Override
    @Nullable
    protected SoundEvent m_7515_() {
        // Returns null, so this hook supplies no sound event; m_5592_ does the same.
        return null;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_12323_;
    }

    @Override
    @Nullable
    protected SoundEvent m_5592_() {
        return null;
    }

    @Override
    protected void m_7355_(BlockPos pos, BlockState blockState) {
        // Plays f_12237_ at volume 0.15 and pitch 1.0 regardless of the block stepped on.
        this.m_5496_(SoundEvents.f_12237_, 0.15F, 1.0F);
    }

    @Override
    public void m_8038_(ServerLevel level, LightningBolt lightning) {
        // Adds one before checking for zero, so the fire branch runs only when m_20094_() was -1
        // beforehand; from 5 it becomes 6 and m_20254_(8) is skipped.
        this.m_7311_(this.m_20094_() + 1);
        if (this.m_20094_() == 0) {
            this.m_20254_(8);
        }
        // Damage equals the bolt's own getDamage() value, so bolts that report different damage
        // hit harder or softer.
        this.m_6469_(this.m_269291_().m_269548_(), lightning.getDamage());
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        // Holding Items.f_42450_ returns PASS and never reaches Pig's handling; any other item
        // goes through super.
        if (player.m_21120_(hand).m_150930_(Items.f_42450_)) {
            return InteractionResult.PASS;
        }
        return super.m_6071_(player, hand);
    }

    @Override
    public boolean m_6741_() {
        return false;
    }

    @Override
    public boolean m_6254_() {
        return false;
    }

    /**
     * Empty body, so calling this does nothing on a Bensar whatever the source.
     */
    @Override
    public void m_5853_(@Nullable SoundSource source) {
    }
}
