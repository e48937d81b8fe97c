/*
 * A plain mutable holder: its three fields are public, non-final and null until assigned.
 */
package futures;

import androidx.concurrent.futures.ResolvableFuture;

/**
 * Completes a CallbackFuture: the future, a tag naming what completes it, and the future that is
 * set when the caller stops waiting.
 */
public final class FutureCompleter {
    public Object tag;
    public CallbackFuture future;
    public ResolvableFuture cancellationFuture;
}
