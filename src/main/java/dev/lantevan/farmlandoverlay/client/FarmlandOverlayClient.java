/*
 * Registers a toggle key (default J) and, at the end of every client tick, flips the shared
 * overlay flag once per queued press, then shows the new state to the player. The while loop
 * drains every press recorded since the last tick, so two quick presses toggle twice and cancel
 * out.
 */
package dev.lantevan.farmlandoverlay.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public class FarmlandOverlayClient implements ClientModInitializer {
    private static class_304 toggleKey;
    @Override public void onInitializeClient() {
        toggleKey = KeyBindingHelper.registerKeyBinding(new class_304("key.farmland-overlay.toggle", class_3675.class_307.field_1668, GLFW.GLFW_KEY_J, class_304.class_11900.field_62556));
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client == null) return;              // <-- null guard
            while (toggleKey.method_1436()) {
                OverlayToggle.enabled = !OverlayToggle.enabled;
                if (client.field_1724 != null) {
                    client.field_1724.method_7353(class_2561.method_43470("Farmland Overlay: " + (OverlayToggle.enabled ? "ON" : "OFF")), true);
                }
            }
        });
    }
}
