/*
 * Lets the texture-animation settings pause single animated sprites. After createTicker returns,
 * the sprite path is classified once by substring and prefix, and the ticker is wrapped so that
 * each tick checks the settings before delegating. The classification is fixed per ticker, but the
 * settings are read on every tick.
 */
package com.example.visualcontrol.mixin;

import com.example.visualcontrol.config.ModConfigData;

import net.minecraft.client.renderer.texture.SpriteContents;
import net.minecraft.client.renderer.texture.SpriteTicker;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(SpriteContents.class)
public abstract class SpriteContentsMixin {

    @Shadow @Final private ResourceLocation f_243877_;

    @Inject(method = "createTicker", at = @At("RETURN"), cancellable = true)
    private void onCreateTicker(CallbackInfoReturnable<SpriteTicker> cir) {
        SpriteTicker original = cir.getReturnValue();
        // A null result means no ticker was created, and it is passed on unchanged.
        if (original != null) {
            String path = this.f_243877_.m_135815_();

            // The tests can overlap: any path containing campfire also contains fire, so turning
            // off either fireEnabled or campfireEnabled stops it.
            boolean isWater = path.contains("water");
            boolean isFire = path.contains("fire");
            boolean isPortal = path.contains("portal");
            boolean isLava = path.contains("lava");
            boolean isKelp = path.contains("kelp") || path.contains("seagrass");
            boolean isCampfire = path.contains("campfire");
            boolean isRedstone = path.contains("redstone") || path.contains("repeater") || path.contains("comparator");

            boolean isBlock = path.startsWith("block/");
            boolean isItem = path.startsWith("item/");

            // Returning before the delegate call leaves the original ticker untouched for that
            // tick.
            cir.setReturnValue(new SpriteTicker() {
                @Override
                public void m_247697_(int x, int y) {
                    if (isWater && !ModConfigData.CLIENT.waterEnabled.get()) return;
                    if (isFire && !ModConfigData.CLIENT.fireEnabled.get()) return;
                    if (isPortal && !ModConfigData.CLIENT.portalEnabled.get()) return;
                    if (isLava && !ModConfigData.CLIENT.lavaEnabled.get()) return;
                    if (isKelp && !ModConfigData.CLIENT.kelpEnabled.get()) return;
                    if (isCampfire && !ModConfigData.CLIENT.campfireEnabled.get()) return;
                    if (isRedstone && !ModConfigData.CLIENT.redstoneEnabled.get()) return;

                    // terrainEnabled governs only block/ paths that match no keyword. A path like
                    // block/water_still follows waterEnabled alone and skips this check.
                    if (isBlock && !isWater && !isFire && !isPortal && !isLava && !isKelp && !isCampfire && !isRedstone && !ModConfigData.CLIENT.terrainEnabled.get()) {
                        return;
                    }

                    // An item/ path that also contains a keyword must pass both its keyword
                    // setting and itemsEnabled.
                    if (isItem && !ModConfigData.CLIENT.itemsEnabled.get()) {
                        return;
                    }

                    original.m_247697_(x, y);
                }

                @Override
                public void close() {
                    // close is forwarded whatever the settings, so the original is always closed.
                    original.close();
                }
            });
        }
    }
}
