// Stand-in for the SuperTextView library view (com.coorchice.library): a working TextView whose
// background is a shape filled with its solid colour. Only the members the app calls.
package com.coorchice.library;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class SuperTextView extends TextView {

    private int solid;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getSolid() {
        return solid;
    }

    /** Fills the background shape with this colour. */
    public void setSolid(int solid) {
        this.solid = solid;
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(solid);
        setBackground(shape);
    }

    private Drawable drawable;

    /** Shows this picture centred in the view, scaled down to fit inside its padding. */
    public void setDrawable(int drawableRes) {
        showDrawable(getContext().getDrawable(drawableRes));
    }

    /** Shows this bitmap centred in the view, scaled down to fit inside its padding. */
    public void setDrawable(Bitmap bitmap) {
        showDrawable(bitmap == null ? null : new BitmapDrawable(getResources(), bitmap));
    }

    private void showDrawable(Drawable d) {
        drawable = d;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawable == null) {
            return;
        }
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        int dw = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : w;
        int dh = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : h;
        if (w <= 0 || h <= 0 || dw <= 0 || dh <= 0) {
            return;
        }
        float scale = Math.min(1f, Math.min((float) w / dw, (float) h / dh));
        int sw = Math.round(dw * scale);
        int sh = Math.round(dh * scale);
        int left = getPaddingLeft() + (w - sw) / 2;
        int top = getPaddingTop() + (h - sh) / 2;
        drawable.setBounds(left, top, left + sw, top + sh);
        drawable.draw(canvas);
    }
}
