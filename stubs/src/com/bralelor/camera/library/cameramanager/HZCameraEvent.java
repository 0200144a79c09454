// Stand-in for the panorama camera SDK's event: names the command a callback answers.
package com.bralelor.camera.library.cameramanager;

public class HZCameraEvent {
    public final String mCommand;

    public HZCameraEvent(String command) {
        this.mCommand = command;
    }

    @Override
    public String toString() {
        return "HZCameraEvent{" + mCommand + "}";
    }
}
