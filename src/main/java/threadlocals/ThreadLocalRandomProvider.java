/*
 * Hands each thread its own Random, created on that thread's first call through a kind 0
 * ThreadLocalSource.
 */
package threadlocals;

import java.util.Random;

public final class ThreadLocalRandomProvider extends RandomProvider {
    public final ThreadLocalSource threadLocal = new ThreadLocalSource(0);

    @Override
    public final Random getRandom() {
        Object obj = this.threadLocal.get();
        return (Random) obj;
    }
}
