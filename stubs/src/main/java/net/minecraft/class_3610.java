package net.minecraft;

/** Stand-in for Minecraft's fluid state: the tag of the fluid it holds, or null for none. */
public class class_3610 {
    private final class_3486 tag;

    public class_3610(class_3486 tag) { this.tag = tag; }

    /** Whether the fluid is in the given tag. */
    public boolean method_15767(class_3486 other) { return tag == other; }
}
