/*
 * Lets the client hide beacon beams: a hook at the head of BeaconRenderer.render cancels the whole
 * call while the beam setting is off.
 */
package com.example.visualcontrol.mixin;

import com.example.visualcontrol.config.ModConfigData;

import net.minecraft.client.renderer.blockentity.BeaconRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(BeaconRenderer.class)
public class BeaconRendererMixin {

    /**
     * cancellable = true is what permits ci.cancel(). The handler leaves out render's own
     * arguments, which an inject may do when it uses none of them.
     */
    @Inject(method = "render(Lnet/minecraft/world/level/block/entity/BeaconBlockEntity;FLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;II)V",
            at = @At("HEAD"), cancellable = true)
    private void onRender(CallbackInfo ci) {
        // The setting is read on every call, so a change applies to the next beacon drawn.
        if (!ModConfigData.CLIENT.beaconBeamsEnabled.get()) {
            ci.cancel();
        }
    }
}
