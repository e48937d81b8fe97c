/*
 * Acts as a coroutine exception handler, registered under the key given at construction. It prints
 * the stack trace of each exception it receives to standard error and does nothing else. Both type
 * branches behave the same.
 */
package app.scan.result;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionLogger extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int type;

    public ExceptionLogger(CoroutineContext.Key key, int type) {
        super(key);
        this.type = type;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
        switch (this.type) {
            case 0:
                th.printStackTrace();
                return;
            default:
                th.printStackTrace();
                return;
        }
    }
}
