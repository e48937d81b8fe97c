/*
 * ThreadLocalRandom.current is fetched on each call, so the returned Random must stay on the
 * calling thread.
 */
package random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import threadlocals.RandomProvider;

/**
 * Uses the platform's per-thread generator.
 */
public final class FallbackRandomProvider extends RandomProvider {
    @Override
    public final Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
