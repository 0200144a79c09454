/*
 * Plain record of a model view state (timestamp, field of view, distance, quaternion array and
 * pre-roll), held in public fields with private setters and printed by toString.
 */
package com.melsatra.arvbmg.common;

import java.util.Arrays;

public class ModelState {
    public double timestampMs;
    public float fov;
    public float distance;
    public double[] quat;
    public float preRoll;

    private void setTimestampMs(double timestampMs) {
        this.timestampMs = timestampMs;
    }

    private void setFov(float fov) {
        this.fov = fov;
    }

    private void setDistance(float distance) {
        this.distance = distance;
    }

    /**
     * Stores the caller's array itself, not a copy, so later changes to that array show up here.
     */
    private void setQuat(double[] quat) {
        this.quat = quat;
    }

    private void setPreRoll(float preRoll) {
        this.preRoll = preRoll;
    }

    @Override
    public String toString() {
        return "ModelState{" +
                "timestampMs=" + timestampMs +
                ", fov=" + fov +
                ", distance=" + distance +
                ", quat=" + Arrays.toString(quat) +
                ", preRoll=" + preRoll +
                '}';
    }
}
