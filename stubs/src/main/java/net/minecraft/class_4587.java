/*
 * Translates one matrix; lacks Minecraft's push and pop.
 */
package net.minecraft;

import org.joml.Matrix4f;

/** Stand-in for Minecraft's matrix stack, with a single entry. */
public class class_4587 {
    private final class_4665 entry = new class_4665();

    public void method_22904(double dx, double dy, double dz) { entry.matrix.translate((float) dx, (float) dy, (float) dz); }

    public class_4665 method_23760() { return entry; }

    public static final class class_4665 {
        private final Matrix4f matrix = new Matrix4f();

        public Matrix4f method_23761() { return matrix; }
    }
}
