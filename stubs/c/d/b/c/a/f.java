// Stand-in for the ads SDK's banner view, which no registry serves here: a blank view of the
// banner's size that loads and shows no ad.
package c.d.b.c.a;

import android.content.Context;
import android.view.View;

public class f extends View {
    public String adUnitId;
    public e adSize;

    public f(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(e adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    /** Loads an ad: the stand-in has none to load. */
    public void a(d_2 request) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(adSize == null ? 0 : (int) (adSize.width * density),
                adSize == null ? 0 : (int) (adSize.height * density));
    }
}
