// Stand-in for the ads SDK's ad request and its builder, which no registry serves here.
package c.d.b.c.a;

public class d_2 {
    public static class a_2 {
        public final Devices a = new Devices();

        /** Builds the request. */
        public d_2 a() {
            return new d_2();
        }
    }

    public static class Devices {
        /** Adds a test device: the stand-in serves no ads, test or real. */
        public void a(String id) {
        }
    }
}
