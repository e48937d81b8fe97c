/*
 * The count and flag are process-wide statics, and the private constructor blocks instances, so
 * all of this state is shared.
 */
package ads;

/**
 * Visits of the create list counted against the remote "create_inter_count"; shouldShow is raised
 * when the count is reached.
 */
public final class InterstitialCounter {
    public static int count;
    public static boolean shouldShow;

    private InterstitialCounter() {
    }
}
