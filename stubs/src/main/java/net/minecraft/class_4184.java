package net.minecraft;

/** Stand-in for Minecraft's camera: at the player's eyes, 1.62 above the feet. */
public class class_4184 {
    private final class_310 client;

    public class_4184(class_310 client) { this.client = client; }

    public class_243 method_19326() {
        class_746 p = client.field_1724;
        return new class_243(p.x, p.y + 1.62, p.z);
    }
}
