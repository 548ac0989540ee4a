/*
 * Drives the mod's screens headlessly with the Example helpers. render returns the text lines the
 * current screen draws, and press fires the first widget whose label matches. Each test starts on
 * a new pause screen. The tests check config registration, the pause menu buttons and their way
 * back, and that the toggle, particle and extras screens write to CLIENT.
 */
package com.example.visualcontrol;

import static example.Example.press;
import static example.Example.render;
import static example.Example.type;
import static com.example.visualcontrol.config.ModConfigData.CLIENT;
import static org.junit.jupiter.api.Assertions.*;

import com.example.visualcontrol.client.ExtrasScreen;
import com.example.visualcontrol.client.ParticlesScreen;
import com.example.visualcontrol.client.ToggleScreen;
import com.example.visualcontrol.config.ModConfigData;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ScreensTest {
    private final Minecraft minecraft = Minecraft.m_91087_();
    @BeforeEach
    void openPauseScreen() { minecraft.m_91152_(new PauseScreen()); }
    @Test
    void startRegistersClientConfigWithDefaults() {
        assertSame(ModConfigData.CLIENT_SPEC, ModLoadingContext.get().configs.get(ModConfig.Type.CLIENT));
        assertTrue(CLIENT.waterEnabled.get());
        assertFalse(CLIENT.fullbrightEnabled.get());
        assertEquals(List.of(), CLIENT.disabledParticles.get());
    }
    @Test
    void pauseMenuButtonsOpenScreensThatReturn() {
        // The pause title is drawn before the screen's children, so it comes first, followed by
        // the buttons in the order they were added.
        assertEquals(List.of("Game Menu", "Animations", "Particles", "Extras"), render());
        for (String button : List.of("Animations", "Particles", "Extras")) {
            press(button);
            assertFalse(minecraft.f_91080_ instanceof PauseScreen);
            press("Done");
            assertTrue(minecraft.f_91080_ instanceof PauseScreen);
        }
        press("Extras");
        // Closing Extras directly must still return to the pause screen; the base Screen's close
        // would leave no screen at all.
        minecraft.f_91080_.m_7379_();
        assertTrue(minecraft.f_91080_ instanceof PauseScreen);
    }
    @Test
    void toggleScreenFlipsAndSetsAllButExperimental() {
        minecraft.m_91152_(new ToggleScreen(minecraft.f_91080_));
        press("Water");
        assertFalse(CLIENT.waterEnabled.get());
        press("Mob Limbs");
        press("Disable All");
        // press matches labels of the form 'Name: OFF' by the text before ': '.
        assertTrue(render().contains("XP Orb Spin: OFF"));
        assertFalse(CLIENT.itemPickupEnabled.get());
        assertFalse(CLIENT.mobLimbsEnabled.get());
        assertTrue(CLIENT.handSwingEnabled.get());
        press("Enable All");
        assertTrue(CLIENT.waterEnabled.get());
        // Enable All leaves mob limbs off, so like hand swing it lies outside the bulk buttons,
        // and only a direct press turns it back on.
        assertFalse(CLIENT.mobLimbsEnabled.get());
        press("Mob Limbs");
        assertTrue(CLIENT.mobLimbsEnabled.get());
    }
    @Test
    void particlesScreenListsSearchesAndToggles() {
        minecraft.m_91152_(new ParticlesScreen(minecraft.f_91080_));
        // Only particle rows end in Enabled or Disabled; they are listed in id order, the mod's
        // own id included.
        List<String> rows = render().stream().filter(line -> line.endsWith("Enabled")).toList();
        assertEquals(List.of("minecraft:flame  Enabled", "minecraft:heart  Enabled", "minecraft:rain  Enabled",
                "minecraft:smoke  Enabled", "visualcontrol:block_breaking  Enabled"), rows);
        // The search must match flame regardless of case; otherwise no Enabled button would remain
        // and press would throw.
        type("FLA");
        press("Enabled");
        assertTrue(render().contains("minecraft:flame  Disabled"));
        assertEquals(List.of("minecraft:flame"), CLIENT.disabledParticles.get());
        // The row's label now reads Disabled, so that is the name pressed to enable flame again.
        press("Disabled");
        assertEquals(List.of(), CLIENT.disabledParticles.get());
        press("Disable All");
        assertEquals(5, CLIENT.disabledParticles.get().size());
        press("Enable All");
        assertEquals(List.of(), CLIENT.disabledParticles.get());
    }
    @Test
    void extrasScreenFlipsItsSetting() {
        minecraft.m_91152_(new ExtrasScreen(minecraft.f_91080_));
        press("Fog");
        assertFalse(CLIENT.fogEnabled.get());
        assertTrue(render().contains("Fog: OFF  Enchantment Glint: ON"));
        press("Fog");
        assertTrue(CLIENT.fogEnabled.get());
    }
}
