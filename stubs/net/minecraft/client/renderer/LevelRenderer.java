// Stand-in for Minecraft's LevelRenderer.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;

import org.joml.Matrix4f;

public class LevelRenderer {
    public final ClientLevel f_109465_ = new ClientLevel();
    public void renderSky(PoseStack poseStack, Matrix4f projectionMatrix, float partialTick, Camera camera, boolean isFoggy, Runnable skyFogSetup) {
        BufferUploader.drawWithShader(new BufferBuilder.RenderedBuffer("sunrise"));
        BufferUploader.drawWithShader(new BufferBuilder.RenderedBuffer("sun"));
        BufferUploader.drawWithShader(new BufferBuilder.RenderedBuffer("moon"));
        if (f_109465_.getStarBrightness(partialTick) > 0.0F) { BufferUploader.drawn.add("stars"); }
    }
    public void renderSnowAndRain(LightTexture lightTexture, float partialTick, double camX, double camY, double camZ) {
        // Records rain on every call, where Minecraft draws it only while it is raining or
        // snowing.
        BufferUploader.drawn.add("rain");
    }
    public void tickRain(Camera camera) { BufferUploader.drawn.add("splash"); }
}
