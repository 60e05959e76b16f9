// Stand-in for the persistent search box library's search result, which no registry serves here.
package c.g.a.a;

import android.graphics.drawable.Drawable;

public class i {
    public final String title;
    public final Drawable icon;

    public i(String title, Drawable icon) {
        this.title = title;
        this.icon = icon;
    }
}
