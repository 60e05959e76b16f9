// Stand-in for the ads SDK's ad size, which no registry serves here.
package c.d.b.c.a;

import android.content.Context;

public class e {
    public final int width;
    public final int height;
    /** The size as text, width by height in dp. */
    public final String c_4;

    public e(int width, int height) {
        this.width = width;
        this.height = height;
        this.c_4 = width + "x" + height;
    }

    /** An adaptive banner as wide as given, in dp: 50 dp high for 320, up to 90 for wider. */
    public static e a(Context context, int width) {
        return new e(width, Math.max(50, Math.min(90, width * 50 / 320)));
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof e && ((e) obj).width == width && ((e) obj).height == height;
    }

    @Override
    public int hashCode() {
        return 31 * width + height;
    }
}
