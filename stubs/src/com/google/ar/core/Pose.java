// Stand-in for ARCore's Pose: a translation and a rotation quaternion (x, y, z, w).
package com.google.ar.core;

public class Pose {
    private final float[] translation;
    private final float[] rotation;

    public Pose(float[] translation, float[] rotation) {
        this.translation = translation.clone();
        this.rotation = rotation.clone();
    }

    public float[] getRotationQuaternion() {
        return rotation.clone();
    }

    /** Rotates point by the quaternion, then adds the translation. */
    public float[] transformPoint(float[] point) {
        float qx = rotation[0], qy = rotation[1], qz = rotation[2], qw = rotation[3];
        float x = point[0], y = point[1], z = point[2];
        float ix = qw * x + qy * z - qz * y;
        float iy = qw * y + qz * x - qx * z;
        float iz = qw * z + qx * y - qy * x;
        float iw = -qx * x - qy * y - qz * z;
        return new float[]{
                ix * qw + iw * -qx + iy * -qz - iz * -qy + translation[0],
                iy * qw + iw * -qy + iz * -qx - ix * -qz + translation[1],
                iz * qw + iw * -qz + ix * -qy - iy * -qx + translation[2]
        };
    }
}
