// Stand-in for the panorama camera SDK's preview frame callback.
package com.bralelor.camera.library.previewer;

public interface HZIFrameCallback {
    void onFrame(byte[] data, int width, int height, int frameId);
}
