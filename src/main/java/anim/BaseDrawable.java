/*
 * Supplies the Drawable and Animatable plumbing for drawables that animate themselves.
 * draw(Canvas) hands the one shared paint to the subclass's two-argument draw, and alpha and
 * colour-filter changes go onto that same paint and then redraw. start() asks the subclass for its
 * animators only once and keeps that list, then starts every animator unless one is already
 * started. stop() ends them all, and isRunning() is true while any animator is started.
 */
package anim;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/**
 * A drawable that animates itself: subclasses draw with the shared paint and make the animators,
 * which start and stop together.
 */
public abstract class BaseDrawable extends Drawable implements Animatable {
    /**
     * Every draw call gets this same paint, so alpha and colour filter set on the drawable apply
     * to whatever the subclass draws.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Null until the first start(); later starts reuse this same list, so onCreateAnimators must
     * not return null.
     */
    public ArrayList<ValueAnimator> animators;

    public BaseDrawable() {
        paint.setColor(0xFF1E88E5);
        paint.setStyle(Paint.Style.FILL);
    }

    public abstract void draw(Canvas canvas, Paint paint);

    /** Made once, on the first start. */
    public abstract ArrayList<ValueAnimator> onCreateAnimators();

    @Override
    public void draw(Canvas canvas) {
        draw(canvas, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return paint.getAlpha();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Always reported as translucent, whatever the paint's alpha.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        if (animators == null) {
            animators = onCreateAnimators();
        }
        // If even one animator is already started, none are started again.
        if (isRunning()) {
            return;
        }
        for (ValueAnimator animator : animators) {
            animator.start();
        }
        invalidateSelf();
    }

    @Override
    public void stop() {
        if (animators != null) {
            for (ValueAnimator animator : animators) {
                // end() jumps each animator to its end value, so the last frame is applied and
                // isStarted() turns false, which makes isRunning() false.
                animator.end();
            }
        }
    }

    @Override
    public boolean isRunning() {
        if (animators != null) {
            for (ValueAnimator animator : animators) {
                if (animator.isStarted()) {
                    return true;
                }
            }
        }
        return false;
    }
}
