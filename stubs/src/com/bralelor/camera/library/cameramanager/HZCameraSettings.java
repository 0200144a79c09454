// Stand-in for the panorama camera SDK's settings: reads firmware and system info of the simulated
// device, sets its modes and options, clears its photos and upgrades its firmware.
package com.bralelor.camera.library.cameramanager;

import java.io.File;

public class HZCameraSettings {
    private static final HZCameraSettings INSTANCE = new HZCameraSettings();
    private volatile boolean upgradeCancelled;

    public static HZCameraSettings sharedSettings() {
        return INSTANCE;
    }

    private boolean connected() {
        return HZCameraEnv.sharedEnv().connected;
    }

    public void readFirmwareInfo(HZIReadFirmwareInfoCallback callback) {
        HZCameraEvent event = new HZCameraEvent("readFirmwareInfo");
        if (!connected()) {
            callback.onFailed(event, -1);
            return;
        }
        callback.onSucceed(event);
        HZFirmwareInfoModel device = HZCameraEnv.sharedEnv().firmware;
        HZFirmwareInfoModel model = new HZFirmwareInfoModel();
        model.mSNNumber = device.mSNNumber;
        model.mFirmwareVersion = device.mFirmwareVersion;
        callback.onFirmwareInfoReceived(model);
    }

    public void getSystemInfo(HZIReadSystemInfoCallback callback) {
        if (!connected()) {
            callback.onFailed(new HZCameraEvent("getSystemInfo"), -1);
            return;
        }
        HZSystemInfoModel device = HZCameraEnv.sharedEnv().system;
        HZSystemInfoModel model = new HZSystemInfoModel();
        model.mBatteryPercent = device.mBatteryPercent;
        model.mHasSDCard = device.mHasSDCard;
        model.mFreeStorageMB = device.mFreeStorageMB;
        model.mTotalStorageMB = device.mTotalStorageMB;
        model.mColorTemperature = device.mColorTemperature;
        callback.onSystemInfoReceived(model);
    }

    public void setTakingPhotoMode(HZCameraStateModel.HZTakingPhotoMode mode, HZICommandCommonResultCallback callback) {
        result(callback, "setTakingPhotoMode");
    }

    public void setExposureCompensation(double value, HZICommandCommonResultCallback callback) {
        result(callback, "setExposureCompensation");
    }

    public void setColorTemperature(int kelvin, HZICommandCommonResultCallback callback) {
        if (connected()) {
            HZCameraEnv.sharedEnv().system.mColorTemperature = kelvin;
        }
        result(callback, "setColorTemperature");
    }

    public void deleteAllPhotos(HZICommandCommonResultCallback callback) {
        result(callback, "deleteAllPhotos");
    }

    public void upgradeFirmware(String path, HZIUpgradeFirmwareCallback callback) {
        upgradeCancelled = false;
        if (!connected() || !new File(path).isFile()) {
            callback.onFailed(-1, "firmware file not found");
            return;
        }
        for (int progress = 25; progress <= 100; progress += 25) {
            if (upgradeCancelled) {
                return;
            }
            callback.onProgress(progress);
        }
        HZCameraEnv.sharedEnv().connected = false;
        callback.onSucceed();
    }

    public void cancelUpgradeFirmware() {
        upgradeCancelled = true;
    }

    private void result(HZICommandCommonResultCallback callback, String command) {
        HZCameraEvent event = new HZCameraEvent(command);
        if (connected()) {
            callback.onSucceed(event);
        } else {
            callback.onFailed(event, -1);
        }
    }

    public interface HZIReadFirmwareInfoCallback {
        void onSucceed(HZCameraEvent hzCameraEvent);

        void onFailed(HZCameraEvent hzCameraEvent, int errorCode);

        void onFirmwareInfoReceived(HZFirmwareInfoModel hzFirmwareInfoModel);
    }

    public interface HZIReadSystemInfoCallback {
        void onSystemInfoReceived(HZSystemInfoModel hzSystemInfoModel);

        void onFailed(HZCameraEvent hzCameraEvent, int errorCode);
    }

    public interface HZIUpgradeFirmwareCallback {
        void onProgress(int progress);

        void onSucceed();

        void onFailed(int errorCode, String msg);
    }
}
