// Stand-in for Forge's ForgeRegistry.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
    public void register(ResourceLocation key, V value) { entries.put(key, value); }
    public Set<ResourceLocation> getKeys() { return entries.keySet(); }
    /**
     * Missing keys give null; Forge returns the registry's default value, if any.
     */
    public V getValue(ResourceLocation key) { return entries.get(key); }
    public ResourceLocation getKey(V value) {
        for (Map.Entry<ResourceLocation, V> entry : entries.entrySet()) { if (entry.getValue() == value) { return entry.getKey(); } }
        return null;
    }
}
