package dev.lantevan.farmlandoverlay.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;
import java.util.Set;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

/** The rules the jobs rest on, on the stand-in world without mixins. */
class FarmlandRulesTest {
    final class_638 world = new class_638();
    final class_2338 center = new class_2338(0, 63, 0);
    final Map<class_2338, Boolean> map = FarmlandCache.getMap();

    class_2338 set(int x, int y, int z, class_2248 block) {
        class_2338 p = new class_2338(x, y, z);
        world.method_30092(p, block.defaultState(), 3, 512);
        return p;
    }

    @Test void waterReachesFourBlocksAtItsLayerOrTheOneAbove() {
        set(4, 64, -4, class_2246.WATER);
        assertTrue(FarmlandCache.isHydrated(world, center));
        set(4, 64, -4, class_2246.AIR);
        set(5, 63, 0, class_2246.WATER);
        set(0, 62, 0, class_2246.WATER);
        // With center at 0 63 0, water at 4 64 -4 is in reach, but water 5 blocks away in x or one
        // layer below is not.
        assertFalse(FarmlandCache.isHydrated(world, center));
    }

    @Test void scanKeepsTheCircleAndBandInLoadedChunks() {
        class_2338 edge = set(32, 63, 0, class_2246.field_10362), top = set(0, 71, 0, class_2246.field_10362);
        set(23, 63, 23, class_2246.field_10362);
        set(0, 72, 5, class_2246.field_10362);
        set(-20, 63, 0, class_2246.field_10362);
        world.method_8398().unload(-2, 0);
        FarmlandCache.rebuild(world, center);
        // Kept: 32 blocks out in x, and 8 layers up. Dropped: 23 63 23, about 32.5 out; 9 layers
        // up; and -20, whose chunk x, -20 >> 4 = -2, was unloaded.
        assertEquals(Set.of(edge, top), map.keySet());
    }

    @Test void editsWithinRadiusUpdateTheCacheAndNeighbours() {
        class_2338 farmland = set(2, 63, 2, class_2246.field_10362);
        set(3, 63, 3, class_2246.WATER);
        FarmlandCache.rebuild(world, center);
        assertEquals(Map.of(farmland, true), map);
        FarmlandCache.onBlockChanged(world, set(3, 63, 3, class_2246.AIR), class_2246.AIR.defaultState(), center);
        class_2338 far = set(40, 63, 0, class_2246.field_10362), near = set(-2, 63, 0, class_2246.field_10362);
        FarmlandCache.onBlockChanged(world, far, class_2246.field_10362.defaultState(), center);
        FarmlandCache.onBlockChanged(world, near, class_2246.field_10362.defaultState(), center);
        // Removing the water turns the farmland dry, the farmland 40 blocks out is ignored, and
        // the one at -2 is added as dry.
        assertEquals(Map.of(farmland, false, near, false), map);
    }
}
