package app.vision;

import U2.i;

import java.util.concurrent.Callable;

/**
 * Preload task body that does no work and always returns null.
 */
public final class EmptyCallable implements Callable {
    public static final EmptyCallable INSTANCE = new EmptyCallable();

    @Override
    public final Object call() {
        i logger = MobileVisionBase.LOG;
        return null;
    }
}
