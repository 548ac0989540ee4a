/*
 * Turns off the enchantment glint while enchantmentGlintEnabled is false by cancelling three
 * ItemRenderer foil-buffer methods at their start. Each hook sets the result to
 * multiBufferSource.m_6299_(renderType), so the method's own code never runs, including anything
 * it does with glint or entityGlint. When the setting is true, the hooks return without changing
 * anything.
 */
package com.example.visualcontrol.mixin;

import com.example.visualcontrol.config.ModConfigData;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ItemRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ItemRenderer.class)
public class ItemRendererMixin {

    /**
     * Static, like its target, with the target's parameters followed by the callback, which the
     * injector requires.
     */
    @Inject(method = "getArmorFoilBuffer", at = @At("HEAD"), cancellable = true)
    private static void onGetArmorFoilBuffer(MultiBufferSource multiBufferSource, RenderType renderType, boolean glint, boolean entityGlint, CallbackInfoReturnable<VertexConsumer> cir) {
        if (!ModConfigData.CLIENT.enchantmentGlintEnabled.get()) {
            cir.setReturnValue(multiBufferSource.m_6299_(renderType));
        }
    }

    @Inject(method = "getFoilBuffer", at = @At("HEAD"), cancellable = true)
    private static void onGetFoilBuffer(MultiBufferSource multiBufferSource, RenderType renderType, boolean glint, boolean entityGlint, CallbackInfoReturnable<VertexConsumer> cir) {
        if (!ModConfigData.CLIENT.enchantmentGlintEnabled.get()) {
            cir.setReturnValue(multiBufferSource.m_6299_(renderType));
        }
    }

    @Inject(method = "getFoilBufferDirect", at = @At("HEAD"), cancellable = true)
    private static void onGetFoilBufferDirect(MultiBufferSource multiBufferSource, RenderType renderType, boolean glint, boolean entityGlint, CallbackInfoReturnable<VertexConsumer> cir) {
        if (!ModConfigData.CLIENT.enchantmentGlintEnabled.get()) {
            cir.setReturnValue(multiBufferSource.m_6299_(renderType));
        }
    }
}
