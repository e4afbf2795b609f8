/*
 * Appends a hook to the end of class_638's method_30092, so each block-state change it handles
 * also updates the farmland cache. The cache is first built around the player's current position
 * if needed.
 */
package dev.lantevan.farmlandoverlay.mixins.client;

import dev.lantevan.farmlandoverlay.client.FarmlandCache;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_638.class)
public class ClientWorldMixin {

    @Inject(method = "method_30092", at = @At("TAIL"))
    private void farmland_overlay$onSetBlockState(class_2338 pos, class_2680 state, int flags, int maxUpdateDepth,
            CallbackInfoReturnable<Boolean> cir) {
        class_310 mc = class_310.method_1551();
        if (mc == null || mc.field_1724 == null) return;

        // Mixin merges this class into class_638, so at runtime this is that instance; the cast
        // through Object is needed because the compiler sees unrelated types.
        var world  = (class_638)(Object)this;
        var center = mc.field_1724.method_24515();

        // build / update cache lazily
        FarmlandCache.ensureBuilt(world, center);

        // keep cache in sync with block edits
        FarmlandCache.onBlockChanged(world, pos, state, center);
    }
}
