/*
 * Lets the callback fill a fresh OptionsSpec and copies its fields into NavigationOptions; the
 * fourth flag is always false and the last two values -1.
 */
package app.navigation.support;

import kotlin.jvm.functions.Function1;
import navigation.NavigationOptions;
import navigation.OptionsSpec;

public abstract class NavigatorOptionsBuilder {
    public static final NavigationOptions buildOptions(Function1 actionCallback) {
        OptionsSpec spec = new OptionsSpec();
        actionCallback.invoke(spec);
        return new NavigationOptions(spec.singleTop, spec.restoreState, spec.popUpToId, false, spec.saveState, spec.anim.enter, spec.anim.exit, -1, -1);
    }
}
