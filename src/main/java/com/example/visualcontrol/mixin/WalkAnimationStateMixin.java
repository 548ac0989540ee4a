/*
 * Freezes walk animation by making WalkAnimationState report zero speed, zero position and no
 * movement whenever either freeze flag on RenderEventHandler is set. Both the partial-tick and
 * no-argument forms of speed and position are cancelled at HEAD, so callers get 0 from either
 * form.
 */
package com.example.visualcontrol.mixin;

import net.minecraft.world.entity.WalkAnimationState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(WalkAnimationState.class)
public class WalkAnimationStateMixin {

    /**
     * Reads both static flags on every call. The check is the same for every instance and does not
     * look at which entity owns the state.
     */
    private static boolean shouldFreeze() {
        return com.example.visualcontrol.client.RenderEventHandler.freezeLimbs ||
               com.example.visualcontrol.client.RenderEventHandler.freezePlayerLimbs;
    }

    @Inject(method = "speed(F)F", at = @At("HEAD"), cancellable = true)
    private void onSpeedPartial(float partialTicks, CallbackInfoReturnable<Float> cir) {
        if (shouldFreeze()) {
            cir.setReturnValue(0.0f);
        }
    }

    @Inject(method = "position(F)F", at = @At("HEAD"), cancellable = true)
    private void onPositionPartial(float partialTicks, CallbackInfoReturnable<Float> cir) {
        if (shouldFreeze()) {
            cir.setReturnValue(0.0f);
        }
    }

    @Inject(method = "speed()F", at = @At("HEAD"), cancellable = true)
    private void onSpeed(CallbackInfoReturnable<Float> cir) {
        if (shouldFreeze()) {
            cir.setReturnValue(0.0f);
        }
    }

    @Inject(method = "position()F", at = @At("HEAD"), cancellable = true)
    private void onPosition(CallbackInfoReturnable<Float> cir) {
        if (shouldFreeze()) {
            cir.setReturnValue(0.0f);
        }
    }

    /**
     * Returning false keeps isMoving consistent with the zero speed the other hooks report.
     */
    @Inject(method = "isMoving", at = @At("HEAD"), cancellable = true)
    private void onIsMoving(CallbackInfoReturnable<Boolean> cir) {
        if (shouldFreeze()) {
            cir.setReturnValue(false);
        }
    }
}
