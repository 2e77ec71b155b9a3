// Stand-in for Minecraft's LightningRodBlock (not served here): a rod facing some way that records the strikes it takes.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class LightningRodBlock extends Block {
    public static final DirectionProperty f_52588_ = DirectionProperty.m_156003_("facing", Direction.values());
    public static final BooleanProperty POWERED = BooleanProperty.m_61465_("powered");
    public final List<BlockPos> strikes = new ArrayList<>();

    public LightningRodBlock(Properties properties) {
        super(properties);
        m_49959_(m_49966_().m_61124_(f_52588_, Direction.UP).m_61124_(POWERED, false));
    }

    public void m_153760_(BlockState state, Level level, BlockPos pos) {
        strikes.add(pos.m_7949_());
        // Unlike the game, POWERED is never cleared here: no tick is scheduled and neighbours are
        // not updated.
        level.m_7731_(pos, state.m_61124_(POWERED, true), 3);
    }
}
