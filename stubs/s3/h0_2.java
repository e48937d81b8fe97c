// Stand-in for the measurement service of Firebase Analytics: w its app id, D its logger; e checks
// that a component was made.
package s3;

public final class h0_2 {
    public String w;
    public final M_2 D = new M_2();

    public static void e(M_2 logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
