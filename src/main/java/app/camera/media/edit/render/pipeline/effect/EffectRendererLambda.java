package app.camera.media.edit.render.pipeline.effect;

import com.melsatra.graphicpath.render.engine.Transform;

/**
 * Holds one deferred call to EffectRenderer.applyEffect, with every argument fixed at
 * construction.
 */
public final class EffectRendererLambda implements Runnable {
    public final EffectRenderer f$0;
    public final float[] f$1;
    public final Transform f$2;
    public final String f$3;
    public final String f$4;
    public final String f$5;
    public final float f$6;
    public final float f$7;
    public final int f$8;
    public final boolean f$9;
    public final int[] f$10;
    public final int f$11;
    public final long f$12;
    public final String[] f$13;
    public final double f$14;
    public final long f$15;

    /**
     * Arrays are stored by reference, so changes the caller makes to them before run are seen by
     * the call.
     */
    public EffectRendererLambda(EffectRenderer effectRenderer, float[] fArr, Transform transform, String str, String str2, String str3, float f, float f2, int i, boolean z, int[] iArr, int i2, long j, String[] strArr, double d, long j2) {
        this.f$0 = effectRenderer;
        this.f$1 = fArr;
        this.f$2 = transform;
        this.f$3 = str;
        this.f$4 = str2;
        this.f$5 = str3;
        this.f$6 = f;
        this.f$7 = f2;
        this.f$8 = i;
        this.f$9 = z;
        this.f$10 = iArr;
        this.f$11 = i2;
        this.f$12 = j;
        this.f$13 = strArr;
        this.f$14 = d;
        this.f$15 = j2;
    }

    @Override
    public final void run() {
        // Field order must match applyEffect's parameters; f$0 is passed as the first argument.
        EffectRenderer.applyEffect(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, this.f$15);
    }
}
