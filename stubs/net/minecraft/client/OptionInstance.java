// Stand-in for Minecraft's OptionInstance.
package net.minecraft.client;

public class OptionInstance<T> {
    /**
     * No setter here, unlike Minecraft's.
     */
    private final T value;
    public OptionInstance(T value) { this.value = value; }
    public T get() { return m_231551_(); }
    public T m_231551_() { return value; }
}
