// Stand-in for Minecraft's PoseStack.
package com.mojang.blaze3d.vertex;

import org.joml.Quaternionf;

public class PoseStack {
    public final Quaternionf rotation = new Quaternionf();
    /**
     * Multiplies a single stored quaternion, unlike Minecraft, which applies the rotation to the
     * top pose's matrices.
     */
    public void mulPose(Quaternionf quaternion) { rotation.mul(quaternion); }
}
