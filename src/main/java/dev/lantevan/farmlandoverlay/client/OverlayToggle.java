/*
 * Shared overlay flag: the key handler flips it and the renderer reads it.
 */
package dev.lantevan.farmlandoverlay.client;

public final class OverlayToggle {
    private OverlayToggle() {}
    public static boolean enabled = false; // start OFF
}
