package net.minecraft;

/** Stand-in for Minecraft's block: each block here has one state. */
public class class_2248 {
    private final class_2680 state = new class_2680(this);

    public class_2680 defaultState() { return state; }
}
