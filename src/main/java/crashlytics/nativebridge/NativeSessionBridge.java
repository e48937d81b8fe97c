/*
 * Forwards native crash session queries to a delegate held in an atomic reference. While no
 * delegate is set, it answers with the shared EMPTY handle or false. Work that needs the deferred
 * component is registered through its whenAvailable, both at construction and for each deferred
 * session open.
 */
package crashlytics.nativebridge;

import P4.f_2;
import P4.h_2;

import android.util.Log;

import com.google.firebase.inject.Deferred;

import java.util.concurrent.atomic.AtomicReference;

import q4.l0_2;

public final class NativeSessionBridge {

    public static final SessionHandle EMPTY = new SessionHandle();

    /** Current native crash reporter, or null. */
    public final AtomicReference<NativeSessionBridge> delegate =
        new AtomicReference<>(null);

    public final Deferred component;

    public NativeSessionBridge(Deferred component) {
        this.component = component;
        // Registers a handler with the deferred component
        component.whenAvailable(new h_2(this, 10));
    }

    /**
     * Returns EMPTY rather than null when no delegate is set, so callers can use the result
     * without a null check.
     */
    public SessionHandle sessionFor(String sessionId) {
        NativeSessionBridge reporter = delegate.get();
        if (reporter == null) return EMPTY;
        return reporter.sessionFor(sessionId);
    }

    public boolean isReady() {
        final NativeSessionBridge reporter = delegate.get();
        return reporter != null && reporter.isReady();
    }

    public boolean hasSession(final String sessionId) {
        final NativeSessionBridge reporter = delegate.get();
        return reporter != null && reporter.hasSession(sessionId);
    }

    /** Defers opening a native session through the component. */
    public void deferOpenSession(String sessionId, long timestampMillis, l0_2 callback) {
        // The message is built before the loggable check, but it is written only when verbose
        // logging, level 2, is enabled for the FirebaseCrashlytics tag.
        String msg = "Deferring native open session: " + sessionId;
        if (Log.isLoggable("FirebaseCrashlytics", 2))
            Log.v("FirebaseCrashlytics", msg, null);

        final f_2 registration = new f_2(
            sessionId, timestampMillis, callback);
        component.whenAvailable(registration);
    }
}
