package net.minecraft;

/** Stand-in for Minecraft's vertex consumer provider. */
public interface class_4597 {
    class_4588 method_73477(class_1921 layer);

    /** Collects what every layer is given until it is drawn. */
    class class_4598 extends class_4588 implements class_4597 {
        @Override public class_4588 method_73477(class_1921 layer) { return this; }
    }
}
