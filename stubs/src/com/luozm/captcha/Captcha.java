// Stand-in for the Captcha slide-puzzle view (com.luozm.captcha): a picture with a hole in it and a
// slider that moves the missing piece across. Releasing the slider with the piece over the hole
// passes the check (onAccess with the time the drag took); anywhere else counts a failure
// (onFailed with the count) and a new hole is placed, and the third failure ends the check
// (onMaxFailed). The text the listener returns is shown under the slider.
package com.luozm.captcha;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Random;

public class Captcha extends LinearLayout {

    public interface CaptchaListener {
        String onAccess(long time);

        String onFailed(int failCount);

        String onMaxFailed();
    }

    private static final int MAX_FAILED = 3;
    private static final int SLIDER_MAX = 1000;
    /** How far, as a share of the piece's travel, the piece may lie from the hole and still pass. */
    private static final float TOLERANCE = 0.03f;

    private final Random random = new Random();
    private final PuzzleView puzzle;
    private final SeekBar slider;
    private final TextView hint;
    private CaptchaListener listener;
    private int failCount;
    private long startTime;

    public Captcha(Context context) {
        this(context, null);
    }

    public Captcha(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Captcha(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        puzzle = new PuzzleView(context);
        addView(puzzle, new LayoutParams(LayoutParams.MATCH_PARENT, dp(150)));
        slider = new SeekBar(context);
        slider.setMax(SLIDER_MAX);
        addView(slider, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        hint = new TextView(context);
        hint.setGravity(Gravity.CENTER);
        hint.setTextColor(Color.parseColor("#828289"));
        hint.setText("Drag the slider to fit the piece into the gap");
        addView(hint, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                puzzle.offset = (float) progress / SLIDER_MAX;
                puzzle.invalidate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                startTime = SystemClock.uptimeMillis();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                check();
            }
        });
        newPuzzle();
    }

    public void setCaptchaListener(CaptchaListener listener) {
        this.listener = listener;
    }

    private void check() {
        String msg = null;
        if (Math.abs(puzzle.offset - puzzle.target) <= TOLERANCE) {
            slider.setEnabled(false);
            if (listener != null) {
                msg = listener.onAccess(SystemClock.uptimeMillis() - startTime);
            }
        } else {
            failCount++;
            slider.setProgress(0);
            if (failCount >= MAX_FAILED) {
                slider.setEnabled(false);
                if (listener != null) {
                    msg = listener.onMaxFailed();
                }
            } else {
                newPuzzle();
                if (listener != null) {
                    msg = listener.onFailed(failCount);
                }
            }
        }
        if (msg != null) {
            hint.setText(msg);
        }
    }

    /** Places the hole somewhere in the right two thirds of the picture, at a random height. */
    private void newPuzzle() {
        puzzle.target = 0.3f + random.nextFloat() * 0.65f;
        puzzle.top = 0.15f + random.nextFloat() * 0.4f;
        puzzle.offset = (float) slider.getProgress() / SLIDER_MAX;
        puzzle.invalidate();
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    /** The picture: a gradient, the hole at target and the piece at offset (shares of the travel). */
    private static class PuzzleView extends View {
        float target;
        float top;
        float offset;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        PuzzleView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int w = getWidth();
            int h = getHeight();
            if (w <= 0 || h <= 0) {
                return;
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setShader(new LinearGradient(0, 0, w, h, Color.parseColor("#2BC689"),
                    Color.parseColor("#3A6FD8"), Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, w, h, paint);
            paint.setShader(null);
            float size = h * 0.3f;
            float travel = w - size;
            float y = h * top;
            paint.setColor(Color.argb(150, 0, 0, 0));
            canvas.drawRect(travel * target, y, travel * target + size, y + size, paint);
            paint.setColor(Color.argb(220, 255, 255, 255));
            canvas.drawRect(travel * offset, y, travel * offset + size, y + size, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(3f);
            paint.setColor(Color.parseColor("#2BC689"));
            canvas.drawRect(travel * offset, y, travel * offset + size, y + size, paint);
        }
    }
}
