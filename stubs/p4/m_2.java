// Stand-in for Firebase Crashlytics' rollout entry helper and its shared policy a.
package p4;

import U0.j;

public final class m_2 {
    public static final j a = new j();
}
