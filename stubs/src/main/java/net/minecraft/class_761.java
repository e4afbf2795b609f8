package net.minecraft;

import java.util.List;
import java.util.Locale;

/** Stand-in for Minecraft's world renderer: a frame prints the quads collected for it. */
public class class_761 {
    private final class_310 client;

    public class_761(class_310 client) { this.client = client; }

    /** Renders a frame: each quad's colour, then its four corners relative to the camera. */
    public void method_22710() {
        List<float[]> v = client.method_22940().method_23000().takeVertices();
        System.out.println("frame: " + v.size() / 4 + " quads");
        for (int q = 0; q + 3 < v.size(); q += 4) {
            StringBuilder line = new StringBuilder("quad");
            for (int c = 3; c < 7; c++) line.append(String.format(Locale.ROOT, " %.3f", v.get(q)[c]));
            for (int k = q; k < q + 4; k++)
                for (int c = 0; c < 3; c++) line.append(String.format(Locale.ROOT, " %.3f", v.get(k)[c]));
            System.out.println(line);
        }
    }
}
