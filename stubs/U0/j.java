// Stand-in for the Firebase Crashlytics policy object p4.m_2.a holds.
package U0;

public final class j {
}
