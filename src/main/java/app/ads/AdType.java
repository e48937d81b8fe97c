/*
 * A plain enum with no fields, so only the constant names and their order carry meaning.
 */
package app.ads;

/**
 * Where an ad is placed: the banner kinds and the interstitial placements. The code holds no ad
 * unit ids; an ad's request names its placement.
 */
public enum AdType {
    BANNER_AD,
    COLLAPSE_BANNER_AD,
    SCAN_INTER_AD,
    SPLASH_INTER_AD
}
