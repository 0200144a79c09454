// Stand-in for the Tencent location SDK's TencentLocationManager (a plain stand-in: no Tencent
// service here). A single fresh fix is answered on the given looper. The place comes from the
// setting "tencent.location" (a system property "latitude,longitude,city[,address]"), else from the
// device's last known Android location (address parts left empty), else it is the default city
// (Shanghai, the app's own fallback). Without the setting, a fix needs a location permission;
// without one, or before the user has agreed to the privacy terms, it reports error 404
// "ERROR_NETWORK".
package com.tencent.map.geolocation;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import java.util.List;

public class TencentLocationManager {
    private static volatile TencentLocationManager instance;
    private static volatile boolean userAgreePrivacy;

    private final Context context;

    private TencentLocationManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            synchronized (TencentLocationManager.class) {
                if (instance == null) {
                    instance = new TencentLocationManager(context);
                }
            }
        }
        return instance;
    }

    public static void setUserAgreePrivacy(boolean agree) {
        userAgreePrivacy = agree;
    }

    public int requestSingleFreshLocation(TencentLocationRequest request,
                                          final TencentLocationListener listener, Looper looper) {
        // The place is worked out at once on the calling thread and only the answer is posted. The
        // request is not read here, while the library takes from it, among other things, how much
        // address detail a fix carries.
        final TencentLocation fix = userAgreePrivacy ? locate() : null;
        new Handler(looper == null ? Looper.getMainLooper() : looper).post(() -> {
            if (fix != null) {
                listener.onLocationChanged(fix, 0, "OK");
            } else {
                listener.onLocationChanged(null, 404, "ERROR_NETWORK");
            }
        });
        return 0;
    }

    private TencentLocation locate() {
        String setting = System.getProperty("tencent.location", "").trim();
        if (!setting.isEmpty()) {
            String[] parts = setting.split(",", 4);
            try {
                return new Place(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()),
                        parts.length > 2 ? parts[2].trim() : "", parts.length > 3 ? parts[3].trim() : "");
            } catch (RuntimeException e) {
                return null;
            }
        }
        if (context.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        // The library takes a fresh measurement for each request instead of reading a cached
        // Android location like this.
        Location last = lastKnown();
        return last != null ? new Fix(last) : new Place(31.230355, 121.473710, "Shanghai", "200 People's Avenue, Huangpu, Shanghai");
    }

    private Location lastKnown() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location l = manager.getLastKnownLocation(provider);
            if (l != null && (best == null || l.getTime() > best.getTime())) {
                best = l;
            }
        }
        return best;
    }

    /** A fix built from an Android location; the address parts are unknown here. */
    private static final class Fix implements TencentLocation {
        private final Location l;

        Fix(Location l) {
            this.l = l;
        }

        /**
         * Address parts are empty strings here, where the library fills them in from its own
         * lookup when the request asks for them.
         */
        public String getadCode() { return ""; }
        public Bundle getExtra() { return l.getExtras(); }
        public double getAltitude() { return l.getAltitude(); }
        public Integer getAreaStat() { return null; }
        public String getAddress() { return ""; }
        public int getNationCode() { return 0; }
        public String getName() { return ""; }
        public int getCoordinateType() { return 0; }
        public float getBearing() { return l.getBearing(); }
        public String getStreet() { return ""; }
        public String getStreetNo() { return ""; }
        public double getLongitude() { return l.getLongitude(); }
        public String getProvider() { return l.getProvider() == null ? "" : l.getProvider(); }
        public String getProvince() { return ""; }
        public long getElapsedRealtime() { return l.getElapsedRealtimeNanos() / 1_000_000L; }
        public String getNation() { return ""; }
        public double getLatitude() { return l.getLatitude(); }
        public String getCity() { return ""; }
        public String getSourceProvider() { return getProvider(); }
        public String getCityCode() { return ""; }
        public float getSpeed() { return l.getSpeed(); }
        public String getDistrict() { return ""; }
        public float getFakeProbability() { return 0f; }
        public int getFakeReason() { return 0; }
        public int isMockGps() { return 0; }
        public String getTown() { return ""; }
        public float getAccuracy() { return l.getAccuracy(); }
        public String getIndoorBuildingFloor() { return ""; }
        public String getIndoorBuildingId() { return ""; }
        public int getIndoorLocationType() { return 0; }
        public List<TencentPoi> getPoiList() { return null; }
        public long getTime() { return l.getTime(); }
        public double getDirection() { return l.getBearing(); }
        public int getGPSRssi() { return 0; }
        public String getCityPhoneCode() { return ""; }
        public String getVillage() { return null; }
    }

    /** A fix at a named place (from the setting or the default city). */
    private static final class Place implements TencentLocation {
        private final double latitude;
        private final double longitude;
        private final String city;
        private final String address;
        private final long time = System.currentTimeMillis();

        Place(double latitude, double longitude, String city, String address) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.city = city;
            this.address = address;
        }

        public String getadCode() { return ""; }
        public Bundle getExtra() { return new Bundle(); }
        public double getAltitude() { return 0; }
        public Integer getAreaStat() { return null; }
        public String getAddress() { return address; }
        public int getNationCode() { return 0; }
        public String getName() { return address.isEmpty() ? city : address; }
        public int getCoordinateType() { return 0; }
        public float getBearing() { return 0f; }
        public String getStreet() { return ""; }
        public String getStreetNo() { return ""; }
        public double getLongitude() { return longitude; }
        public String getProvider() { return "network"; }
        public String getProvince() { return ""; }
        /**
         * This is the epoch time the place was made, the same as getTime, unlike the library,
         * which gives the time since boot.
         */
        public long getElapsedRealtime() { return time; }
        public String getNation() { return ""; }
        public double getLatitude() { return latitude; }
        public String getCity() { return city; }
        public String getSourceProvider() { return getProvider(); }
        public String getCityCode() { return ""; }
        public float getSpeed() { return 0f; }
        public String getDistrict() { return ""; }
        public float getFakeProbability() { return 0f; }
        public int getFakeReason() { return 0; }
        public int isMockGps() { return 0; }
        public String getTown() { return ""; }
        /**
         * A fixed 30 here for every place, while the library reports each fix's own accuracy.
         */
        public float getAccuracy() { return 30f; }
        public String getIndoorBuildingFloor() { return ""; }
        public String getIndoorBuildingId() { return ""; }
        public int getIndoorLocationType() { return 0; }
        public List<TencentPoi> getPoiList() { return null; }
        public long getTime() { return time; }
        public double getDirection() { return 0; }
        public int getGPSRssi() { return 0; }
        public String getCityPhoneCode() { return ""; }
        public String getVillage() { return null; }
    }
}
