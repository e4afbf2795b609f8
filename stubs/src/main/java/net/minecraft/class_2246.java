package net.minecraft;

/** Stand-in for Minecraft's blocks: the three that the stand-in game knows. */
public final class class_2246 {
    public static final class_2248 AIR = new class_2248();
    public static final class_2248 WATER = new class_2248();
    /** Farmland. */
    public static final class_2248 field_10362 = new class_2248();
}
