// Stand-in for Minecraft's ParticleEngine.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.block.state.BlockState;

public class ParticleEngine {
    public final List<Particle> particles = new ArrayList<>();
    public void add(Particle particle) { particles.add(particle); }
    /**
     * Ignores its arguments and always adds a Particle, unlike Minecraft, which uses the type's
     * provider.
     */
    public Particle createParticle(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        Particle particle = new Particle();
        add(particle);
        return particle;
    }
    public void destroy(BlockPos pos, BlockState state) { for (int i = 0; i < 4; i++) { add(new Particle()); } }
    public void crack(BlockPos pos, Direction side) { add(new Particle()); }
}
