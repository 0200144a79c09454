// Stand-in for the camera media editor's effect renderer: the deferred effect call lands here.
package app.camera.media.edit.render.pipeline.effect;

import com.melsatra.graphicpath.render.engine.Transform;

public class EffectRenderer {
    public static void applyEffect(EffectRenderer renderer, float[] vertices, Transform transform, String filter, String lut, String beautify, float intensity, float lutIntensity, int texture, boolean flip, int[] viewport, int rotation, long timestampUs, String[] stickers, double aspect, long frameId) {
    }
}
