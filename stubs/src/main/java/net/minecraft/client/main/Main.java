/*
 * Drives one client from standard input, one command a line, and ignores args, which the real
 * game's main parses as launch options; a line it cannot parse prints "unknown command" and is
 * skipped.
 */
package net.minecraft.client.main;

import java.util.Scanner;

import net.minecraft.*;

/** Stand-in for the game's main: a client driven by commands on standard input, one a line. */
public final class Main {
    public static void main(String[] args) {
        class_310 client = new class_310(new class_638());
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            String[] w = line.trim().split("\\s+");
            if (w[0].isEmpty() || w[0].startsWith("#")) continue;
            try {
                switch (w[0]) {
                    case "player" -> {
                        if (client.field_1724 == null) client.field_1724 = new class_746();
                        client.field_1724.x = Double.parseDouble(w[1]);
                        client.field_1724.y = Double.parseDouble(w[2]);
                        client.field_1724.z = Double.parseDouble(w[3]);
                    }
                    case "set" -> client.field_1687.method_30092(new class_2338(Integer.parseInt(w[1]),
                            Integer.parseInt(w[2]), Integer.parseInt(w[3])), switch (w[4]) {
                                case "air" -> class_2246.AIR.defaultState();
                                case "farmland" -> class_2246.field_10362.defaultState();
                                case "water" -> class_2246.WATER.defaultState();
                                default -> throw new IllegalArgumentException();
                            }, 3, 512);
                    case "unload" -> client.field_1687.method_8398().unload(Integer.parseInt(w[1]), Integer.parseInt(w[2]));
                    // GLFW's code for a letter key is the upper-case letter's.
                    case "key" -> class_304.press(Character.toUpperCase(w[1].charAt(0)));
                    case "tick" -> client.tick();
                    case "frame" -> client.frame();
                    default -> throw new IllegalArgumentException();
                }
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                System.out.println("unknown command: " + line);
            }
        }
    }
}
