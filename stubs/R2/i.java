package R2;

/**
 * Stand-in for the first part of a D1.k_2 in the ads SDK (AdMob).
 */
public class i {
}
