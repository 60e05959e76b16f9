package app.scale;

import anim.BaseDrawable;

/**
 * Each entry in scales starts at 1.0 and is overwritten by a ScaleUpdateListener bound to that
 * index.
 */
public class ScaleDrawable extends BaseDrawable {
    public float[] scales = new float[]{1.0f, 1.0f, 1.0f};
}
