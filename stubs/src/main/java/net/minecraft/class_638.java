package net.minecraft;

/** Stand-in for Minecraft's client world. */
public class class_638 extends class_1937 {
    public class_638() { super(true); }

    // Declared here so that a mixin on the client world has its own target.
    @Override public boolean method_30092(class_2338 pos, class_2680 state, int flags, int maxUpdateDepth) {
        return super.method_30092(pos, state, flags, maxUpdateDepth);
    }
}
