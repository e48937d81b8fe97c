// Stand-in for Firebase Remote Config's RolloutAssignment, as Crashlytics receives it.
package S4;

public abstract class e_2 {
}
