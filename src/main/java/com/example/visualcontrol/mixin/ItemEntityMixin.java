/*
 * Freezes a dropped item's rotation when item spinning is off: getSpin is answered at its head
 * with the entity's own stored offset, so the angle no longer depends on time.
 */
package com.example.visualcontrol.mixin;

import com.example.visualcontrol.config.ModConfigData;

import net.minecraft.world.entity.item.ItemEntity;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ItemEntity.class)
public abstract class ItemEntityMixin {

    @Shadow @Final public float f_31983_;

    // Spinning off: the item keeps the angle of its random offset
    @Inject(method = "getSpin", at = @At("HEAD"), cancellable = true)
    private void onGetSpin(float partialTicks, CallbackInfoReturnable<Float> cir) {
        // setReturnValue also cancels, so the original spin calculation is skipped. partialTicks
        // goes unused, so the result is the same on every frame.
        if (!ModConfigData.CLIENT.itemSpinningEnabled.get()) {
            cir.setReturnValue(this.f_31983_);
        }
    }
}
