/*
 * Controls two things about how dropped items are drawn: whether Forge's shouldBob hook allows the
 * up-and-down offset, and whether an item is drawn at all while m_20096_() is false. Both hooks
 * sit at the head of their methods and leave the original behaviour untouched while the matching
 * setting is on.
 */
package com.example.visualcontrol.mixin;

import com.example.visualcontrol.config.ModConfigData;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.ItemEntityRenderer;
import net.minecraft.world.entity.item.ItemEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ItemEntityRenderer.class)
public class ItemEntityRendererMixin {

    // Forge's hook: no bob offset when it answers false
    @Inject(method = "shouldBob", at = @At("HEAD"), cancellable = true, remap = false)
    private void onShouldBob(CallbackInfoReturnable<Boolean> cir) {
        // remap = false keeps the name shouldBob as written instead of looking it up in the
        // mappings, since the method comes from Forge.
        if (!ModConfigData.CLIENT.itemBobbingEnabled.get()) {
            cir.setReturnValue(false);
        }
    }

    // Falling items off: a dropped item is drawn only while it rests on the ground
    @Inject(method = "render(Lnet/minecraft/world/entity/item/ItemEntity;FFLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V",
            at = @At("HEAD"), cancellable = true)
    private void onRender(ItemEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight, CallbackInfo ci) {
        // Both conditions must hold to skip the item: with the setting on every item is drawn, and
        // with it off only items whose m_20096_() is true are drawn. Cancelling skips only this
        // frame's call, so the item shows again as soon as the check passes.
        if (!ModConfigData.CLIENT.midairItemsEnabled.get() && !entity.m_20096_()) {
            ci.cancel();
        }
    }
}
