package com.example.visualcontrol.mixin;

import com.example.visualcontrol.client.RenderEventHandler;

import net.minecraft.client.renderer.entity.LivingEntityRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(LivingEntityRenderer.class)
public class LivingEntityRendererMixin {

    // Idling and wing flapping are driven by ageInTicks (getBob, which chickens and parrots override): hold it while frozen
    @ModifyArg(method = "render(Lnet/minecraft/world/entity/LivingEntity;FFLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/client/model/EntityModel;setupAnim(Lnet/minecraft/world/entity/Entity;FFFFF)V"), index = 3)
    private float holdIdle(float ageInTicks) {
        return RenderEventHandler.freezeIdle ? 0.0f : ageInTicks;
    }
}
