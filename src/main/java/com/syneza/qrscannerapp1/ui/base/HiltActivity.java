/*
 * Gives a view-binding activity what Hilt's generated code expects: generatedComponent lazily
 * builds one ActivityComponentManager and returns its component, and Hilt's view-model factory
 * wraps the default one. A nonzero injectorCase registers an ActivityInjector as a
 * context-available listener, so injection waits until the activity has a context.
 */
package com.syneza.qrscannerapp1.ui.base;

import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.dialog.ActivityInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.jvm.functions.Function1;

/**
 * What Hilt's Gradle plugin puts under an @AndroidEntryPoint activity written in Kotlin (this build
 * has no plugin): the activity component, its injection through ActivityInjector (injectorCase, 0
 * when the screen has none) and Hilt's view-model factory.
 */
public abstract class HiltActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so a thread that passes the unlocked null check in generatedComponent sees a fully
     * built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public HiltActivity(Function1<? super LayoutInflater, ? extends VB> bindingInflater, int injectorCase) {
        super(bindingInflater);
        if (injectorCase != 0) {
            addOnContextAvailableListener(new ActivityInjector(this, injectorCase));
        }
    }

    /** A screen that sets up its own injection. */
    public HiltActivity(Function1<? super LayoutInflater, ? extends VB> bindingInflater) {
        this(bindingInflater, 0);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the inner test stops two threads that both saw null from
        // building two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models that Hilt does not know about still come from the superclass factory, which
        // is passed in as the delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
