// Stand-in for the Douyin open SDK's BaseResp: the result the Douyin app returns (error code 0 is
// success, -2 cancelled).
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseResp {
    public int errorCode;
    public String errorMsg;

    public abstract int getType();
}
