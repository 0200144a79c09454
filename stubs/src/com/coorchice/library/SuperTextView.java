// Stand-in for the SuperTextView library view (com.coorchice.library): a working TextView whose
// background is a shape filled with its solid colour, with a rounded corner and a stroke, and
// which draws one picture (a resource, a bitmap or an image loaded from a URL through Glide)
// centred over its text. Only the members the app calls, and the stv_* attributes of
// values/attrs_account.xml.
package com.coorchice.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ralmedex.stone.R;

public class SuperTextView extends TextView {

    private int solid;
    private float corner;
    private int strokeColor;
    private float strokeWidth;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView, defStyleAttr, 0);
        boolean shaped = a.hasValue(R.styleable.SuperTextView_stv_solid)
                || a.hasValue(R.styleable.SuperTextView_stv_stroke_width);
        solid = a.getColor(R.styleable.SuperTextView_stv_solid, 0);
        corner = a.getDimension(R.styleable.SuperTextView_stv_corner, 0f);
        strokeColor = a.getColor(R.styleable.SuperTextView_stv_stroke_color, 0);
        strokeWidth = a.getDimension(R.styleable.SuperTextView_stv_stroke_width, 0f);
        a.recycle();
        // A layout that gives neither a fill nor a stroke keeps its own android:background.
        if (shaped) {
            updateShape();
        }
    }

    public int getSolid() {
        return solid;
    }

    /** Fills the background shape with this colour. */
    public void setSolid(int solid) {
        this.solid = solid;
        updateShape();
    }

    /** Draws the outline of the background shape in this colour. */
    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        updateShape();
    }

    /** Sets the outline width in pixels; 0 draws no outline. */
    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        updateShape();
    }

    private void updateShape() {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(solid);
        shape.setCornerRadius(corner);
        if (strokeWidth > 0) {
            shape.setStroke(Math.round(strokeWidth), strokeColor);
        }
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

    /** Loads the image at this address and shows it like setDrawable; a blank address clears it. */
    public void setUrlImage(String url) {
        if (url == null || url.trim().isEmpty()) {
            showDrawable(null);
            return;
        }
        Glide.with(this).load(url).into(new CustomViewTarget<SuperTextView, Drawable>(this) {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                showDrawable(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                showDrawable(errorDrawable);
            }

            @Override
            protected void onResourceCleared(Drawable placeholder) {
                showDrawable(placeholder);
            }
        });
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
