// Stand-in for the Douyin open SDK's DouYinOpenApi. No Douyin app is present here: sharing is
// refused (false), and handleIntent turns a result intent (extras as the SDK writes them) into a
// Share.Response for the handler.
package com.bytedance.sdk.open.douyin.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.share.Share;

public class DouYinOpenApi {
    public static final String EXTRA_TYPE = "_aweme_open_sdk_params_type";
    public static final String EXTRA_ERROR_CODE = "_aweme_open_sdk_params_error_code";
    public static final String EXTRA_ERROR_MSG = "_aweme_open_sdk_params_error_msg";
    public static final String EXTRA_SUB_ERROR_CODE = "_aweme_open_sdk_params_sub_error_code";

    private final Activity activity;

    public DouYinOpenApi(Activity activity) {
        this.activity = activity;
    }

    public boolean isAppSupportShareToPublish() {
        return false;
    }

    public boolean share(Share.Request request) {
        return false;
    }

    public boolean handleIntent(Intent intent, IApiEventHandler handler) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null || extras.getInt(EXTRA_TYPE, 0) != Share.TYPE_SHARE) {
            handler.onErrorIntent(intent);
            return false;
        }
        Share.Response response = new Share.Response();
        response.errorCode = extras.getInt(EXTRA_ERROR_CODE, 0);
        response.errorMsg = extras.getString(EXTRA_ERROR_MSG);
        response.subErrorCode = extras.getInt(EXTRA_SUB_ERROR_CODE, 0);
        handler.onResp(response);
        return true;
    }
}
