package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

/** Stand-in for Minecraft's client: one world, one player at most, ticks and frames on demand. */
public class class_310 {
    private static class_310 instance;

    public class_638 field_1687;
    /** The player; null until there is one. */
    public class_746 field_1724;
    public final class_757 field_1773 = new class_757(this);
    private final class_4599 buffers = new class_4599();
    private final class_761 worldRenderer = new class_761(this);

    public class_310(class_638 world) {
        field_1687 = world;
        instance = this;
    }

    public static class_310 method_1551() { return instance; }

    public class_4599 method_22940() { return buffers; }

    public void tick() { ClientTickEvents.END_CLIENT_TICK.fire(this); }

    public void frame() { worldRenderer.method_22710(); }
}
