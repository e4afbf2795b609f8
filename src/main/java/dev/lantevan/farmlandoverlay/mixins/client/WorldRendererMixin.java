/*
 * Injects at the start of class_761's method_22710, before the target's own body runs. It hands
 * the client's camera and a vertex consumer provider to OutlineRenderer on every call.
 */
package dev.lantevan.farmlandoverlay.mixins.client;

import dev.lantevan.farmlandoverlay.client.OutlineRenderer;

import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_4597;
import net.minecraft.class_761;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_761.class)
public class WorldRendererMixin {

    /**
     * Static, so the message below prints only on the first call rather than every frame.
     */
    @Unique private static boolean logged = false;

    @Inject(
        method = "method_22710",
        at = @At("HEAD")
    )
    private void farmland_overlay$renderHead(CallbackInfo ci){
        class_310 mc = class_310.method_1551();
        if (mc == null || mc.field_1773 == null) return;

        if (!logged) { logged = true; System.out.println("[farmland-overlay] calling OutLineRenderer.render(...)"); }

        class_4184 camera = mc.field_1773.method_19418();
        class_4597.class_4598 consumers = mc.method_22940().method_23000();
        OutlineRenderer.render(camera, consumers);

    }
}
