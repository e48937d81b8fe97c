// Stand-in for Firebase Crashlytics' deferred open of a native session (session id, start time,
// session data); there is no native crash component here to open it.
package P4;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import q4.l0_2;

public final class f_2 implements Deferred.DeferredHandler {
    public final String x;
    public final long y;
    public final l0_2 z;

    public f_2(String sessionId, long timestamp, l0_2 data) {
        this.x = sessionId;
        this.y = timestamp;
        this.z = data;
    }

    @Override
    public void handle(Provider provider) {
    }
}
