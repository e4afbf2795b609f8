/*
 * Hooks the end of class_2818's method_12010 and forwards the changed position and state to the
 * farmland cache, centered on the player's current position. Unlike ClientWorldMixin it skips
 * ensureBuilt and relies on onBlockChanged, which builds the cache only when none exists yet.
 */
package dev.lantevan.farmlandoverlay.mixins.client;

import dev.lantevan.farmlandoverlay.client.FarmlandCache;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2818;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2818.class)
public class WorldChunkMixin {

    // Reference the owning World
    @Shadow @Final class_1937 field_12858;

    // Optional injection: skipped if the target is missing
    @Inject(method = "method_12010", at = @At("TAIL"), require = 0)
    private void farmland_overlay$onChunkSetBlockState(class_2338 pos, class_2680 state,
            int flags, CallbackInfoReturnable<class_2680> cir) {
        // Proceeds only when the owning world exists and its method_8608 returns true.
        if (field_12858 == null || !field_12858.method_8608()) return;

        class_310 mc = class_310.method_1551();
        if (mc == null || mc.field_1724 == null) return;

        FarmlandCache.onBlockChanged(field_12858, pos, state, mc.field_1724.method_24515());
    }
}
