/*
 * A Callable that does no work and returns null; MobileVisionBase submits it to its model manager
 * in its constructor.
 */
package app.vision;

import com.google.android.gms.common.internal.GmsLogger;

import java.util.concurrent.Callable;

public final class EmptyCallable implements Callable {
    public static final EmptyCallable INSTANCE = new EmptyCallable();

    @Override
    public final Object call() {
        GmsLogger logger = MobileVisionBase.LOG;
        return null;
    }
}
