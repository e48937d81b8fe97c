package R2;

/**
 * First part of a D1.k_2.
 */
public class i {
}
