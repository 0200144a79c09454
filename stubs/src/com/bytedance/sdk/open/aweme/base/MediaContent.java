// Stand-in for the Douyin open SDK's MediaContent: holds the media object of a share request.
package com.bytedance.sdk.open.aweme.base;

public class MediaContent {
    public VideoObject mMediaObject;
}
