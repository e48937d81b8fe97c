package app.util;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Z_2;
import androidx.lifecycle.viewmodel.CreationExtras;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The shrunk Hilt activity factory lookup; hands on to DefaultViewModelFactories.getActivityFactory.
 */
public final class U_2 {
    public static Z_2 a(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(activity, delegate);
        return new Z_2() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return factory.create(modelClass);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return factory.create(modelClass, extras);
            }
        };
    }
}
