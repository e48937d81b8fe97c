// Stand-in for Firebase Crashlytics' user metadata: its rollout list A and the worker w that
// persists it.
package n;

import C2.h_2;
import c1.g_2;

public final class d1_2 {
    public final h_2 A;
    public final g_2 w;

    public d1_2(h_2 rollouts, g_2 worker) {
        this.A = rollouts;
        this.w = worker;
    }
}
