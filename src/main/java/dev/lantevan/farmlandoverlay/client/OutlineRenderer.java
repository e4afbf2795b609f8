/*
 * Draws the overlay each frame when the flag is on and both world and player exist. It refreshes
 * the cache around the player, then emits one flat translucent quad over the top face of each
 * cached farmland block, green if hydrated and red if dry. Opacity falls from 0.16 to a floor of
 * 0.03 between 28 and 30 blocks from the camera.
 */
package dev.lantevan.farmlandoverlay.client;

import java.util.Map;

import net.minecraft.class_1921;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

import org.joml.Matrix4f;

public final class OutlineRenderer {
    private OutlineRenderer() {}

    public static void render(class_4184 camera, class_4597 consumers) {
        class_310 mc = class_310.method_1551();
        if (mc.field_1687 == null || mc.field_1724 == null) return;
        if (!OverlayToggle.enabled) return;

        class_1937 world = mc.field_1687;

        // Ensure cache built for this player center
        class_2338 center = mc.field_1724.method_24515();
        FarmlandCache.ensureBuilt(world, center);

        Map<class_2338, Boolean> map = FarmlandCache.getMap();
        if (map.isEmpty()) return;

        class_243 camPos = camera.method_19326();

        // ---- Tunables ----
        final double FADE_START        = 28.0;
        final double FADE_END          = 30.0;
        final double FADE_START_SQ     = FADE_START * FADE_START;
        final double FADE_END_SQ       = FADE_END   * FADE_END;
        final float  ALPHA_MAX         = 0.16f;
        final float  ALPHA_MIN         = 0.03f;
        final double Y_OFFSET          = 0.002;
        // -------------------

        // Color definitions
        final float HYDRATED_R = 0.2F;
        final float HYDRATED_G = 1.0F;
        final float HYDRATED_B = 0.2F;

        final float DRY_R = 1.0F;
        final float DRY_G = 0.2F;
        final float DRY_B = 0.2F;

        // Build transformation matrix to move from world space to camera space
        class_4587 matrices = new class_4587();
        // Translating by the negated camera position lets world coordinates be passed straight to
        // the vertex calls as camera-relative points.
        matrices.method_22904(-camPos.field_1352, -camPos.field_1351, -camPos.field_1350);
        Matrix4f mat = matrices.method_23760().method_23761();

        class_4588 vc = consumers.method_73477(class_1921.method_49042());

        for (Map.Entry<class_2338, Boolean> entry : map.entrySet()) {
            class_2338 p = entry.getKey();
            // Boolean.TRUE.equals treats a null value as dry instead of failing on unboxing.
            boolean hydrated = Boolean.TRUE.equals(entry.getValue());

            if (!world.method_8398().method_12123(p.method_10263() >> 4, p.method_10260() >> 4)) continue;

            double cx = p.method_10263() + 0.5, cy = p.method_10264() + 0.5, cz = p.method_10260() + 0.5;

            // Distance and fade computation
            double dx = cx - camPos.field_1352, dy = cy - camPos.field_1351, dz = cz - camPos.field_1350;
            double d2 = dx * dx + dy * dy + dz * dz;
            // Distance is measured from the camera, not the player, so cached cells beyond 30
            // blocks are not drawn even though the cache reaches 32.
            if (d2 >= FADE_END_SQ) continue;

            float fade = 1.0f;
            // Smoothstep fade: at 29 blocks t = 0.5 stays 0.5, giving alpha 0.08. At 29.9 blocks t
            // = 0.95 smooths to about 0.993, so 0.16 × 0.007 falls under the floor and alpha is
            // 0.03.
            if (d2 > FADE_START_SQ) {
                double dist = Math.sqrt(d2);
                double t = (dist - FADE_START) / (FADE_END - FADE_START);
                t = t * t * (3 - 2 * t);
                fade = (float) (1.0 - t);
            }
            float finalAlpha = Math.max(ALPHA_MIN, ALPHA_MAX * fade);

            // The quad sits at the block's top face (y + 1) plus Y_OFFSET and spans the full 1 × 1
            // cell.
            float x1 = p.method_10263(), y = (float)(p.method_10264() + 1.0 + Y_OFFSET), z1 = p.method_10260();
            float x2 = p.method_10263() + 1.0f, z2 = p.method_10260() + 1.0f;

            float r = hydrated ? HYDRATED_R : DRY_R;
            float g = hydrated ? HYDRATED_G : DRY_G;
            float b = hydrated ? HYDRATED_B : DRY_B;

            // Four vertices walk around the square in order, each with an upward normal.
            vc.method_22918(mat, x1, y, z1).method_22915(r, g, b, finalAlpha).method_22914(0.0F, 1.0F, 0.0F);
            vc.method_22918(mat, x2, y, z1).method_22915(r, g, b, finalAlpha).method_22914(0.0F, 1.0F, 0.0F);
            vc.method_22918(mat, x2, y, z2).method_22915(r, g, b, finalAlpha).method_22914(0.0F, 1.0F, 0.0F);
            vc.method_22918(mat, x1, y, z2).method_22915(r, g, b, finalAlpha).method_22914(0.0F, 1.0F, 0.0F);
        }
    }
}
