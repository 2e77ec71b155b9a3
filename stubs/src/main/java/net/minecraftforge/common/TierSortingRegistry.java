// Stand-in for Forge's TierSortingRegistry (not served here): named tiers kept in an order that honours each one's after/before lists.
package net.minecraftforge.common;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import org.jetbrains.annotations.Nullable;

/**
 * Keeps named tiers in an order that honours their after and before lists. Forge sorts its tiers
 * once, after mods have registered them. This stub re-sorts on every registerTier call instead, so
 * getSortedTiers is current after each call, and a cycle throws from registerTier itself.
 */
public class TierSortingRegistry {
    private static final Map<ResourceLocation, Tier> TIERS = new LinkedHashMap<>();
    private static final Map<ResourceLocation, List<ResourceLocation>> AFTER = new LinkedHashMap<>();
    private static final Map<ResourceLocation, List<ResourceLocation>> BEFORE = new LinkedHashMap<>();
    private static List<Tier> sorted = List.of();

    static {
        registerTier(Tiers.WOOD, new ResourceLocation("wood"), List.of(), List.of());
        registerTier(Tiers.STONE, new ResourceLocation("stone"), List.of(Tiers.WOOD), List.of());
        registerTier(Tiers.IRON, new ResourceLocation("iron"), List.of(Tiers.STONE), List.of());
        registerTier(Tiers.DIAMOND, new ResourceLocation("diamond"), List.of(Tiers.IRON), List.of());
        registerTier(Tiers.NETHERITE, new ResourceLocation("netherite"), List.of(Tiers.DIAMOND), List.of());
        registerTier(Tiers.GOLD, new ResourceLocation("gold"), List.of(Tiers.WOOD), List.of(Tiers.STONE));
    }

    public static synchronized Tier registerTier(Tier tier, ResourceLocation name, List<Object> after, List<Object> before) {
        if (TIERS.containsKey(name)) throw new IllegalStateException("Duplicate tier name " + name);
        TIERS.put(name, tier);
        AFTER.put(name, after.stream().map(TierSortingRegistry::nameOf).toList());
        BEFORE.put(name, before.stream().map(TierSortingRegistry::nameOf).toList());
        sorted = sort();
        return tier;
    }

    private static ResourceLocation nameOf(Object o) {
        if (o instanceof ResourceLocation r) return r;
        if (o instanceof String s) return new ResourceLocation(s);
        if (o instanceof Tier t) {
            ResourceLocation name = getName(t);
            if (name == null) throw new IllegalArgumentException("Tier " + t + " is not registered");
            return name;
        }
        throw new IllegalArgumentException("Not a tier, name or string: " + o);
    }

    private static List<Tier> sort() {
        Map<ResourceLocation, Set<ResourceLocation>> edges = new LinkedHashMap<>();
        Map<ResourceLocation, Integer> incoming = new LinkedHashMap<>();
        TIERS.keySet().forEach(n -> { edges.put(n, new LinkedHashSet<>()); incoming.put(n, 0); });
        TIERS.keySet().forEach(n -> {
            AFTER.get(n).stream().filter(TIERS::containsKey).forEach(a -> edges.get(a).add(n));
            BEFORE.get(n).stream().filter(TIERS::containsKey).forEach(b -> edges.get(n).add(b));
        });
        edges.values().forEach(targets -> targets.forEach(t -> incoming.merge(t, 1, Integer::sum)));
        Deque<ResourceLocation> ready = new ArrayDeque<>();
        incoming.forEach((n, c) -> { if (c == 0) ready.add(n); });
        List<Tier> order = new ArrayList<>();
        while (!ready.isEmpty()) {
            ResourceLocation n = ready.poll();
            order.add(TIERS.get(n));
            for (ResourceLocation t : edges.get(n)) if (incoming.merge(t, -1, Integer::sum) == 0) ready.add(t);
        }
        if (order.size() != TIERS.size()) throw new IllegalStateException("Tier sorting found a cycle among " + TIERS.keySet());
        return Collections.unmodifiableList(order);
    }

    public static List<Tier> getSortedTiers() { return sorted; }
    @Nullable public static ResourceLocation getName(Tier tier) {
        for (Map.Entry<ResourceLocation, Tier> e : TIERS.entrySet()) if (e.getValue() == tier) return e.getKey();
        return null;
    }
}
