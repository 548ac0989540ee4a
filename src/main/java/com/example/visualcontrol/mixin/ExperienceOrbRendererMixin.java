/*
 * Stops the experience orb's two idle motions when their settings are off. The pulse is held by
 * giving the renderer's time inputs, the tick-count field and partialTicks, a value of zero. The
 * turning is held by swapping the first rotation applied to the pose for an identity quaternion.
 * Each hook reads its setting on every call and passes the original value through when the setting
 * is on.
 */
package com.example.visualcontrol.mixin;

import com.example.visualcontrol.config.ModConfigData;

import net.minecraft.client.renderer.entity.ExperienceOrbRenderer;
import net.minecraft.world.entity.ExperienceOrb;

import org.joml.Quaternionf;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(ExperienceOrbRenderer.class)
public class ExperienceOrbRendererMixin {

    /**
     * Descriptor shared by all three injections. It must match render's real signature exactly, or
     * none of them finds its target.
     */
    private static final String RENDER = "render(Lnet/minecraft/world/entity/ExperienceOrb;FFLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V";

    // Bobbing off: the orb's pulse, read from tickCount + partialTicks, stands still
    @Redirect(method = RENDER, at = @At(value = "FIELD", target = "Lnet/minecraft/world/entity/ExperienceOrb;f_19797_:I"))
    private int holdPulseTicks(ExperienceOrb orb) {
        // Every read of the field inside render comes here. With bobbing off, both time inputs are
        // 0, so (0 + 0) yields the same pulse on every frame.
        return ModConfigData.CLIENT.xpBobbingEnabled.get() ? orb.f_19797_ : 0;
    }

    /**
     * ordinal = 1 among the float parameters with argsOnly picks partialTicks, the second float,
     * because entityYaw is ordinal 0. At HEAD the parameter is replaced before render first reads
     * it.
     */
    @ModifyVariable(method = RENDER, at = @At("HEAD"), ordinal = 1, argsOnly = true)
    private float holdPulsePartialTicks(float partialTicks) {
        return ModConfigData.CLIENT.xpBobbingEnabled.get() ? partialTicks : 0.0f;
    }

    // Spinning off: the orb keeps its own facing instead of turning with the camera
    @ModifyArg(method = RENDER, at = @At(value = "INVOKE", target = "Lcom/mojang/blaze3d/vertex/PoseStack;mulPose(Lorg/joml/Quaternionf;)V", ordinal = 0))
    private Quaternionf holdFacing(Quaternionf cameraOrientation) {
        // ordinal = 0 limits this to the first mulPose call in render. A new Quaternionf is the
        // identity rotation, so multiplying by it leaves the pose as it was.
        return ModConfigData.CLIENT.xpSpinningEnabled.get() ? cameraOrientation : new Quaternionf();
    }
}
