// Stand-in for Minecraft's RenderType (not served here): a named format, mode and composite of state shards.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.resources.ResourceLocation;

public class RenderType extends RenderStateShard {
    private static final Map<ResourceLocation, RenderType> ENTITY_CUTOUT_NO_CULL = new HashMap<>();
    public final VertexFormat format;
    public final VertexFormat.Mode mode;
    public final CompositeState state;

    private RenderType(String name, VertexFormat format, VertexFormat.Mode mode, CompositeState state) {
        super(name, () -> state.shards.forEach(RenderStateShard::setupRenderState),
                () -> state.shards.forEach(RenderStateShard::clearRenderState));
        this.format = format;
        this.mode = mode;
        this.state = state;
    }

    public static RenderType m_173215_(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize,
                                       boolean affectsCrumbling, boolean sortOnUpload, CompositeState state) {
        // bufferSize, affectsCrumbling and sortOnUpload are dropped here, while Minecraft's
        // RenderType keeps them.
        return new RenderType(name, format, mode, state);
    }

    public static RenderType m_110458_(ResourceLocation texture) {
        // Minecraft also adds shader, transparency, lightmap and overlay shards, but here there
        // are only texture and no-cull.
        return ENTITY_CUTOUT_NO_CULL.computeIfAbsent(texture, t -> m_173215_("entity_cutout_no_cull", DefaultVertexFormat.NEW_ENTITY,
                VertexFormat.Mode.QUADS, 256, true, false, CompositeState.m_110628_().texture(new TextureStateShard(t))
                        .m_110661_(new CullStateShard(false)).m_110691_(true)));
    }

    public static final class CompositeState {
        public final List<RenderStateShard> shards;
        public final boolean outline;

        private CompositeState(List<RenderStateShard> shards, boolean outline) { this.shards = List.copyOf(shards); this.outline = outline; }

        public static CompositeStateBuilder m_110628_() { return new CompositeStateBuilder(); }

        public static final class CompositeStateBuilder {
            /**
             * Calls append, so shards follow call order and repeats stack up, while Minecraft
             * keeps one slot per kind in a fixed order.
             */
            private final List<RenderStateShard> shards = new ArrayList<>();

            public CompositeStateBuilder texture(TextureStateShard shard) { shards.add(shard); return this; }
            public CompositeStateBuilder m_173292_(ShaderStateShard shard) { shards.add(shard); return this; }
            public CompositeStateBuilder m_110685_(TransparencyStateShard shard) { shards.add(shard); return this; }
            public CompositeStateBuilder m_110663_(DepthTestStateShard shard) { shards.add(shard); return this; }
            public CompositeStateBuilder m_110661_(CullStateShard shard) { shards.add(shard); return this; }
            public CompositeStateBuilder m_110687_(WriteMaskStateShard shard) { shards.add(shard); return this; }
            public CompositeState m_110691_(boolean outline) { return new CompositeState(shards, outline); }
        }
    }
}
