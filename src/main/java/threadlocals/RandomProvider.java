/*
 * Subclasses choose the source; FallbackRandomProvider returns the thread's ThreadLocalRandom.
 */
package threadlocals;

import java.util.Random;

/**
 * Hands out the Random that the calling thread should use.
 */
public abstract class RandomProvider {
    public abstract Random getRandom();
}
