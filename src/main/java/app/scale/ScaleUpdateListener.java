/*
 * Copies each animated value into owner.scales at index and redraws the owner, tying one animator
 * to one dot. index must lie within scales, which is 0 to 2.
 */
package app.scale;

import android.animation.ValueAnimator;

public class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ScaleDrawable owner;
    public final int index;

    public ScaleUpdateListener(ScaleDrawable owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        owner.scales[index] = (float) animation.getAnimatedValue();
        owner.invalidateSelf();
    }
}
