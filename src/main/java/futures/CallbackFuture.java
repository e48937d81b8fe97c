/*
 * A ListenableFuture that forwards every method to one inner ResolvableFuture, so listeners,
 * cancellation and blocking gets all act on that single future. The completer is stored alongside
 * it for the code that resolves delegate.
 */
package futures;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future that its FutureCompleter completes; the result is held by delegate.
 */
public final class CallbackFuture implements ListenableFuture {
    public final FutureCompleter completer;
    /**
     * Created with each instance, so it exists before any listener is added or the completer acts.
     */
    public final ResolvableFuture delegate = ResolvableFuture.create();

    public CallbackFuture(FutureCompleter completer) {
        this.completer = completer;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        this.delegate.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Cancelling the inner future also runs listeners added through addListener, and get then
        // throws CancellationException.
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }
}
