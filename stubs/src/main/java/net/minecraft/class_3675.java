package net.minecraft;

/** Stand-in for Minecraft's input utilities. */
public final class class_3675 {
    /** Input type. */
    public static final class class_307 {
        /** The keyboard. */
        public static final class_307 field_1668 = new class_307();
    }
}
