package F7;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt's GeneratedComponentManager under its shrunk name, whose a() is generatedComponent().
 */
public interface b_2<T> extends GeneratedComponentManager<T> {
    T a();

    @Override
    default T generatedComponent() {
        return a();
    }
}
