/*
 * Mod entry point; its constructor registers the settings that the mixins read.
 */
package com.example.visualcontrol;

import com.example.visualcontrol.config.ModConfigData;

import net.minecraftforge.fml.common.Mod;

@Mod("visualcontrol")
public class VisualControl {

    public VisualControl() {
        ModConfigData.register();
    }
}
