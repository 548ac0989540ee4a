/*
 * Lets client settings hide parts of the sky and the weather by patching LevelRenderer. Star
 * brightness reads as 0, and the sun and moon buffers are released instead of drawn. The snow and
 * rain rendering and the rain tick are cancelled at their start. Each change applies only while
 * its setting is false; otherwise the original call runs as before.
 */
package com.example.visualcontrol.mixin;

import com.example.visualcontrol.config.ModConfigData;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.LevelRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LevelRenderer.class)
public class LevelRendererMixin {

    /**
     * Descriptor of BufferUploader.drawWithShader; each redirect's ordinal picks which call of it
     * inside renderSky it replaces, counting from 0.
     */
    private static final String DRAW = "Lcom/mojang/blaze3d/vertex/BufferUploader;drawWithShader(Lcom/mojang/blaze3d/vertex/BufferBuilder$RenderedBuffer;)V";

    // Stars are drawn only while their brightness is above 0
    @Redirect(method = "renderSky", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/multiplayer/ClientLevel;getStarBrightness(F)F"))
    private float hideStars(ClientLevel level, float partialTick) {
        return ModConfigData.CLIENT.starsEnabled.get() ? level.m_104811_(partialTick) : 0.0f;
    }

    // The sun's and the moon's quads are the second and third buffers drawn in renderSky (the first is the sunrise fan)
    @Redirect(method = "renderSky", at = @At(value = "INVOKE", target = DRAW, ordinal = 1))
    private void drawSun(BufferBuilder.RenderedBuffer buffer) {
        if (ModConfigData.CLIENT.sunMoonEnabled.get()) {
            BufferUploader.drawWithShader(buffer);
        } else {
            // The buffer is released rather than dropped so that it does not stay claimed; the sky
            // test expects the claimed count back at 0.
            buffer.release();
        }
    }

    @Redirect(method = "renderSky", at = @At(value = "INVOKE", target = DRAW, ordinal = 2))
    private void drawMoon(BufferBuilder.RenderedBuffer buffer) {
        // One switch, sunMoonEnabled, governs both bodies.
        drawSun(buffer);
    }

    @Inject(method = {"renderSnowAndRain", "tickRain"}, at = @At("HEAD"), cancellable = true)
    private void onWeather(CallbackInfo ci) {
        if (!ModConfigData.CLIENT.weatherEnabled.get()) {
            ci.cancel();
        }
    }
}
