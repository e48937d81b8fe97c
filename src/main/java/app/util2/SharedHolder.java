package app.util2;

import app.util.LazyHolder;

import app.scan.result.SetupValueProvider;

public abstract class SharedHolder {
    /**
     * One shared holder per process, created when this class initializes.
     */
    public static final Object instance = LazyHolder.lazy(new SetupValueProvider(3));

}
