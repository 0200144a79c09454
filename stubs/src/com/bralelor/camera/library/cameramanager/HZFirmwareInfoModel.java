// Stand-in for the panorama camera SDK's firmware info: serial number and firmware version.
package com.bralelor.camera.library.cameramanager;

public class HZFirmwareInfoModel {
    public String mSNNumber = "";
    public String mFirmwareVersion = "";
}
