// Stand-in for Minecraft's BeehiveBlockEntity (not served here): a hive holding up to three bees.
package net.minecraft.world.level.block.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public class BeehiveBlockEntity extends BlockEntity {
    public static final int MAX_OCCUPANTS = 3;
    public final List<Entity> occupants = new ArrayList<>();
    public final List<Boolean> hasNectar = new ArrayList<>();

    public BeehiveBlockEntity(BlockPos pos, BlockState state) { super(BlockEntityType.f_58912_, pos, state); }

    public boolean m_58775_() { return occupants.size() >= MAX_OCCUPANTS; }
    /**
     * Keeps the entity object itself, where Minecraft saves the bee's data as a tag.
     */
    public void m_58741_(Entity bee, boolean nectar) {
        if (m_58775_()) return;
        occupants.add(bee);
        hasNectar.add(nectar);
        bee.m_146870_();
    }
}
