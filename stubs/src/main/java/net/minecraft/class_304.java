package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's key binding: counts the presses of its key until they are taken. */
public class class_304 {
    private static final List<class_304> bound = new ArrayList<>();

    private final int keyCode;
    private int queued;

    public class_304(String translationKey, class_3675.class_307 type, int keyCode, class_11900 category) {
        this.keyCode = keyCode;
    }

    /** Lets presses of this binding's key reach it. */
    public static void bind(class_304 binding) { bound.add(binding); }

    public static void press(int keyCode) {
        for (class_304 b : bound) if (b.keyCode == keyCode) b.queued++;
    }

    /** Takes one queued press and says whether there was one. */
    public boolean method_1436() {
        if (queued == 0) return false;
        queued--;
        return true;
    }

    /** Key category. */
    public static final class class_11900 {
        public static final class_11900 field_62556 = new class_11900();
    }
}
