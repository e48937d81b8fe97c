/*
 * Used as a completion callback for a Deferred: the throwable it receives decides whether the
 * completer's future delegate gets the value, is cancelled or gets the failure. It always returns
 * Unit.
 */
package callbacks;

import java.util.concurrent.CancellationException;

import futures.FutureCompleter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;

/**
 * Hands a Deferred's outcome on to its completer's future: the value, the failure, or a
 * cancellation.
 */
public final class CompletionHandler implements Function1<Throwable, Unit> {
    public final FutureCompleter completer;
    public final int kind;
    public final Deferred deferred;

    public CompletionHandler(FutureCompleter completer, int kind, Deferred deferred) {
        this.completer = completer;
        this.kind = kind;
        this.deferred = deferred;
    }

    @Override
    public Unit invoke(Throwable cause) {
        // A null cause means normal completion, so getCompleted returns the value instead of
        // throwing.
        if (cause == null) {
            this.completer.future.delegate.set(this.deferred.getCompleted());
        } else if (cause instanceof CancellationException) {
            // This test comes before the general branch, so a cancellation cancels the future
            // instead of becoming its exception.
            this.completer.future.delegate.cancel(false);
        } else {
            this.completer.future.delegate.setException(cause);
        }
        return Unit.INSTANCE;
    }
}
