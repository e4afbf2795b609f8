/*
 * Keeps a static map from farmland positions around the player to whether water is close enough to
 * hydrate them. The map covers a horizontal circle of radius 32 and ±8 blocks vertically.
 * ensureBuilt rescans the whole area when no scan has happened yet, when the center has moved more
 * than 3 blocks, or when the flag is set. onBlockChanged patches single entries between scans. The
 * renderer reads the same map through getMap, and all state is static, so every caller shares one
 * cache.
 */
package dev.lantevan.farmlandoverlay.client;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3486;
import net.minecraft.class_3610;

/** Shared farmland cache + helpers. */
public final class FarmlandCache {
    private FarmlandCache(){}

    /** Horizontal scan radius and its square. */
    public static final int RADIUS = 32;
    public static final int RADIUS_SQ = RADIUS * RADIUS;

    /** Map of farmland positions -> hydrated? (true=hydrated, false=dry) */
    private static final Map<class_2338, Boolean> farmland = new HashMap<>();

    /** Scan center + last chunk */
    private static class_2338 lastCenter = null;
    private static int lastChunkX = Integer.MIN_VALUE;
    private static int lastChunkZ = Integer.MIN_VALUE;

    /**
     * Returns the field itself, so the renderer iterates the very entries that rebuild and
     * onBlockChanged modify.
     */
    public static Map<class_2338, Boolean> getMap() { return farmland; }

    public static void ensureBuilt(class_1937 world, class_2338 center) {
        // Rebuild if center moved enough or hydration was flagged dirty
        boolean hydrationDirty = consumeHydrationDirty();
        // The flag is consumed before this condition is tested, so it is cleared on every call,
        // even when lastCenter is null and short-circuiting would skip the flag test.
        if (lastCenter == null
                || lastCenter.method_10262(center) > (9.0) /* 3 blocks */
                || hydrationDirty) {
            rebuild(world, center);
        }
    }

    /**
     * Clears the map and rescans the slab from y−8 to y+8, limited by the two world-supplied
     * bounds. It tests 65 × 65 columns per layer, about 71,800 candidates for 17 layers before the
     * circle test, and records hydration only where the state matches the farmland block.
     */
    public static void rebuild(class_1937 world, class_2338 center) {
        farmland.clear();
        lastCenter = center.method_10062();

        final int cx = center.method_10263();
        final int cy = center.method_10264();
        final int cz = center.method_10260();
        final int minY = Math.max(world.method_31607(), cy - 8);
        final int maxY = Math.min(world.method_31600(), cy + 8);

        for (int y = minY; y <= maxY; ++y) {
            for (int z = cz - RADIUS; z <= cz + RADIUS; ++z) {
                for (int x = cx - RADIUS; x <= cx + RADIUS; ++x) {
                    int dx = x - cx, dz = z - cz;
                    // Horizontal circle test: dx=20, dz=25 gives 1025, just over 1024, so that
                    // column is skipped even though it lies inside the square loop.
                    if (dx*dx + dz*dz > RADIUS_SQ) continue;
                    class_2338 p = new class_2338(x, y, z);
                    // x and z shifted right by 4 give chunk coordinates (floor division by 16,
                    // correct for negatives), so positions failing the chunk check are skipped
                    // before any block lookup.
                    if (!world.method_8398().method_12123(p.method_10263() >> 4, p.method_10260() >> 4)) continue;

                    class_2680 st = world.method_8320(p);
                    if (!st.method_27852(class_2246.field_10362)) continue;

                    // Record hydration state at build time.
                    farmland.put(p.method_10062(), isHydrated(world, p));
                }
            }
        }
        hydrationDirty = true;
    }

    /** Call this whenever a block changes near the player. */
    public static void onBlockChanged(class_1937 world, class_2338 pos, class_2680 newState, class_2338 playerCenter) {
        if (lastCenter == null) rebuild(world, playerCenter);
        // Uses a spherical distance, unlike rebuild's horizontal circle, so a change 10 blocks up
        // and 31 across (100 + 961 = 1061) is ignored.
        if (!withinRadius(playerCenter, pos)) return;

        // A block becoming farmland is added or refreshed. Any other state removes the entry and
        // re-evaluates nearby cached farmland, since placing or removing water lands in this
        // branch.
        if (newState.method_27852(class_2246.field_10362)) {
            farmland.put(pos.method_10062(), isHydrated(world, pos));
        } else {
            farmland.remove(pos);
            // Refresh hydration of farmland near the changed block
            updateHydrationNear(world, pos, 4);
        }
    }

    /**
     * Re-runs isHydrated only for positions already in the map, within ±r on x and z and ±2 on y.
     * With r = 4 that is 9 × 9 × 5 = 405 lookups.
     */
    private static void updateHydrationNear(class_1937 world, class_2338 changedPos, int r) {
        final int cx = changedPos.method_10263();
        final int cy = changedPos.method_10264();
        final int cz = changedPos.method_10260();
        for (int y = cy - 2; y <= cy + 2; ++y)
            for (int z = cz - r; z <= cz + r; ++z)
                for (int x = cx - r; x <= cx + r; ++x) {
                    class_2338 p = new class_2338(x, y, z);
                    if (!farmland.containsKey(p)) continue;
                    farmland.put(p, isHydrated(world, p));
                }
    }

    private static boolean withinRadius(class_2338 center, class_2338 pos) {
        int dx = pos.method_10263() - center.method_10263();
        int dy = pos.method_10264() - center.method_10264();
        int dz = pos.method_10260() - center.method_10260();
        return dx*dx + dy*dy + dz*dz <= RADIUS_SQ;
    }

    /** Vanilla hydration rule: water within ±4 on x and z, at the same y or one above. */
    public static boolean isHydrated(class_1937 world, class_2338 farmlandPos) {
        final int fx = farmlandPos.method_10263(), fy = farmlandPos.method_10264(), fz = farmlandPos.method_10260();
        for (int x = fx - 4; x <= fx + 4; ++x)
            for (int z = fz - 4; z <= fz + 4; ++z)
                for (int y = fy; y <= fy + 1; ++y) {
                    class_2338 p = new class_2338(x, y, z);
                    world.method_8398().method_12123(p.method_10263() >> 4, p.method_10260() >> 4);
                    class_3610 fs = world.method_8316(p);
                    if (fs.method_15767(class_3486.field_15517)) return true;
                }
        return false;
    }

    // Set after each rebuild; consumed by ensureBuilt
    private static boolean hydrationDirty = true;
    /**
     * Returns the flag and resets it, so each setting is observed by exactly one caller.
     */
    public static boolean consumeHydrationDirty() { boolean d = hydrationDirty; hydrationDirty = false; return d; }
}
