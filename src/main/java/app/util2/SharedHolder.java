/*
 * Holds a Lazy whose value SetupValueProvider(3) supplies on first access.
 */
package app.util2;

import app.scan.result.SetupValueProvider;
import kotlin.LazyKt;

public abstract class SharedHolder {
    public static final Object instance = LazyKt.lazy(new SetupValueProvider(3));

}
