// Stand-in for Minecraft's ItemPickupParticle.
package net.minecraft.client.particle;

public class ItemPickupParticle extends Particle {
}
