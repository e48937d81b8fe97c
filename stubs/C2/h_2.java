// Stand-in for Firebase Crashlytics' rollout list: m replaces it and tells whether it changed,
// k gives the current entries.
package C2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class h_2 {
    public List a = new ArrayList();

    public synchronized boolean m(List entries) {
        if (this.a.equals(entries)) {
            return false;
        }
        this.a = new ArrayList(entries);
        return true;
    }

    public synchronized List k() {
        return Collections.unmodifiableList(new ArrayList(this.a));
    }
}
