/*
 * Wraps an e value built from a width and height so that fixed ad sizes can be kept as named
 * constants, with equality, hashing and the string form all taken from that wrapped value.
 */
package app.ads;

import c.d.b.c.a.e;

@Deprecated
public final class AdSize {
    public static final AdSize FLUID = new AdSize(-1, -2);
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);
    public static final AdSize FULL_BANNER = new AdSize(468, 60);
    public static final AdSize LEADERBOARD = new AdSize(728, 90);
    public static final AdSize WIDE_SKYSCRAPER = new AdSize(160, 600);
    public final e delegate;


    public AdSize(int width, int height) {
        this(new e(width, height));
    }

    public AdSize(e delegate) {
        this.delegate = delegate;
    }

    /**
     * A null or non-AdSize argument fails the instanceof test and gives false; otherwise the two
     * delegates alone decide equality.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AdSize)) {
            return false;
        }
        return this.delegate.equals(((AdSize) obj).delegate);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final String toString() {
        return this.delegate.c_4;
    }
}
