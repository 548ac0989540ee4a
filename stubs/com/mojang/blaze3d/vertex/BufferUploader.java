// Stand-in for Minecraft's BufferUploader.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

public class BufferUploader {
    public static final List<String> drawn = new ArrayList<>();
    /**
     * Records the buffer's name instead of drawing it, unlike Minecraft, which uploads and draws
     * the buffer.
     */
    public static void drawWithShader(BufferBuilder.RenderedBuffer buffer) { drawn.add(buffer.name()); buffer.release(); }
}
