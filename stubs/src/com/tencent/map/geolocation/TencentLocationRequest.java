// Stand-in for the Tencent location SDK's TencentLocationRequest: how detailed a fix is wanted.
package com.tencent.map.geolocation;

public class TencentLocationRequest {
    private int requestLevel;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public int getRequestLevel() {
        return requestLevel;
    }

    public void setRequestLevel(int requestLevel) {
        this.requestLevel = requestLevel;
    }
}
