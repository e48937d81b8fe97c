package crashlytics.nativebridge;

/**
 * Files of one native crash session; the empty handle stands for a session with none.
 */
public final class SessionHandle {
}
