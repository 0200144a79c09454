// Stand-in for the Douyin open SDK's VideoObject: the local video paths of a share request.
package com.bytedance.sdk.open.aweme.base;

import java.util.ArrayList;

public class VideoObject {
    public ArrayList<String> mVideoPaths;
}
