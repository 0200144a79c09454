// Stand-in for the panorama camera SDK's preview task: starts the renderer reading the camera's
// stream folder.
package com.bralelor.camera.library.previewer;

import com.bralelor.camera.library.cameramanager.HZCameraEnv;

public class ReadStreamTask implements Runnable {
    private final HZGLFrameRenderer renderer;

    public ReadStreamTask(HZGLFrameRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void run() {
        HZGLFrameRenderer.startReadStream(renderer, HZCameraEnv.sharedEnv().getWorkDirectory());
    }
}
