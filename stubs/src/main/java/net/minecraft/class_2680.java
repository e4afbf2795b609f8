package net.minecraft;

/** Stand-in for Minecraft's block state: its block, and the fluid in it. */
public class class_2680 {
    private final class_2248 block;

    public class_2680(class_2248 block) { this.block = block; }

    /** Whether this state is of the given block. */
    public boolean method_27852(class_2248 other) { return block == other; }

    /** Water's state holds water; every other state holds none. */
    public class_3610 fluidState() { return new class_3610(block == class_2246.WATER ? class_3486.field_15517 : null); }
}
