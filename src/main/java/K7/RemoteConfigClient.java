package K7;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * The shrunk Kotlin lazy holder RemoteConfigHelper keeps its client in; LazyKt.lazy under this
 * name.
 */
public final class RemoteConfigClient<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public RemoteConfigClient(Function0<T> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return this.lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return this.lazy.isInitialized();
    }
}
