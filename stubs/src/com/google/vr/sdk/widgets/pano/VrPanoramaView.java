// Stand-in for the Google VR panorama widget: a plain view showing the panorama bitmap flat
// (no sphere, no sensors); the button switches are kept and do nothing else.
package com.google.vr.sdk.widgets.pano;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

public class VrPanoramaView extends ImageView {

    public VrPanoramaView(Context context) {
        super(context);
    }

    public VrPanoramaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadImageFromBitmap(Bitmap bitmap, Options options) {
        setImageBitmap(bitmap);
    }

    public void setInfoButtonEnabled(boolean enabled) {
    }

    public void setFullscreenButtonEnabled(boolean enabled) {
    }

    public void setStereoModeButtonEnabled(boolean enabled) {
    }

    public static class Options {
        public static final int TYPE_MONO = 1;

        public int inputType = TYPE_MONO;
    }
}
