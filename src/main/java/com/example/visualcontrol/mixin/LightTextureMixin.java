/*
 * Forces full brightness: every OptionInstance.get() made in updateLightTexture is routed here,
 * and while fullbright is on the one option compared below is answered with 16.0.
 */
package com.example.visualcontrol.mixin;

import com.example.visualcontrol.config.ModConfigData;

import net.minecraft.client.Minecraft;
import net.minecraft.client.OptionInstance;
import net.minecraft.client.renderer.LightTexture;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(LightTexture.class)
public class LightTextureMixin {

    // Fullbright: the light texture is computed with the gamma raised far past the brightest setting
    @Redirect(method = "updateLightTexture", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/OptionInstance;get()Ljava/lang/Object;"))
    private Object raiseGamma(OptionInstance<?> option) {
        // The redirect catches every option read in the method. The identity comparison with the
        // option from m_231927_() is therefore what leaves every other option at its own value.
        if (ModConfigData.CLIENT.fullbrightEnabled.get() && option == Minecraft.m_91087_().f_91066_.m_231927_()) {
            return 16.0D;
        }
        // Any other option, or any option while fullbright is off, gets whatever m_231551_()
        // returns.
        return option.m_231551_();
    }
}
