package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's chunk: the states set in one 16 by 16 column of the world. */
public class class_2818 {
    final class_1937 field_12858;
    private final Map<class_2338, class_2680> states = new HashMap<>();

    public class_2818(class_1937 world) { field_12858 = world; }

    public class_2680 getState(class_2338 pos) { return states.getOrDefault(pos, class_2246.AIR.defaultState()); }

    /** Stores the state and returns the one it replaced. */
    public class_2680 method_12010(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = getState(pos);
        states.put(pos, state);
        return old;
    }
}
