/*
 * Wraps a raw Function0 so it fits wherever a Function0<Unit> is expected; invoke throws away the
 * action's own result and always returns Unit.INSTANCE.
 */
package listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the given action when an ad does not load. All kinds behave the same way.
 */
public final class AdFailedListener implements Function0<Unit> {
    public final Function0 action;
    public final int kind;

    public AdFailedListener(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
