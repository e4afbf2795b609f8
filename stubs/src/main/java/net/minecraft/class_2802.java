/*
 * Loaded chunks keyed by chunk x and z; load creates missing ones.
 */
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Minecraft's chunk manager: the loaded chunks by chunk x and z. */
public class class_2802 {
    private final class_1937 world;
    private final Map<List<Integer>, class_2818> chunks = new HashMap<>();

    public class_2802(class_1937 world) { this.world = world; }

    public boolean method_12123(int chunkX, int chunkZ) { return chunks.containsKey(List.of(chunkX, chunkZ)); }

    public class_2818 get(int chunkX, int chunkZ) { return chunks.get(List.of(chunkX, chunkZ)); }

    public class_2818 load(int chunkX, int chunkZ) {
        return chunks.computeIfAbsent(List.of(chunkX, chunkZ), k -> new class_2818(world));
    }

    public void unload(int chunkX, int chunkZ) { chunks.remove(List.of(chunkX, chunkZ)); }
}
