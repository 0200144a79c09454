// Stand-in for the camera SDK render engine's transform (a 4x4 matrix handed to an effect).
package com.melsatra.graphicpath.render.engine;

public class Transform {
    public final float[] matrix = new float[16];
}
