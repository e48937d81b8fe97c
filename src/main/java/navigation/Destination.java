package navigation;

/**
 * A navigation destination.
 */
public class Destination {
}
