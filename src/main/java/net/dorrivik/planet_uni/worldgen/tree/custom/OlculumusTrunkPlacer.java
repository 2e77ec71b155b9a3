/*
 * Grows a tree with a two-by-two log trunk, flared rings of extra logs at its base and top, and a
 * layered leaf canopy that it writes itself. The main method checks the ground under the footprint
 * and under the chosen base flare cells, and returns before writing anything if any check fails.
 * It then plans the canopy as sets of packed positions, trims the tall flare cells that would
 * collide with those leaves, writes the trunk and flares, wraps the upper logs in leaves, and
 * finally writes every planned leaf. Canopy shape draws use a second random source, and per-cell
 * jitter comes from position hashes. The helpers pick leaf candidates, thin the tall flare cells,
 * and record each log written.
 */
package net.dorrivik.planet_uni.worldgen.tree.custom;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.function.BiConsumer;

import javax.annotation.Nonnull;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelSimulatedReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacer;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacerType;
import net.dorrivik.planet_uni.worldgen.tree.ModTrunkPlacerTypes;

/**
 * Trunk placer whose height bounds come from the codec, while the trunk outline, flares and canopy
 * are fixed by the placement code below.
 */
public class OlculumusTrunkPlacer extends TrunkPlacer {

	/**
	 * The instance passed to m_70305_ groups the stored values, and apply hands them to the
	 * three-argument constructor.
	 */
	public static final Codec<OlculumusTrunkPlacer> CODEC = RecordCodecBuilder.create(
			olculumusTrunkPlacerInstance -> m_70305_(olculumusTrunkPlacerInstance)
					.apply(olculumusTrunkPlacerInstance, OlculumusTrunkPlacer::new));
	/**
	 * Kept so the height roll in the placement method can read the constructor arguments directly.
	 */
	private final int trunkBase;
	private final int trunkRandA;
	private final int trunkRandB;

	public OlculumusTrunkPlacer(int pBaseHeight, int pHeightRandA, int pHeightRandB) {
		super(pBaseHeight, pHeightRandA, pHeightRandB);
		this.trunkBase = pBaseHeight;
		this.trunkRandA = pHeightRandA;
		this.trunkRandB = pHeightRandB;
	}

	@Nonnull
	@Override
	protected TrunkPlacerType<?> m_7362_() {
		return ModTrunkPlacerTypes.OLCULUMUS_TRUNK_PLACER.get();
	}

	@Nonnull
	@Override
	public List<FoliagePlacer.FoliageAttachment> m_213934_(@Nonnull LevelSimulatedReader level, @Nonnull BiConsumer<BlockPos, BlockState> blockSetter, @Nonnull RandomSource random, int freeTreeHeight, @Nonnull BlockPos pos, @Nonnull TreeConfiguration config) {
		// One log state is chosen for the whole tree, so every trunk and flare log placed below is
		// the same state.
		BlockState log = config.f_68185_.m_213972_(random, pos);
		BlockPos.MutableBlockPos mutable = new BlockPos.MutableBlockPos();
		// Returns before the support checks when fewer than two blocks are free, because the trunk
		// is never shorter than two.
		if (freeTreeHeight < 2) {
			return new ArrayList<>();
		}

		int computed = this.trunkBase + random.m_188503_(this.trunkRandA + 1) + random.m_188503_(this.trunkRandB + 1);
		// Clamps to [2, freeTreeHeight]: base 8 with draws 3 and 1 gives 12, and freeTreeHeight 10
		// makes it 10.
		int height = Math.max(2, Math.min(freeTreeHeight, computed));

		int minX = pos.m_123341_();
		int maxX = pos.m_123341_() + 1;
		int minZ = pos.m_123343_();
		int maxZ = pos.m_123343_() + 1;

		int[] cornerX = new int[]{minX, maxX, minX, maxX};
		int[] cornerZ = new int[]{minZ, minZ, maxZ, maxZ};
		int missingCorner = random.m_188503_(4);

		// Height 10 gives baseCore 3, topCore 2, topStart max(4, 8) = 8, baseFlare 2 and topFlare
		// 2. Height 2 gives topStart 3 and topFlare 0, so no top flare.
		int baseCoreHeight = Math.max(2, (int) Math.floor(height * 0.3D));
		int topCoreHeight = Math.max(2, (int) Math.floor(height * 0.2D));
		int topStart = Math.max(baseCoreHeight + 1, height - topCoreHeight);
		int baseFlareHeight = Math.min(2, height);
		int topFlareHeight = Math.min(2, Math.max(0, height - topStart));

		// Eight cells around the 2x2 footprint, two on each side, as offsets from (minX, minZ).
		int[][] ringOffsets = new int[][]{
				{-1, 0},
				{-1, 1},
				{2, 0},
				{2, 1},
				{0, -1},
				{1, -1},
				{0, 2},
				{1, 2}
		};
		boolean[] baseRing = new boolean[ringOffsets.length];
		boolean[] topRing = new boolean[ringOffsets.length];
		// Indices marked here are never made tall in the loops below.
		boolean[] cornerRing = new boolean[]{true, false, true, false, true, false, true, false};

		int baseCount = 0;
		for (int i = 0; i < baseRing.length; i++) {
			if (random.m_188501_() < 0.45F) {
				baseRing[i] = true;
				baseCount++;
			}
		}
		// Forces the base ring to hold between four and six cells. The loops end because the ring
		// has eight slots.
		while (baseCount < 4) {
			int idx = random.m_188503_(baseRing.length);
			if (!baseRing[idx]) {
				baseRing[idx] = true;
				baseCount++;
			}
		}
		while (baseCount > 6) {
			int idx = random.m_188503_(baseRing.length);
			if (baseRing[idx]) {
				baseRing[idx] = false;
				baseCount--;
			}
		}

		boolean[] baseRingTall = new boolean[ringOffsets.length];
		for (int i = 0; i < baseRingTall.length; i++) {
			if (baseRing[i] && !cornerRing[i] && random.m_188501_() < 0.55F) {
				baseRingTall[i] = true;
			}
		}
		// Tall cells get a second flare log at y = 1, so face-adjacent tall cells are thinned
		// until none touch.
		enforceNoAdjacentTall(baseRingTall, ringOffsets, random);

		int topCount = 0;
		for (int i = 0; i < topRing.length; i++) {
			if (random.m_188501_() < 0.5F) {
				topRing[i] = true;
				topCount++;
			}
		}
		// Same clamping as the base ring, but to two to four cells.
		while (topCount < 2) {
			int idx = random.m_188503_(topRing.length);
			if (!topRing[idx]) {
				topRing[idx] = true;
				topCount++;
			}
		}
		while (topCount > 4) {
			int idx = random.m_188503_(topRing.length);
			if (topRing[idx]) {
				topRing[idx] = false;
				topCount--;
			}
		}

		boolean[] topRingTall = new boolean[ringOffsets.length];
		for (int i = 0; i < topRingTall.length; i++) {
			if (topRing[i] && !cornerRing[i] && random.m_188501_() < 0.45F) {
				topRingTall[i] = true;
			}
		}
		enforceNoAdjacentTall(topRingTall, ringOffsets, random);

		// When the level is not a BlockGetter, the last clause of each support predicate is
		// skipped instead of failing.
		BlockGetter blockGetter = level instanceof BlockGetter ? (BlockGetter) level : null;
		BlockPos.MutableBlockPos supportPos = new BlockPos.MutableBlockPos();
		// All four cells beneath the footprint must pass, and no block has been written yet, so a
		// failure leaves the world unchanged.
		for (int x = minX; x <= maxX; x++) {
			for (int z = minZ; z <= maxZ; z++) {
				supportPos.m_122178_(x, pos.m_123342_() - 1, z);
				boolean hasSupport = level.m_7433_(supportPos, state -> state.m_60713_(Blocks.f_50440_) && state.m_60819_().m_76178_() && (blockGetter == null || state.m_60838_(blockGetter, supportPos)));
				if (!hasSupport) {
					return new ArrayList<>();
				}
			}
		}

		// Only the chosen base ring cells are checked, and one failing support cancels the whole
		// tree.
		for (int i = 0; i < ringOffsets.length; i++) {
			if (baseRing[i]) {
				int supportX = minX + ringOffsets[i][0];
				int supportZ = minZ + ringOffsets[i][1];
				supportPos.m_122178_(supportX, pos.m_123342_() - 1, supportZ);
				boolean hasSupport = level.m_7433_(supportPos, state -> !state.m_60795_() && !state.m_204336_(BlockTags.f_13035_) && state.m_60819_().m_76178_() && (blockGetter == null || state.m_60838_(blockGetter, supportPos)));
				if (!hasSupport) {
					return new ArrayList<>();
				}
			}
		}

		m_226169_(level, blockSetter, random, pos.m_7495_(), config);

		// baseY is the top trunk row. The canopy starts four rows below it, raised so no leaf sits
		// below pos.y + 2. For example, pos.y 64 and height 4 give baseY 67 and lowest 63, so
		// offsetStart becomes -1 and canopyMinY becomes 66.
		int baseY = pos.m_123342_() + height - 1;
		int layerCount = 6 + random.m_188503_(3);
		int midLayer = layerCount / 2;
		int offsetStart = -4;
		int minLeafY = pos.m_123342_() + 2;
		int lowestLeafY = baseY + offsetStart;
		if (lowestLeafY < minLeafY) {
			offsetStart += (minLeafY - lowestLeafY);
		}
		int canopyMinY = baseY + offsetStart;
		// The canopy center, radii and densities are drawn from this separate source, built from
		// one draw of random.
		RandomSource canopyRandom = RandomSource.m_216335_(random.m_188505_());
		HashSet<Long> canopyPositions = new HashSet<>();
		double centerX = minX + 0.5D + (canopyRandom.m_188501_() - 0.5D) * 0.6D;
		double centerZ = minZ + 0.5D + (canopyRandom.m_188501_() - 0.5D) * 0.6D;
		long layerSeedBase = random.m_188505_();
		double bottomRadius = 1.0D + canopyRandom.m_188500_() * 0.5D;
		double midRadius = 2.7D + canopyRandom.m_188500_() * 0.7D;
		double topRadius = 0.7D + canopyRandom.m_188500_() * 0.6D;
		double densityBase = 0.55D + canopyRandom.m_188500_() * 0.15D;
		double densityPeak = 0.15D + canopyRandom.m_188500_() * 0.10D;

		List<List<LeafCandidate>> layerCandidates = new ArrayList<>();
		double[] layerMaxRadius = new double[layerCount];
		int[] maxCounts = new int[layerCount];
		double[] densities = new double[layerCount];

		// Radius grows linearly from bottomRadius to midRadius up to midLayer, then shrinks to
		// topRadius. With seven layers and midLayer 3, layer 1 uses stepUp 1/3 and layer 5 uses
		// stepDown 2/3.
		for (int layer = 0; layer < layerCount; layer++) {
			int y = baseY + offsetStart + layer;
			// Layers below minLeafY keep an empty candidate list and a zero count, so they place
			// nothing.
			if (y < minLeafY) {
				layerCandidates.add(new ArrayList<>());
				maxCounts[layer] = 0;
				densities[layer] = densityBase;
				continue;
			}

			double stepUp = midLayer > 0 ? (double) layer / (double) midLayer : 0.0D;
			double stepDown = (layerCount - 1 - midLayer) > 0
					? (double) (layer - midLayer) / (double) (layerCount - 1 - midLayer)
					: 0.0D;
			double baseRadius = layer <= midLayer
					? bottomRadius + (midRadius - bottomRadius) * stepUp
					: midRadius - (midRadius - topRadius) * stepDown;
			// layerDistance is 0 at the middle layer and 1 at layer 0, so the middle layer gets
			// the widest edge bonus and the highest density.
			double layerDistance = midLayer > 0 ? Math.abs(layer - midLayer) / (double) midLayer : 0.0D;
			double edgeExtra = 0.6D + 0.4D * (1.0D - layerDistance);
			double maxRadius = baseRadius + edgeExtra + (canopyRandom.m_188501_() - 0.5D) * 0.4D;
			// Each layer gets its own seed, so the hash jitter differs between layers at the same
			// column.
			long layerSeed = layerSeedBase + layer * (-7046029254386353131L);

			List<LeafCandidate> candidates = buildLeafCandidates(centerX, centerZ, minX, maxX, minZ, maxZ, y, maxRadius, layerDistance, layerSeed);
			layerCandidates.add(candidates);
			layerMaxRadius[layer] = maxRadius;
			maxCounts[layer] = candidates.size();
			densities[layer] = densityBase + densityPeak * (1.0D - layerDistance);
		}

		// Counts rise by at least one per layer up to midLayer and fall by at least one per layer
		// above it, each capped by its layer's candidate total, so the middle layer is meant to be
		// the largest.
		int[] counts = new int[layerCount];
		if (layerCount > 0) {
			counts[0] = Math.min(maxCounts[0], Math.max(4, (int) Math.round(maxCounts[0] * densities[0])));
			for (int layer = 1; layer <= midLayer; layer++) {
				int desired = (int) Math.round(maxCounts[layer] * densities[layer]);
				counts[layer] = Math.min(maxCounts[layer], Math.max(desired, counts[layer - 1] + 1));
			}
			counts[layerCount - 1] = Math.min(maxCounts[layerCount - 1], Math.max(1, (int) Math.round(maxCounts[layerCount - 1] * densities[layerCount - 1])));
			for (int layer = layerCount - 2; layer > midLayer; layer--) {
				int desired = (int) Math.round(maxCounts[layer] * densities[layer]);
				counts[layer] = Math.min(maxCounts[layer], Math.max(desired, counts[layer + 1] + 1));
			}

			// When a cap leaves the middle layer no larger than the one above, the middle is
			// bumped first. If it is still not larger, the upper layers are lowered in a cascade,
			// each kept at least 1.
			if (midLayer + 1 < layerCount && counts[midLayer] <= counts[midLayer + 1]) {
				counts[midLayer] = Math.min(maxCounts[midLayer], counts[midLayer + 1] + 1);
				if (counts[midLayer] <= counts[midLayer + 1]) {
					counts[midLayer + 1] = Math.max(1, counts[midLayer] - 1);
					for (int layer = midLayer + 2; layer < layerCount; layer++) {
						counts[layer] = Math.max(1, Math.min(counts[layer], counts[layer - 1] - 1));
					}
				}
			}
		}

		for (int layer = 0; layer < layerCount; layer++) {
			// The cascade can push a count above its candidate total, so it is capped again here
			// before indexing.
			int targetCount = Math.min(counts[layer], maxCounts[layer]);
			if (targetCount <= 0) {
				continue;
			}
			List<LeafCandidate> candidates = layerCandidates.get(layer);
			// Sorting ascending by weight makes the kept leaves the jittered nearest ring around
			// the canopy center.
			candidates.sort((a, b) -> Double.compare(a.weight, b.weight));
			for (int i = 0; i < targetCount; i++) {
				canopyPositions.add(candidates.get(i).pos);
			}
		}

		// Bottom-layer leaves that are off both center axes and near the rim are lifted one block
		// when their position hash is even, which roughens the canopy's lower edge in the same way
		// for the same position.
		if (layerCount > 1) {
			int bottomY = canopyMinY;
			double maxRadius = layerMaxRadius[0];
			double edgeSq = Math.max(0.0D, (maxRadius - 0.5D) * (maxRadius - 0.5D));
			HashSet<Long> bottomToRaise = new HashSet<>();
			for (long packed : canopyPositions) {
				BlockPos leaf = BlockPos.m_122022_(packed);
				if (leaf.m_123342_() != bottomY) {
					continue;
				}
				double dx = leaf.m_123341_() - centerX;
				double dz = leaf.m_123343_() - centerZ;
				if (Math.abs(dx) < 1.0D || Math.abs(dz) < 1.0D) {
					continue;
				}
				double distSq = dx * dx + dz * dz;
				if (distSq < edgeSq) {
					continue;
				}
				long seed = packed ^ 0xA7F3B28C2D1L;
				int hash = (int) (seed ^ (seed >>> 32));
				if ((hash & 1) == 0) {
					bottomToRaise.add(packed);
				}
			}

			// Removals are collected first and applied here, because changing canopyPositions
			// while iterating it would throw.
			for (long packed : bottomToRaise) {
				canopyPositions.remove(packed);
				BlockPos leaf = BlockPos.m_122022_(packed);
				BlockPos raised = leaf.m_7494_();
				if (raised.m_123342_() >= minLeafY) {
					canopyPositions.add(BlockPos.m_121882_(raised.m_123341_(), raised.m_123342_(), raised.m_123343_()));
				}
			}
		}

		for (int x = minX; x <= maxX; x++) {
			for (int z = minZ; z <= maxZ; z++) {
				// A solid 2x2 cap of leaves directly above the top trunk row.
				canopyPositions.add(BlockPos.m_121882_(x, baseY + 1, z));
			}
		}

		// Tall top cells need a second flare row. That row is cleared when it does not exist, when
		// it reaches the canopy, or when a leaf is planned just above the cell.
		if (topFlareHeight < 2) {
			for (int i = 0; i < topRingTall.length; i++) {
				topRingTall[i] = false;
			}
		} else {
			int topSecondLayerY = pos.m_123342_() + topStart + 1;
			if (topSecondLayerY >= canopyMinY) {
				for (int i = 0; i < topRingTall.length; i++) {
					topRingTall[i] = false;
				}
			} else {
				for (int i = 0; i < topRingTall.length; i++) {
					if (!topRingTall[i]) {
						continue;
					}
					int x = minX + ringOffsets[i][0];
					int z = minZ + ringOffsets[i][1];
					if (canopyPositions.contains(BlockPos.m_121882_(x, topSecondLayerY + 1, z))) {
						topRingTall[i] = false;
					}
				}
			}
		}

		int baseSecondLayerY = pos.m_123342_() + 1;
		// Base tall cells are dropped when the row above the second flare row is already canopy,
		// or when a planned leaf sits over the cell.
		if (baseSecondLayerY + 1 >= canopyMinY) {
			for (int i = 0; i < baseRingTall.length; i++) {
				baseRingTall[i] = false;
			}
		} else {
			for (int i = 0; i < baseRingTall.length; i++) {
				if (!baseRingTall[i]) {
					continue;
				}
				int x = minX + ringOffsets[i][0];
				int z = minZ + ringOffsets[i][1];
				if (canopyPositions.contains(BlockPos.m_121882_(x, baseSecondLayerY + 1, z))) {
					baseRingTall[i] = false;
				}
			}
		}

		HashSet<Long> logPositions = new HashSet<>();
		for (int y = 0; y < height; y++) {
			// Core rows between baseCoreHeight and topStart leave out missingCorner, so the middle
			// of the trunk is three logs. For height 10, rows 3 to 7 have three logs and the other
			// rows have four.
			if (y >= baseCoreHeight && y < topStart) {
				for (int i = 0; i < 4; i++) {
					if (i == missingCorner) {
						continue;
					}
					placeLog(mutable, cornerX[i], pos.m_123342_() + y, cornerZ[i], log, blockSetter, logPositions);
				}
			} else {
				for (int i = 0; i < 4; i++) {
					placeLog(mutable, cornerX[i], pos.m_123342_() + y, cornerZ[i], log, blockSetter, logPositions);
				}
			}

			// Base flares fill rows 0 and 1, and top flares fill topStart and the row above it. On
			// each second row only the tall cells get a log.
			boolean baseFlare = y < baseFlareHeight;
			boolean topFlare = y >= topStart && y < topStart + topFlareHeight;
			if (baseFlare || topFlare) {
				for (int i = 0; i < ringOffsets.length; i++) {
					if (!(baseFlare && baseRing[i]) && !(topFlare && topRing[i])) {
						continue;
					}
					if (baseFlare && y == 1 && !baseRingTall[i]) {
						continue;
					}
					if (topFlare && y == topStart + 1 && !topRingTall[i]) {
						continue;
					}
					int x = minX + ringOffsets[i][0];
					int z = minZ + ringOffsets[i][1];
					placeLog(mutable, x, pos.m_123342_() + y, z, log, blockSetter, logPositions);
				}
			}
		}

		// Logs at or above canopyMinY get leaves planned on their six face neighbours, except
		// where another log sits or below minLeafY.
		for (long packed : logPositions) {
			BlockPos logPos = BlockPos.m_122022_(packed);
			if (logPos.m_123342_() < canopyMinY) {
				continue;
			}
			for (int dx = -1; dx <= 1; dx++) {
				for (int dy = -1; dy <= 1; dy++) {
					for (int dz = -1; dz <= 1; dz++) {
						if (dx == 0 && dy == 0 && dz == 0) {
							continue;
						}
						if (Math.abs(dx) + Math.abs(dy) + Math.abs(dz) != 1) {
							continue;
						}
						int lx = logPos.m_123341_() + dx;
						int ly = logPos.m_123342_() + dy;
						int lz = logPos.m_123343_() + dz;
						if (ly < minLeafY) {
							continue;
						}
						long leafPos = BlockPos.m_121882_(lx, ly, lz);
						if (logPositions.contains(leafPos)) {
							continue;
						}
						canopyPositions.add(leafPos);
					}
				}
			}
		}

		// A leaf is written only where the current state passes the predicate, so blocks that fail
		// it stay in place.
		for (long packedPos : canopyPositions) {
			BlockPos leaf = BlockPos.m_122022_(packedPos);
			if (level.m_7433_(leaf, state -> state.m_60795_() || state.m_204336_(BlockTags.f_13035_))) {
				blockSetter.accept(leaf, config.f_161213_.m_213972_(canopyRandom, leaf));
			}
		}

		// Every return path gives an empty list, so no attachment points are reported. All foliage
		// is written by this method.
		return new ArrayList<>();
	}

	/**
	 * Scans the footprint widened by ceil(maxRadius) and keeps cells within maxRadius of the
	 * center. Each cell's weight is its distance plus hash noise in [-0.5, 0.5] times jitterAmp.
	 * jitterAmp ranges from 0.048 at the middle layer's center to 0.37 at an outer layer's rim.
	 */
	private static List<LeafCandidate> buildLeafCandidates(double centerX, double centerZ, int minX, int maxX, int minZ, int maxZ,
															int y, double maxRadius, double layerDistance, long layerSeed) {
		int maxR = (int) Math.ceil(maxRadius);
		double maxRadiusSq = maxRadius * maxRadius;
		List<LeafCandidate> candidates = new ArrayList<>();
		for (int x = minX - maxR; x <= maxX + maxR; x++) {
			for (int z = minZ - maxR; z <= maxZ + maxR; z++) {
				double dx = x - centerX;
				double dz = z - centerZ;
				double distSq = dx * dx + dz * dz;
				if (distSq > maxRadiusSq) {
					continue;
				}
				double dist = Math.sqrt(distSq);
				long seed = BlockPos.m_121882_(x, y, z) ^ layerSeed;
				int hash = (int) (seed ^ (seed >>> 32));
				hash *= 0x9E3779B9;
				double noise = ((hash >>> 8) & 0xFFFF) / 65535.0D - 0.5D;
				// The check guards the division when the radius is zero.
				double edge = maxRadius == 0.0D ? 0.0D : dist / maxRadius;
				double jitterAmp = (0.12D + 0.25D * layerDistance) * (0.4D + 0.6D * edge);
				double weight = dist + noise * jitterAmp;
				candidates.add(new LeafCandidate(BlockPos.m_121882_(x, y, z), weight));
			}
		}
		return candidates;
	}

	/**
	 * Pairs a packed leaf position with its sort weight, and lower weights are kept first.
	 */
	private static final class LeafCandidate {
		private final long pos;
		private final double weight;

		private LeafCandidate(long pos, double weight) {
			this.pos = pos;
			this.weight = weight;
		}
	}

	/**
	 * Repeats full passes until no pair of tall cells is one step apart, clearing one cell of each
	 * pair at random. It ends because every change clears a flag.
	 */
	private static void enforceNoAdjacentTall(boolean[] tall, int[][] ringOffsets, RandomSource random) {
		boolean changed;
		do {
			changed = false;
			for (int i = 0; i < ringOffsets.length; i++) {
				if (!tall[i]) {
					continue;
				}
				for (int j = i + 1; j < ringOffsets.length; j++) {
					if (!tall[j]) {
						continue;
					}
					int dx = Math.abs(ringOffsets[i][0] - ringOffsets[j][0]);
					int dz = Math.abs(ringOffsets[i][1] - ringOffsets[j][1]);
					if (dx + dz == 1) {
						if (random.m_188499_()) {
							tall[i] = false;
						} else {
							tall[j] = false;
						}
						changed = true;
					}
				}
			}
		} while (changed);
	}

	/**
	 * Writes one log and records its packed position, which the leaf wrap uses to find upper logs
	 * and to avoid putting leaves on logs.
	 */
	private static void placeLog(BlockPos.MutableBlockPos mutable, int x, int y, int z, BlockState log, BiConsumer<BlockPos, BlockState> blockSetter, HashSet<Long> logPositions) {
		mutable.m_122178_(x, y, z);
		blockSetter.accept(mutable.m_7949_(), log);
		logPositions.add(BlockPos.m_121882_(x, y, z));
	}
}
