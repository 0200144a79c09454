// Stand-in for ARCore's Frame: the device pose and the camera of one frame.
package com.google.ar.core;

public class Frame {
    private final Pose androidSensorPose;
    private final Camera camera;

    public Frame(Pose androidSensorPose, Camera camera) {
        this.androidSensorPose = androidSensorPose;
        this.camera = camera;
    }

    public Pose getAndroidSensorPose() {
        return androidSensorPose;
    }

    public Camera getCamera() {
        return camera;
    }
}
