/*
 * Draws three dots side by side across the centre of the bounds and animates them as a staggered
 * pulse. Each animator's listener writes one entry of scales and calls invalidateSelf, and the
 * next draw reads scales to size each dot.
 */
package app.scale;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import anim.BaseDrawable;

import java.util.ArrayList;

public class ScaleDrawable extends BaseDrawable {
    public float[] scales = new float[]{1.0f, 1.0f, 1.0f};

    /** Three dots in a row, each scaled by its entry in scales. */
    @Override
    public void draw(Canvas canvas, Paint paint) {
        Rect bounds = getBounds();
        float gap = 4;
        // Three dots of six radii plus two gaps fill the smaller side. For 100x60 bounds, (60 - 8)
        // / 6 ≈ 8.67, so dot centres sit 21.33 apart and the row spans exactly 60.
        float radius = (Math.min(bounds.width(), bounds.height()) - gap * 2) / 6;
        float x = bounds.exactCenterX() - (radius * 2 + gap);
        for (int i = 0; i < 3; i++) {
            // Save and restore keep each dot's translate and scale from adding up on the next dot.
            canvas.save();
            canvas.translate(x + (radius * 2 + gap) * i, bounds.exactCenterY());
            canvas.scale(scales[i], scales[i]);
            canvas.drawCircle(0, 0, radius, paint);
            canvas.restore();
        }
    }

    /** One animator a dot, each a little behind the one before, shrinking and growing again. */
    @Override
    public ArrayList<ValueAnimator> onCreateAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.3f, 1.0f);
            animator.setDuration(750);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            // Start delays of 0, 120 and 240 ms offset the three 750 ms cycles, and the offset
            // holds while they repeat.
            animator.setStartDelay(120 * i);
            animator.addUpdateListener(new ScaleUpdateListener(this, i));
            animators.add(animator);
        }
        return animators;
    }
}
