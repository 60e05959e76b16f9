// Stand-in for the ads SDK's listener for the end of initialisation, which no registry serves here.
package c.d.b.c.a.t;

public interface c_2 {
    void a(b_2 initializationStatus);
}
