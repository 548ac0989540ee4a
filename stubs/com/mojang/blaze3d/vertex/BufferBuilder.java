// Stand-in for Minecraft's BufferBuilder.
package com.mojang.blaze3d.vertex;

public class BufferBuilder {
    public static int claimed;
    public record RenderedBuffer(String name) {
        public RenderedBuffer { claimed++; }
        public void release() { claimed--; }
    }
}
