package net.minecraft;

/** Stand-in for Minecraft's render layer; the stand-in game draws a single translucent one. */
public class class_1921 {
    private static final class_1921 TRANSLUCENT = new class_1921();

    public static class_1921 method_49042() { return TRANSLUCENT; }
}
