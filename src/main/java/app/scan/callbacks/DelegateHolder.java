/*
 * Adapts a single-argument callback to a lifecycle Observer: onChanged passes each emitted value
 * to the wrapped delegate, and getFunctionDelegate, equals and hashCode expose or compare it. The
 * integer kind set at construction picks the type the delegate is cast to in every method, so kind
 * and delegate must agree. A mismatch is not caught when the holder is built and surfaces as a
 * ClassCastException on the first call that casts. Identity follows the delegate alone: two
 * holders wrapping equal delegates are equal and hash alike whatever their kinds.
 */
package app.scan.callbacks;

import androidx.lifecycle.Observer;

import app.ui.callbacks.CallbackDispatcher;
import applanguages.ItemCallback;
import barcode.creation.CreateTypeListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

// Wraps a callback as an Observer; kind tells which callback type the delegate is
// (plain Function1 for the kinds whose callback classes no caller builds)
public final class DelegateHolder implements Observer, FunctionAdapter {
    /**
     * The callback every method reads; nothing checks it for null, so a null delegate fails with a
     * NullPointerException on the first onChanged, equals or hashCode call.
     */
    public final Function1 delegate;

    /**
     * Selects the cast: onChanged reads 0, 3 and values outside 1 to 28 as Function1, 1 as
     * HistoryActivityCallback, 4 as CreateTypeListener, and 2 and 5 through 28 as
     * CallbackDispatcher; the other three methods read 3 as ItemCallback.
     */
    public final int kind;

    /**
     * Stores both values as given; no check ties kind to the delegate's runtime type, so callers
     * must pass a matching pair.
     */
    public DelegateHolder(Function1 action, int kind) {
        this.kind = kind;
        this.delegate = action;
    }

    /**
     * Called with each value the observed source emits; any exception from a cast or from the
     * delegate propagates to the caller.
     */
    @Override
    public void onChanged(Object obj) {
        // Every case ends by calling invoke on the same delegate with the unchanged value; the
        // cases differ only in the cast, which fails if kind names a type the delegate is not.
        switch (kind) {
            case 0: ((Function1) delegate).invoke(obj); break;
            // Kind 1 needs the delegate to be a HistoryActivityCallback, whose own kind then
            // decides what the value means.
            case 1: ((HistoryActivityCallback) delegate).invoke(obj); break;
            case 2: ((CallbackDispatcher) delegate).invoke(obj); break;
            // Kind 3 only needs a Function1 here, but getFunctionDelegate, equals and hashCode
            // cast it to ItemCallback, so a kind-3 delegate must be an ItemCallback for those
            // calls to work.
            case 3: ((Function1) delegate).invoke(obj); break;
            // Kind 4 expects a CreateTypeListener.
            case 4: ((CreateTypeListener) delegate).invoke(obj); break;
            // Kinds 2 and 5 through 28 all take the same CallbackDispatcher cast, so the number
            // alone makes no difference to what is called.
            case 5: ((CallbackDispatcher) delegate).invoke(obj); break;
            case 6: ((CallbackDispatcher) delegate).invoke(obj); break;
            case 7: ((CallbackDispatcher) delegate).invoke(obj); break;
            case 8: ((CallbackDispatcher) delegate).invoke(obj); break;
            case 9: ((CallbackDispatcher) delegate).invoke(obj); break;
            case 10: ((CallbackDispatcher) delegate).invoke(obj); break;
            case 11: ((CallbackDispatcher) delegate).invoke(obj); break;
            case 12: ((CallbackDispatcher) delegate).invoke(obj); break;
            case 13: ((CallbackDispatcher) delegate).invoke(obj); break;
            case 14: ((CallbackDispatcher) delegate).invoke(obj); break;
            case 15: ((CallbackDispatcher) delegate).invoke(obj); break;
            case 16: ((CallbackDispatcher) delegate).invoke(obj); break;
            case 17: ((CallbackDispatcher) delegate).invoke(obj); break;
            case 18: ((CallbackDispatcher) delegate).invoke(obj); break;
            case 19: ((CallbackDispatcher) delegate).invoke(obj); break;
            case 20: ((CallbackDispatcher) delegate).invoke(obj); break;
            case 21: ((CallbackDispatcher) delegate).invoke(obj); break;
            case 22: ((CallbackDispatcher) delegate).invoke(obj); break;
            case 23: ((CallbackDispatcher) delegate).invoke(obj); break;
            case 24: ((CallbackDispatcher) delegate).invoke(obj); break;
            case 25: ((CallbackDispatcher) delegate).invoke(obj); break;
            case 26: ((CallbackDispatcher) delegate).invoke(obj); break;
            case 27: ((CallbackDispatcher) delegate).invoke(obj); break;
            case 28: ((CallbackDispatcher) delegate).invoke(obj); break;
            // Negative kinds and kinds above 28 end here and need only a Function1.
            default: ((Function1) delegate).invoke(obj); break;
        }
    }

    /**
     * Gives FunctionAdapter users the wrapped callback, so two adapters can be compared by what
     * they wrap rather than by wrapper identity.
     */
    @Override
    public Function1 getFunctionDelegate() {
        // Returns the same delegate object for every kind; the cast only checks its type, and
        // equals on the other side compares holders through this result.
        switch (kind) {
            case 0: return (Function1) delegate;
            case 1: return (HistoryActivityCallback) delegate;
            case 2: return (CallbackDispatcher) delegate;
            case 3: return (ItemCallback) delegate;
            case 4: return (CreateTypeListener) delegate;
            case 5: return (CallbackDispatcher) delegate;
            case 6: return (CallbackDispatcher) delegate;
            case 7: return (CallbackDispatcher) delegate;
            case 8: return (CallbackDispatcher) delegate;
            case 9: return (CallbackDispatcher) delegate;
            case 10: return (CallbackDispatcher) delegate;
            case 11: return (CallbackDispatcher) delegate;
            case 12: return (CallbackDispatcher) delegate;
            case 13: return (CallbackDispatcher) delegate;
            case 14: return (CallbackDispatcher) delegate;
            case 15: return (CallbackDispatcher) delegate;
            case 16: return (CallbackDispatcher) delegate;
            case 17: return (CallbackDispatcher) delegate;
            case 18: return (CallbackDispatcher) delegate;
            case 19: return (CallbackDispatcher) delegate;
            case 20: return (CallbackDispatcher) delegate;
            case 21: return (CallbackDispatcher) delegate;
            case 22: return (CallbackDispatcher) delegate;
            case 23: return (CallbackDispatcher) delegate;
            case 24: return (CallbackDispatcher) delegate;
            case 25: return (CallbackDispatcher) delegate;
            case 26: return (CallbackDispatcher) delegate;
            case 27: return (CallbackDispatcher) delegate;
            case 28: return (CallbackDispatcher) delegate;
            default: return (Function1) delegate;
        }
    }

    /**
     * Matches any object that is both an Observer and a FunctionAdapter, including adapters of
     * other classes, then compares this delegate with the other's function delegate; kind is
     * ignored on both sides, and null or any other object gives false.
     */
    @Override
    public boolean equals(Object obj) {
        boolean result;
        switch (kind) {
            // For instance, holders built with kinds 2 and 7 around the same CallbackDispatcher
            // instance both reach a comparison of that instance with itself, so they are equal as
            // long as its equals is reflexive.
            case 0: result = (obj instanceof Observer && obj instanceof FunctionAdapter) ? ((Function1) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false; break;
            case 1: result = (obj instanceof Observer && obj instanceof FunctionAdapter) ? ((HistoryActivityCallback) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false; break;
            case 2: result = (obj instanceof Observer && obj instanceof FunctionAdapter) ? ((CallbackDispatcher) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false; break;
            case 3: result = (obj instanceof Observer && obj instanceof FunctionAdapter) ? ((ItemCallback) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false; break;
            case 4: result = (obj instanceof Observer && obj instanceof FunctionAdapter) ? ((CreateTypeListener) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false; break;
            case 5: result = (obj instanceof Observer && obj instanceof FunctionAdapter) ? ((CallbackDispatcher) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false; break;
            case 6: result = (obj instanceof Observer && obj instanceof FunctionAdapter) ? ((CallbackDispatcher) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false; break;
            case 7: result = (obj instanceof Observer && obj instanceof FunctionAdapter) ? ((CallbackDispatcher) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false; break;
            case 8: result = (obj instanceof Observer && obj instanceof FunctionAdapter) ? ((CallbackDispatcher) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false; break;
            case 9: result = (obj instanceof Observer && obj instanceof FunctionAdapter) ? ((CallbackDispatcher) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false; break;
            case 10: result = (obj instanceof Observer && obj instanceof FunctionAdapter) ? ((CallbackDispatcher) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false; break;
            case 11: result = (obj instanceof Observer && obj instanceof FunctionAdapter) ? ((CallbackDispatcher) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false; break;
            case 12: result = (obj instanceof Observer && obj instanceof FunctionAdapter) ? ((CallbackDispatcher) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false; break;
            case 13: result = (obj instanceof Observer && obj instanceof FunctionAdapter) ? ((CallbackDispatcher) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false; break;
            case 14: result = (obj instanceof Observer && obj instanceof FunctionAdapter) ? ((CallbackDispatcher) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false; break;
            case 15: result = (obj instanceof Observer && obj instanceof FunctionAdapter) ? ((CallbackDispatcher) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false; break;
            case 16: result = (obj instanceof Observer && obj instanceof FunctionAdapter) ? ((CallbackDispatcher) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false; break;
            case 17: result = (obj instanceof Observer && obj instanceof FunctionAdapter) ? ((CallbackDispatcher) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false; break;
            case 18: result = (obj instanceof Observer && obj instanceof FunctionAdapter) ? ((CallbackDispatcher) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false; break;
            case 19: result = (obj instanceof Observer && obj instanceof FunctionAdapter) ? ((CallbackDispatcher) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false; break;
            case 20: result = (obj instanceof Observer && obj instanceof FunctionAdapter) ? ((CallbackDispatcher) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false; break;
            case 21: result = (obj instanceof Observer && obj instanceof FunctionAdapter) ? ((CallbackDispatcher) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false; break;
            case 22: result = (obj instanceof Observer && obj instanceof FunctionAdapter) ? ((CallbackDispatcher) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false; break;
            case 23: result = (obj instanceof Observer && obj instanceof FunctionAdapter) ? ((CallbackDispatcher) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false; break;
            case 24: result = (obj instanceof Observer && obj instanceof FunctionAdapter) ? ((CallbackDispatcher) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false; break;
            case 25: result = (obj instanceof Observer && obj instanceof FunctionAdapter) ? ((CallbackDispatcher) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false; break;
            case 26: result = (obj instanceof Observer && obj instanceof FunctionAdapter) ? ((CallbackDispatcher) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false; break;
            case 27: result = (obj instanceof Observer && obj instanceof FunctionAdapter) ? ((CallbackDispatcher) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false; break;
            case 28: result = (obj instanceof Observer && obj instanceof FunctionAdapter) ? ((CallbackDispatcher) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false; break;
            // Default also covers negative kinds; every listed delegate type is returned as a
            // Function1 by getFunctionDelegate, so this cast holds for any of them.
            default: result = (obj instanceof Observer && obj instanceof FunctionAdapter) ? ((Function1) delegate).equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
        }
        return result;
    }

    /**
     * Hashes by the delegate alone, so holders that equals treats as equal because their delegates
     * are equal also hash the same, which keeps them consistent in hash-based collections.
     */
    @Override
    public int hashCode() {
        switch (kind) {
            case 0: return ((Function1) delegate).hashCode();
            case 1: return ((HistoryActivityCallback) delegate).hashCode();
            case 2: return ((CallbackDispatcher) delegate).hashCode();
            case 3: return ((ItemCallback) delegate).hashCode();
            case 4: return ((CreateTypeListener) delegate).hashCode();
            case 5: return ((CallbackDispatcher) delegate).hashCode();
            case 6: return ((CallbackDispatcher) delegate).hashCode();
            case 7: return ((CallbackDispatcher) delegate).hashCode();
            case 8: return ((CallbackDispatcher) delegate).hashCode();
            case 9: return ((CallbackDispatcher) delegate).hashCode();
            case 10: return ((CallbackDispatcher) delegate).hashCode();
            case 11: return ((CallbackDispatcher) delegate).hashCode();
            case 12: return ((CallbackDispatcher) delegate).hashCode();
            case 13: return ((CallbackDispatcher) delegate).hashCode();
            case 14: return ((CallbackDispatcher) delegate).hashCode();
            case 15: return ((CallbackDispatcher) delegate).hashCode();
            case 16: return ((CallbackDispatcher) delegate).hashCode();
            case 17: return ((CallbackDispatcher) delegate).hashCode();
            case 18: return ((CallbackDispatcher) delegate).hashCode();
            case 19: return ((CallbackDispatcher) delegate).hashCode();
            case 20: return ((CallbackDispatcher) delegate).hashCode();
            case 21: return ((CallbackDispatcher) delegate).hashCode();
            case 22: return ((CallbackDispatcher) delegate).hashCode();
            case 23: return ((CallbackDispatcher) delegate).hashCode();
            case 24: return ((CallbackDispatcher) delegate).hashCode();
            case 25: return ((CallbackDispatcher) delegate).hashCode();
            case 26: return ((CallbackDispatcher) delegate).hashCode();
            case 27: return ((CallbackDispatcher) delegate).hashCode();
            case 28: return ((CallbackDispatcher) delegate).hashCode();
            default: return ((Function1) delegate).hashCode();
        }
    }

}
