// Stand-in for the panorama camera SDK's environment: the one camera device (a plain simulated
// device that is always in reach), its work folder and the switch between known cameras.
package com.bralelor.camera.library.cameramanager;

import android.content.Context;

import java.io.File;

public class HZCameraEnv {
    private static final HZCameraEnv INSTANCE = new HZCameraEnv();

    /** The simulated device. */
    final HZFirmwareInfoModel firmware = new HZFirmwareInfoModel();
    final HZSystemInfoModel system = new HZSystemInfoModel();
    boolean connected;
    private String workDirectory = System.getProperty("java.io.tmpdir") + "/hzcamera";

    private HZCameraEnv() {
        firmware.mSNNumber = "YW0000000001";
        firmware.mFirmwareVersion = "2.3.0";
        system.mBatteryPercent = 100;
        system.mHasSDCard = true;
        system.mFreeStorageMB = 48000f;
        system.mTotalStorageMB = 64000f;
        system.mColorTemperature = 5000;
    }

    public static HZCameraEnv sharedEnv() {
        return INSTANCE;
    }

    public void init(Context context) {
        workDirectory = new File(context.getFilesDir(), "hzcamera").getAbsolutePath();
        new File(workDirectory).mkdirs();
    }

    public String getWorkDirectory() {
        return workDirectory;
    }

    public void switchToCamera(String cameraId, ISwitchCameraDelegate delegate) {
        if (cameraId == null || cameraId.trim().isEmpty()) {
            delegate.onSwitchToCameraFailed(cameraId);
        } else {
            delegate.onSwitchToCameraSucceed(cameraId);
        }
    }

    public interface ISwitchCameraDelegate {
        void onSwitchToCameraSucceed(String cameraId);

        void onSwitchToCameraFailed(String cameraId);

        void onNeedInitCamera(String cameraId);

        void onNeedUpdateCamera(String cameraId);
    }
}
