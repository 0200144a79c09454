// Stand-in for the Douyin open SDK's DouYinOpenApiFactory: keeps the config and makes the API
// object for an activity.
package com.bytedance.sdk.open.douyin;

import android.app.Activity;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public class DouYinOpenApiFactory {
    private static DouYinOpenConfig config;

    public static boolean init(DouYinOpenConfig douYinOpenConfig) {
        config = douYinOpenConfig;
        return config != null;
    }

    public static DouYinOpenApi create(Activity activity) {
        if (config == null || activity == null) {
            return null;
        }
        return new DouYinOpenApi(activity);
    }
}
