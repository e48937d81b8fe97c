// Stand-in for Firebase Crashlytics' rollout assignment entry.
package p4;

public record b_2(String rolloutId, String variantId, String parameterKey, String parameterValue, long templateVersion) {
}
