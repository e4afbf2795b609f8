package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

/** Stand-in for Fabric API's key binding registration. */
public final class KeyBindingHelper {
    /** Registers the binding, so that presses of its key reach it, and returns it. */
    public static class_304 registerKeyBinding(class_304 binding) {
        class_304.bind(binding);
        return binding;
    }
}
