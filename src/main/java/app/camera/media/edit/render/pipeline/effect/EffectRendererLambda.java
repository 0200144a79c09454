/*
 * Captures every argument of one EffectRenderer.applyEffect call in final fields, so that the call
 * can be handed off as a Runnable and run later. The vertices, viewport and stickers arrays are
 * kept as references, not copies, so any change the caller makes to them before run() is seen by
 * the render.
 */
package app.camera.media.edit.render.pipeline.effect;

import com.melsatra.graphicpath.render.engine.Transform;

public final class EffectRendererLambda implements Runnable {
    public final EffectRenderer renderer;
    public final float[] vertices;
    public final Transform transform;
    public final String filter;
    public final String lut;
    public final String beautify;
    public final float intensity;
    public final float lutIntensity;
    public final int texture;
    public final boolean flip;
    public final int[] viewport;
    public final int rotation;
    public final long timestampUs;
    public final String[] stickers;
    public final double aspect;
    public final long frameId;

    /**
     * Stores each argument as given, with no checks, so null values reach applyEffect unchanged.
     */
    public EffectRendererLambda(EffectRenderer renderer, float[] vertices, Transform transform, String filter, String lut, String beautify, float intensity, float lutIntensity, int texture, boolean flip, int[] viewport, int rotation, long timestampUs, String[] stickers, double aspect, long frameId) {
        this.renderer = renderer;
        this.vertices = vertices;
        this.transform = transform;
        this.filter = filter;
        this.lut = lut;
        this.beautify = beautify;
        this.intensity = intensity;
        this.lutIntensity = lutIntensity;
        this.texture = texture;
        this.flip = flip;
        this.viewport = viewport;
        this.rotation = rotation;
        this.timestampUs = timestampUs;
        this.stickers = stickers;
        this.aspect = aspect;
        this.frameId = frameId;
    }

    @Override
    public final void run() {
        // Field order must match applyEffect's parameters; renderer is passed as the first argument.
        EffectRenderer.applyEffect(this.renderer, this.vertices, this.transform, this.filter, this.lut, this.beautify, this.intensity, this.lutIntensity, this.texture, this.flip, this.viewport, this.rotation, this.timestampUs, this.stickers, this.aspect, this.frameId);
    }
}
