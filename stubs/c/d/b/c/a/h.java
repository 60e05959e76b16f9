// Stand-in for the ads SDK's interstitial ad, which no registry serves here: it loads no ad, so
// its listener is never called and showing does nothing.
package c.d.b.c.a;

import android.content.Context;

public class h {
    public final Shower a = new Shower();
    public b_2 listener;

    public h(Context context) {
    }

    /** Sets the listener. */
    public void a(b_2 listener) {
        this.listener = listener;
    }

    public static class Shower {
        /** Shows the loaded ad: there is none. */
        public void b() {
        }
    }
}
