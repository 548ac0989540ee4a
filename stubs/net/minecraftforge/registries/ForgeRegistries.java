// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistries {
    public static final ForgeRegistry<ParticleType<?>> PARTICLE_TYPES = new ForgeRegistry<>();
    static {
        // Only these four particle types exist here, not Minecraft's full set.
        for (String name : new String[] { "flame", "smoke", "heart", "rain" }) {
            PARTICLE_TYPES.register(new ResourceLocation("minecraft", name), new SimpleParticleType());
        }
    }
}
