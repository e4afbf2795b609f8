package net.minecraft;

/** Stand-in for Minecraft's world: blocks kept in chunks, from layer -64 to 319. */
public class class_1937 {
    private final boolean client;
    private final class_2802 chunkManager = new class_2802(this);

    public class_1937(boolean client) { this.client = client; }

    public class_2802 method_8398() { return chunkManager; }

    /** The state at pos: air where nothing was set or the chunk is not loaded. */
    public class_2680 method_8320(class_2338 pos) {
        class_2818 chunk = chunkManager.get(pos.method_10263() >> 4, pos.method_10260() >> 4);
        return chunk == null ? class_2246.AIR.defaultState() : chunk.getState(pos);
    }

    public class_3610 method_8316(class_2338 pos) { return method_8320(pos).fluidState(); }

    public int method_31607() { return -64; }
    public int method_31600() { return 319; }

    /** Whether this is a client world. */
    public boolean method_8608() { return client; }

    /** Sets the block through its chunk, loading the chunk. */
    public boolean method_30092(class_2338 pos, class_2680 state, int flags, int maxUpdateDepth) {
        chunkManager.load(pos.method_10263() >> 4, pos.method_10260() >> 4).method_12010(pos, state, flags);
        return true;
    }
}
