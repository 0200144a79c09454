// Stand-in for the Douyin open SDK's Share: the share request and the response of type 4.
package com.bytedance.sdk.open.aweme.share;

import com.bytedance.sdk.open.aweme.base.MediaContent;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public class Share {
    public static final int TYPE_SHARE = 4;

    public static class Request extends BaseReq {
        public MediaContent mMediaContent;
        public boolean shareToPublish;

        @Override
        public int getType() {
            return TYPE_SHARE;
        }
    }

    public static class Response extends BaseResp {
        public int subErrorCode;

        @Override
        public int getType() {
            return TYPE_SHARE;
        }
    }
}
