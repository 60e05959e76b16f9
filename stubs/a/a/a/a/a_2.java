// Stand-in for the ads SDK's entry point, which no registry serves here: it calls no server.
package a.a.a.a;

import android.content.Context;

import c.d.b.c.a.t.b_2;
import c.d.b.c.a.t.c_2;

public class a_2 {
    /** Initialises the ads SDK and hands the listener its status at once. */
    public static void a(Context context, c_2 listener) {
        listener.a(new b_2());
    }
}
