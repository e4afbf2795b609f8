package net.minecraft;

/** Stand-in for Minecraft's buffer storage: one vertex collector. */
public class class_4599 {
    private final class_4597.class_4598 consumers = new class_4597.class_4598();

    public class_4597.class_4598 method_23000() { return consumers; }
}
