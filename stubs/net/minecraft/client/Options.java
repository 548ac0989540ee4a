// Stand-in for Minecraft's Options.
package net.minecraft.client;

public class Options {
    /**
     * Fixed at 0.5, unlike saved options.
     */
    private final OptionInstance<Double> gamma = new OptionInstance<>(0.5D);
    public OptionInstance<Double> m_231927_() { return gamma; }
}
