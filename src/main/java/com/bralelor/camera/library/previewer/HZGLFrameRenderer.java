/*
 * Renders preview frames through a GLSurfaceView renderer whose surface callbacks forward to
 * native GLES init, resize and render. A SerialWorker runs a ReadStreamTask, and start and cancel
 * share a lock so at most one task is queued at a time. A frame passed to onFrame goes to the raw
 * frame callback and, if a calibrated callback is set, through the shared HZPhotoProcessor's
 * preview calibration. release frees native state and drops the worker, so a later start builds a
 * new one.
 */
package com.bralelor.camera.library.previewer;

import android.opengl.GLSurfaceView;

import com.bralelor.camera.library.log.LogFormatter;
import com.bralelor.camera.library.photoprocessor.HZPhotoProcessor;
import com.bralelor.camera.library.worker.SerialWorker;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class HZGLFrameRenderer implements GLSurfaceView.Renderer{

    private HZIFrameCallback frameCallback;
    private HZICalibratedFrameCallback calibratedCallback;

    private SerialWorker worker;


    public HZGLFrameRenderer(HZIFrameCallback frameCallback) {
        this.frameCallback = frameCallback;
    }

    /**
     * Static entry point that starts native reading of the stream in the given folder on the given
     * renderer.
     */
    public static void startReadStream(HZGLFrameRenderer renderer, String path) {
        renderer.nativeStartReadStream(path);
    }

    public static HZIFrameCallback getFrameCallback(HZGLFrameRenderer renderer) {
        return renderer.frameCallback;
    }

    public static HZICalibratedFrameCallback getCalibratedCallback(HZGLFrameRenderer renderer) {
        return renderer.calibratedCallback;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        initGles();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        nativeGLESResize(width,height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        nativeGLESRender();
    }


    public void initGles(){
        // Passes 3 as the GLES version to native initialisation, which runs each time a surface is
        // created.
        nativeGLESInit(3);
    }

    public void setFrameCallback(HZIFrameCallback frameCallback) {
        this.frameCallback = frameCallback;
    }

    public void setCalibratedCallback(HZICalibratedFrameCallback calibratedCallback) {
        this.calibratedCallback = calibratedCallback;
    }

    /**
     * The raw callback gets the original buffer first, before any calibration is requested.
     */
    private void onFrame(byte[] data, int width, int height, int frameId) {
        if (this.frameCallback != null) {
            this.frameCallback.onFrame(data, width, height, frameId);
        }
        if (this.calibratedCallback != null) {
            // The result arrives later through the callback, so the fields are read again at
            // delivery time rather than captured now.
            HZPhotoProcessor.sharedProcessor().calibratePreview(data, new HZPhotoProcessor.IProcessorCalibrationResult(){

                @Override
                public void onPreviewCalibrated(byte[] calibratedData, int width, int height) {
                    // Delivery needs both callbacks to still be set, so clearing either one
                    // through its setter drops pending calibrated frames.
                    if (calibratedCallback != null && frameCallback != null) {
                        calibratedCallback.onCalibratedFrame(calibratedData, width, height);
                    }
                }
            });
        }
    }

    private native void nativeGLESInit(float version);

    private native void nativeGLESRender();

    private native void nativeGLESResize(int width,int height);

    private native void nativeStartReadStream(String folder);

    private native void nativeStopReadStream();

    private native void nativeRelease();


    /**
     * The worker is created lazily here, so calling cancel or release before the first start
     * touches no worker.
     */
    public synchronized void start() {
        if (this.worker == null) {
            this.worker = new SerialWorker("HZPreviewer");
        }
        // Only one read-stream task at a time
        if (this.worker.getPendingCount() >= 1L) {
            // A second start while a task is still pending is silently ignored.
            return;
        }
        this.worker.post(new ReadStreamTask(this));
    }

    public synchronized void cancel() {
        if (this.worker != null) {
            LogFormatter.start("Cancel task: ").append(this.worker.getPendingCount()).toString();
            this.worker.cancel();
        }
        // Native stream reading is stopped even when no worker exists.
        this.nativeStopReadStream();
    }

    /**
     * Unlike start and cancel this is not synchronized, and it nulls the worker so the next start
     * creates a fresh one.
     */
    public void release() {
        this.nativeRelease();
        if (this.worker != null) {
            this.worker.quit();
            this.worker = null;
        }
    }

}
