// Stand-in for the Tencent location SDK's TencentLocation: one location fix with its address
// parts.
package com.tencent.map.geolocation;

import android.os.Bundle;
import java.util.List;

public interface TencentLocation {
    /**
     * Only ERROR_OK is declared here; the library also names failure codes such as ERROR_NETWORK.
     */
    int ERROR_OK = 0;

    String getadCode();

    Bundle getExtra();

    double getAltitude();

    Integer getAreaStat();

    String getAddress();

    int getNationCode();

    String getName();

    int getCoordinateType();

    float getBearing();

    String getStreet();

    String getStreetNo();

    double getLongitude();

    String getProvider();

    String getProvince();

    long getElapsedRealtime();

    String getNation();

    double getLatitude();

    String getCity();

    String getSourceProvider();

    String getCityCode();

    float getSpeed();

    String getDistrict();

    float getFakeProbability();

    int getFakeReason();

    int isMockGps();

    String getTown();

    float getAccuracy();

    String getIndoorBuildingFloor();

    String getIndoorBuildingId();

    int getIndoorLocationType();

    List<TencentPoi> getPoiList();

    long getTime();

    double getDirection();

    int getGPSRssi();

    String getCityPhoneCode();

    String getVillage();
}
