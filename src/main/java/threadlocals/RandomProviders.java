/*
 * Chooses one RandomProvider for the process when the class is initialized. Below API level 34 it
 * is a ThreadLocalRandomProvider that gives each thread its own Random; otherwise it is a
 * FallbackRandomProvider. DEFAULT is a separate DefaultRandom.
 */
package threadlocals;

import android.os.Build;
import random.FallbackRandomProvider;

public abstract class RandomProviders {
    public static final DefaultRandom DEFAULT = new DefaultRandom();
    public static final RandomProvider randomProvider;

    static {
        RandomProvider threadLocalRandomProvider;
        Integer num = Build.VERSION.SDK_INT;
        if (num != null && num.intValue() < 34) {
            threadLocalRandomProvider = new ThreadLocalRandomProvider();
        } else {
            threadLocalRandomProvider = new FallbackRandomProvider();
        }
        randomProvider = threadLocalRandomProvider;
    }
}
