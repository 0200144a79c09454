// Stand-in for the panorama camera SDK's camera manager: connects to the simulated device, resets
// its position, previews and takes a shot (four fisheye frames written into the given folder).
package com.bralelor.camera.library.cameramanager;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class HZCameraManager {
    private static final HZCameraManager INSTANCE = new HZCameraManager();

    public static HZCameraManager sharedManager() {
        return INSTANCE;
    }

    public void connectCamera(HZIConnectCameraDelegate delegate) {
        HZCameraEnv.sharedEnv().connected = true;
        delegate.onConnected(HZCameraEnv.sharedEnv().firmware.mSNNumber);
    }

    public void disconnectCamera() {
        HZCameraEnv.sharedEnv().connected = false;
    }

    public void resetCameraPosition(HZIResetCameraPositionDelegate delegate) {
        if (!HZCameraEnv.sharedEnv().connected) {
            delegate.onFailed(new HZCameraEvent("resetCameraPosition"), -1);
            return;
        }
        delegate.onRotateStart();
        delegate.onRotateEnd();
    }

    public void startPreview(HZICommandCommonResultCallback callback) {
        result(callback, "startPreview");
    }

    public void stopPreview() {
    }

    public void takePhoto(String folder, HZITakePhotoDelegate delegate) {
        HZCameraEvent event = new HZCameraEvent("takePhoto");
        if (!HZCameraEnv.sharedEnv().connected) {
            delegate.onTakePhotoFailed(event, -1);
            return;
        }
        delegate.onTakePhotoStart();
        File dir = new File(folder);
        dir.mkdirs();
        int frames = 4;
        for (int i = 0; i < frames; i++) {
            Bitmap frame = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.rgb(90 + 40 * i, 120, 160));
            try (FileOutputStream out = new FileOutputStream(new File(dir, "fisheye_" + i + ".jpg"))) {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                delegate.onTakePhotoFailed(event, -2);
                return;
            }
            delegate.onDownloadProgress((i + 1) * 100 / frames);
        }
        delegate.onTakePhotoSucceed(dir.getAbsolutePath());
    }

    private void result(HZICommandCommonResultCallback callback, String command) {
        HZCameraEvent event = new HZCameraEvent(command);
        if (HZCameraEnv.sharedEnv().connected) {
            callback.onSucceed(event);
        } else {
            callback.onFailed(event, -1);
        }
    }

    public interface HZIConnectCameraDelegate {
        void onConnected(String cameraId);

        void onConnectFailed(HZCameraEvent event, int errorCode);
    }

    public interface HZIResetCameraPositionDelegate {
        void onRotateStart();

        void onRotateEnd();

        void onFailed(HZCameraEvent hzCameraEvent, int errorCode);
    }

    public interface HZITakePhotoDelegate {
        void onTakePhotoStart();

        void onDownloadProgress(int progress);

        void onTakePhotoSucceed(String folder);

        void onTakePhotoFailed(HZCameraEvent event, int errorCode);
    }
}
