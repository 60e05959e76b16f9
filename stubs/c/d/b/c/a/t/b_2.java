// Stand-in for the ads SDK's initialisation status, which no registry serves here.
package c.d.b.c.a.t;

public class b_2 {
}
