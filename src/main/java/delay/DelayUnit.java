/*
 * Reordering the constants would change the ordinals that readers depend on.
 */
package delay;

/** The unit of an app-open initial delay; AppOpenManager reads the ordinal (0 hours, 1 days). */
public enum DelayUnit {
    HOURS,
    DAYS
}
