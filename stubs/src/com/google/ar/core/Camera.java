// Stand-in for ARCore's Camera: its tracking state and the reason tracking failed.
package com.google.ar.core;

public class Camera {
    private final TrackingState trackingState;
    private final TrackingFailureReason trackingFailureReason;

    public Camera(TrackingState trackingState, TrackingFailureReason trackingFailureReason) {
        this.trackingState = trackingState;
        this.trackingFailureReason = trackingFailureReason;
    }

    public TrackingState getTrackingState() {
        return trackingState;
    }

    public TrackingFailureReason getTrackingFailureReason() {
        return trackingFailureReason;
    }
}
