/*
 * Builds the app's dependency component on request: get returns a new AppComponent bound to the
 * stored Application.
 */
package app.di;

import android.app.Application;

import app.ui.callbacks.AppComponent;
import dagger.hilt.android.internal.managers.ComponentSupplier;

/** MyApp's component supplier: ApplicationComponentManager asks it once for the app component. */
public final class ComponentFactory implements ComponentSupplier {
    public final Application application;

    public ComponentFactory(Application application) {
        this.application = application;
    }

    /**
     * Each call builds a fresh AppComponent, so two calls give two separate graphs.
     */
    @Override
    public Object get() {
        return new AppComponent(application);
    }
}
