// Stand-in for ARCore's Session: a plain AR session on a device that stays where it is; it hands
// out frames at the origin, tracking, while resumed.
package com.google.ar.core;

import android.content.Context;

import java.util.Set;

public class Session {
    private Config config;
    private boolean resumed;

    public enum Feature {
    }

    public Session(Context context) {
    }

    public Session(Context context, Set<Feature> features) {
    }

    public void configure(Config config) {
        this.config = config;
    }

    public void resume() {
        resumed = true;
    }

    public void pause() {
        resumed = false;
    }

    public Frame update() {
        if (!resumed) {
            return new Frame(new Pose(new float[3], new float[]{0, 0, 0, 1}),
                    new Camera(TrackingState.PAUSED, TrackingFailureReason.NONE));
        }
        return new Frame(new Pose(new float[3], new float[]{0, 0, 0, 1}),
                new Camera(TrackingState.TRACKING, TrackingFailureReason.NONE));
    }
}
