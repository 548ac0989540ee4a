package com.example.visualcontrol;

import static example.Example.press;
import static example.Example.render;
import static example.Example.type;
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
        assertTrue(ModConfigData.CLIENT.waterEnabled.get());
        assertFalse(ModConfigData.CLIENT.fullbrightEnabled.get());
        assertEquals(List.of(), ModConfigData.CLIENT.disabledParticles.get());
    }
    @Test
    void pauseMenuButtonsOpenScreensThatReturn() {
        assertEquals(List.of("Game Menu", "Animations", "Particles", "Extras"), render());
        for (String button : List.of("Animations", "Particles", "Extras")) {
            press(button);
            assertFalse(minecraft.f_91080_ instanceof PauseScreen);
            press("Done");
            assertTrue(minecraft.f_91080_ instanceof PauseScreen);
        }
        press("Extras");
        minecraft.f_91080_.m_7379_();
        assertTrue(minecraft.f_91080_ instanceof PauseScreen);
    }
    @Test
    void toggleScreenFlipsAndSetsAllButExperimental() {
        minecraft.m_91152_(new ToggleScreen(minecraft.f_91080_));
        press("Water");
        assertFalse(ModConfigData.CLIENT.waterEnabled.get());
        press("Mob Limbs");
        press("Disable All");
        assertTrue(render().contains("XP Orb Spin: OFF"));
        assertFalse(ModConfigData.CLIENT.itemPickupEnabled.get());
        assertFalse(ModConfigData.CLIENT.mobLimbsEnabled.get());
        assertTrue(ModConfigData.CLIENT.handSwingEnabled.get());
        press("Enable All");
        assertTrue(ModConfigData.CLIENT.waterEnabled.get());
        assertFalse(ModConfigData.CLIENT.mobLimbsEnabled.get());
        press("Mob Limbs");
        assertTrue(ModConfigData.CLIENT.mobLimbsEnabled.get());
    }
    @Test
    void particlesScreenListsSearchesAndToggles() {
        minecraft.m_91152_(new ParticlesScreen(minecraft.f_91080_));
        List<String> rows = render().stream().filter(line -> line.endsWith("Enabled")).toList();
        assertEquals(List.of("minecraft:flame  Enabled", "minecraft:heart  Enabled", "minecraft:rain  Enabled",
                "minecraft:smoke  Enabled", "visualcontrol:block_breaking  Enabled"), rows);
        type("FLA");
        press("Enabled");
        assertTrue(render().contains("minecraft:flame  Disabled"));
        assertEquals(List.of("minecraft:flame"), ModConfigData.CLIENT.disabledParticles.get());
        press("Disabled");
        assertEquals(List.of(), ModConfigData.CLIENT.disabledParticles.get());
        press("Disable All");
        assertEquals(5, ModConfigData.CLIENT.disabledParticles.get().size());
        press("Enable All");
        assertEquals(List.of(), ModConfigData.CLIENT.disabledParticles.get());
    }
    @Test
    void extrasScreenFlipsItsSetting() {
        minecraft.m_91152_(new ExtrasScreen(minecraft.f_91080_));
        press("Fog");
        assertFalse(ModConfigData.CLIENT.fogEnabled.get());
        assertTrue(render().contains("Fog: OFF  Enchantment Glint: ON"));
        press("Fog");
        assertTrue(ModConfigData.CLIENT.fogEnabled.get());
    }
}
