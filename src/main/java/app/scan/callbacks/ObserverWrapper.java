/*
 * Adapts a Kotlin Function1 into a LiveData Observer. Every change is forwarded to the wrapped
 * callback. Equality and hashing are based on the callback, which getFunctionDelegate exposes, so
 * two wrappers around the same function behave as one observer.
 */
package app.scan.callbacks;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverWrapper implements Observer, FunctionAdapter {

    /**
     * Every branch below does the same thing, so kind affects neither delivery nor equality.
     */
    public final int kind;
    public final Function1 callback;

    public ObserverWrapper(Function1 action, int i) {
        this.kind = i;
        this.callback = action;
    }

    @Override
    public final void onChanged(Object it) {
        switch (this.kind) {
            case 0:
                // The value is passed through unchanged, including null.
                this.callback.invoke(it);
                return;
            case 1:
                this.callback.invoke(it);
                return;
            default:
                this.callback.invoke(it);
                return;
        }
    }

    /**
     * Equal to any other Observer that exposes an equal callback through getFunctionDelegate(). A new wrapper around
     * the same callback therefore compares equal to one already registered.
     */
    @Override
    public final boolean equals(Object other) {
        switch (this.kind) {
            case 0:
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    // kind is not compared, so wrappers with different kinds around the same
                    // callback are still equal.
                    return this.callback.equals(((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
            case 1:
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    return this.callback.equals(((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
            default:
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    return this.callback.equals(((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                // The hash comes from the callback alone, which matches equals, so hash-based
                // collections hold one entry per callback.
                return this.callback.hashCode();
            case 1:
                return this.callback.hashCode();
            default:
                return this.callback.hashCode();
        }
    }

    @Override
    public final Function1 getFunctionDelegate() {
        switch (this.kind) {
            case 0:
                return this.callback;
            case 1:
                return this.callback;
            default:
                return this.callback;
        }
    }
}
