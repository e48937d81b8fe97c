// Stand-in for Firebase Crashlytics' static session data handed to a native session.
package q4;

public final class l0_2 {
}
