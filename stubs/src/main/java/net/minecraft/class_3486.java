package net.minecraft;

/** Stand-in for Minecraft's fluid tags; each instance is one tag. */
public final class class_3486 {
    /** Water. */
    public static final class_3486 field_15517 = new class_3486();
}
