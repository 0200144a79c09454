// Stand-in for the panorama camera SDK's system info: battery, SD card and storage (MB).
package com.bralelor.camera.library.cameramanager;

public class HZSystemInfoModel {
    public int mBatteryPercent;
    public boolean mHasSDCard;
    public float mFreeStorageMB;
    public float mTotalStorageMB;
    public int mColorTemperature;
}
