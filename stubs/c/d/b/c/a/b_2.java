// Stand-in for the ads SDK's ad listener, which no registry serves here: the stand-in ads never
// load, so nothing calls it.
package c.d.b.c.a;

public abstract class b_2 {
    /** The ad has loaded. */
    public void d() {
    }

    /** The ad was closed. */
    public void e() {
    }
}
