/*
 * Adapts a coroutine Deferred into a CallbackFuture whose result is driven through a
 * FutureCompleter.
 */
package app.navigation.support;

import androidx.concurrent.futures.ResolvableFuture;

import callbacks.CompletionHandler;
import common.LangUtils;
import futures.CallbackFuture;
import futures.FutureCompleter;
import kotlinx.coroutines.Deferred;

public abstract class DeferredFutures {
    public static CallbackFuture asListenableFuture(Deferred deferred) {
        FutureCompleter completer = new FutureCompleter();
        completer.cancellationFuture = ResolvableFuture.create();
        CallbackFuture future = new CallbackFuture(completer);
        completer.future = future;
        completer.tag = LangUtils.class;
        try {
            // Registers for final completion (onCancelling false), run at once if the Deferred is
            // already done; if registering throws, the catch below fails the returned future with
            // that exception.
            deferred.invokeOnCompletion(false, true, new CompletionHandler(completer, 4, deferred));
            completer.tag = "Deferred.asListenableFuture";
        } catch (Exception e) {
            future.delegate.setException(e);
        }
        return future;
    }
}
