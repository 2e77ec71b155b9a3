// Stand-in for Minecraft's Pig (not served here): a saddleable animal whose child is a pig.
package net.minecraft.world.entity.animal;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Saddleable;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Pig extends Animal implements Saddleable {
    private boolean saddled;

    public Pig(EntityType<? extends Pig> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder m_29503_() { return Mob.createMobAttributes().add(Attributes.f_22276_, 10.0D).add(Attributes.f_22279_, 0.25D); }
    @Override protected AttributeSupplier.Builder defaultAttributes() { return m_29503_(); }

    @Override public Pig m_142606_(ServerLevel level, AgeableMob otherParent) { return EntityType.PIG.m_20615_(level); }

    @Override public boolean m_6741_() { return m_6084_() && !m_6162_(); }
    @Override public boolean m_6254_() { return saddled; }
    @Override public void m_5853_(SoundSource source) { saddled = true; }

    /**
     * A saddled pig is never ridden here, unlike Minecraft; no food is accepted either, since
     * Animal's stub test stays false while Minecraft's Pig takes carrots, potatoes and beetroots.
     */
    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        InteractionResult result = super.m_6071_(player, hand);
        ItemStack stack = player.m_21120_(hand);
        if (result == InteractionResult.PASS && stack.m_150930_(Items.f_42450_) && m_6741_() && !m_6254_()) {
            if (!f_19853_.f_46443_) {
                m_5853_(SoundSource.NEUTRAL);
                if (!player.m_150110_().f_35937_) stack.m_41774_(1);
            }
            return InteractionResult.SUCCESS;
        }
        return result;
    }

    /**
     * Empty here, while Minecraft plays the pig step sound.
     */
    @Override protected void m_7355_(BlockPos pos, BlockState state) {}
}
