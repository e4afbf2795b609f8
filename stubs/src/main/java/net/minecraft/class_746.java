package net.minecraft;

/** Stand-in for Minecraft's client player: a position, and messages printed to standard output. */
public class class_746 {
    public double x, y, z;

    /** The block the player stands in. */
    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /** On the action bar when overlay is true, else in the chat. */
    public void method_7353(class_2561 text, boolean overlay) {
        System.out.println((overlay ? "[action bar] " : "[chat] ") + text);
    }
}
