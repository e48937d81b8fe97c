// Stand-in for a Firebase Crashlytics handler of a deferred component; there is no native crash
// component here, so it never becomes available and nothing is done with it.
package P4;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class h_2 implements Deferred.DeferredHandler {
    public final Object x;
    public final int y;

    public h_2(Object target, int kind) {
        this.x = target;
        this.y = kind;
    }

    @Override
    public void handle(Provider provider) {
    }
}
