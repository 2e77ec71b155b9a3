// Stand-in for Minecraft's Animal (not served here): food, love, breeding through getBreedOffspring and the spawn rule.
package net.minecraft.world.entity.animal;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

public abstract class Animal extends AgeableMob {
    private int inLove;

    protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }

    /**
     * Only the block below is checked here; Minecraft's rule also needs raw brightness above 8.
     */
    public static boolean m_218104_(EntityType<? extends Animal> type, Level level, MobSpawnType reason, BlockPos pos, RandomSource random) {
        return level.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50440_);
    }

    /**
     * Gives false here, whereas Minecraft's Animal accepts wheat.
     */
    public boolean m_6898_(ItemStack stack) { return false; }
    public boolean canFallInLove() { return inLove <= 0; }
    public void setInLove(Player player) { inLove = 600; f_19853_.m_7605_(this, (byte) 18); }
    public void resetLove() { inLove = 0; }
    protected void usePlayerItem(Player player, InteractionHand hand, ItemStack stack) { if (!player.m_150110_().f_35937_) stack.m_41774_(1); }

    /**
     * No experience orbs drop and no breeding stat is awarded here, unlike Minecraft.
     */
    public void spawnChildFromBreeding(ServerLevel level, Animal partner) {
        AgeableMob child = m_142606_(level, partner);
        if (child == null) return;
        child.setBaby(true);
        child.moveTo(m_20185_(), m_20186_(), m_20189_(), 0.0F, 0.0F);
        setAge(6000);
        partner.setAge(6000);
        resetLove();
        partner.resetLove();
        level.m_7967_(child);
        level.m_7605_(this, (byte) 18);
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (m_6898_(stack)) {
            if (!f_19853_.f_46443_ && getAge() == 0 && canFallInLove()) {
                usePlayerItem(player, hand, stack);
                setInLove(player);
                return InteractionResult.SUCCESS;
            }
            if (m_6162_()) {
                usePlayerItem(player, hand, stack);
                ageUp(-getAge() / 20 / 10);
                return InteractionResult.SUCCESS;
            }
            if (f_19853_.f_46443_) return InteractionResult.CONSUME;
        }
        return super.m_6071_(player, hand);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (getAge() != 0) inLove = 0;
        if (inLove > 0) inLove--;
    }
}
