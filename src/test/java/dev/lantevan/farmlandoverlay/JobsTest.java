/*
 * Runs the launcher in a child JVM with a fresh temporary working directory, feeds it a command
 * script on standard input and compares what it prints with the expected lines.
 */
package dev.lantevan.farmlandoverlay;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each job, run through the launcher as the README starts it. */
class JobsTest {
    static final String START = "player 0.5 64 0.5\nset 2 63 2 farmland\nkey J\ntick\n";
    static final String ON = "[action bar] Farmland Overlay: ON", OFF = "[action bar] Farmland Overlay: OFF";
    static final String LOG = "[farmland-overlay] calling OutLineRenderer.render(...)";

    @TempDir Path dir;

    /** What the game prints, less Mixin's banner; with colourOnly, each quad cut to its colour. */
    List<String> run(String script, boolean colourOnly) throws Exception {
        // mixin.debug.export makes Mixin write the classes it changed under .mixin.out in the
        // working directory, which the first test checks for.
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Dmixin.debug.export=true",
                "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.Launcher")
                .directory(dir.toFile()).redirectErrorStream(true).start();
        p.getOutputStream().write(script.getBytes());
        // Closing the input ends the game's read loop; without it the read below would wait
        // forever.
        p.getOutputStream().close();
        // A quad line's first 28 characters are "quad" and its four colour values, each a space
        // and five characters such as 0.160 (4 + 4 × 6), so the cut drops the corners.
        List<String> out = new String(p.getInputStream().readAllBytes()).lines().filter(l -> !l.startsWith("/*"))
                .map(l -> colourOnly && l.startsWith("quad") ? l.substring(0, 28) : l).toList();
        // Waiting only after all output is read keeps the child from blocking on a full pipe.
        assertEquals(0, p.waitFor(), out.toString());
        return out;
    }

    @Test void startRunsTheEntrypointAndWeavesTheMixins() throws Exception {
        assertEquals(List.of(ON), run(START, false));
        for (String c : List.of("class_638", "class_2818", "class_761"))
            assertTrue(Files.exists(dir.resolve(".mixin.out/class/net/minecraft/" + c + ".class")), c);
    }

    @Test void jFlipsOncePerPressAndSilentlyWithoutPlayer() throws Exception {
        // The press before any player turns the overlay on without a message, as the later frame
        // still draws; one tick then takes both later presses, giving OFF then ON.
        assertEquals(List.of(LOG, "frame: 1 quads", "quad 1.000 0.200 0.200 0.160", OFF, ON),
                run("key J\ntick\nplayer 0.5 64 0.5\nset 2 63 2 farmland\nframe\nkey J\nkey J\ntick\n", true));
    }

    @Test void cacheMarksFarmlandHydratedOrDry() throws Exception {
        List<String> out = run(START + "set 6 63 6 water\nset -3 63 0 farmland\nframe\n", false);
        // Water at 6 63 6 lies four blocks from the farmland at 2 63 2 in x and z, so that quad is
        // green; its first x is 2 minus the camera's 0.5.
        assertTrue(out.stream().anyMatch(l -> l.startsWith("quad 0.200 1.000 0.200 0.160 1.500 ")), out.toString());
        assertTrue(out.stream().anyMatch(l -> l.startsWith("quad 1.000 0.200 0.200 0.160 -3.500 ")), out.toString());
    }

    @Test void cacheFollowsWaterPlacedAndRemoved() throws Exception {
        assertEquals(List.of(ON, LOG, "frame: 1 quads", "quad 0.200 1.000 0.200 0.160", "frame: 1 quads",
                "quad 1.000 0.200 0.200 0.160", "frame: 0 quads"),
                run(START + "set 3 64 3 water\nframe\nset 3 64 3 air\nframe\nset 2 63 2 air\nframe\n", true));
    }

    @Test void overlayDrawsFadingTopFaceQuadsUnderThirtyBlocksWhileOn() throws Exception {
        // Eyes level with the blocks' centres, 29 and 30 blocks away.
        String script = "player 0.5 63.88 0.5\nset 29 65 0 farmland\nset 0 65 30 farmland\nkey J\ntick\nframe\n";
        // At 29 blocks the alpha is 0.080, half the 0.160 near the player; the top face at y 66
        // shows as 0.502 above eyes at 65.5, and the block at 30 gives no quad.
        assertEquals(List.of(ON, LOG, "frame: 1 quads",
                "quad 1.000 0.200 0.200 0.080 28.500 0.502 -0.500 29.500 0.502 -0.500 29.500 0.502 0.500 28.500 0.502 0.500",
                OFF, "frame: 0 quads"), run(script + "key J\ntick\nframe\n", false));
    }
}
