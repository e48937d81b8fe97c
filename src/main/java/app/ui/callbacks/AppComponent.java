/*
 * A hand-built Hilt component tree for the application. The app component builds retained
 * components, and each retained component builds one activity component per activity, which in
 * turn builds fragment components. View model components come from either the activity or the
 * fragment path. Every builder drops the activity, fragment, saved-state handle or lifecycle it is
 * given, and child components hold no state except the retained lifecycle. The one shared state is
 * the lazily built Repository over a Room database, which every view model provider reaches
 * through repository().
 */
package app.ui.callbacks;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.room.Room;

import com.syneza.qrscannerapp1.viewModels.CreateQrBarcodeViewModel;
import com.syneza.qrscannerapp1.viewModels.HistoryViewModel;
import com.syneza.qrscannerapp1.viewModels.ScanResultViewModel;
import com.syneza.qrscannerapp1.viewModels.ScanViewModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import app.barcode.ui.AztecComponent;
import app.barcode.ui.CodaBarComponent;
import app.barcode.ui.Code128Component;
import app.barcode.ui.Code39Component;
import app.barcode.ui.Code93Component;
import app.barcode.ui.DataMatrixComponent;
import app.barcode.ui.Ean13Component;
import app.barcode.ui.Ean8Component;
import app.barcode.ui.ItfComponent;
import app.barcode.ui.UpcAComponent;
import app.barcode.ui.UpcEComponent;
import app.database.AppDatabase;
import app.database.MyQrDao_Impl;
import app.qr.ui.CalenderQrComponent;
import app.qr.ui.ClipBoardQrComponent;
import app.qr.ui.ContactQrComponent;
import app.qr.ui.EmailQrComponent;
import app.qr.ui.GeoQrComponent;
import app.qr.ui.MyQrComponent;
import app.qr.ui.PhoneQrComponent;
import app.qr.ui.SmsQrComponent;
import app.qr.ui.TextQrComponent;
import app.qr.ui.UrlQrComponent;
import app.scan.callbacks.BatchScanComponent;
import app.scan.callbacks.HistoryComponent;
import app.scan.callbacks.MainScanComponent;
import app.scan.callbacks.NavigationComponent;
import app.scan.result.ShowCreatedQrComponent;
import app.scan.result.ShowOpenQrActivityInjector;
import app.scan.result.ShowScannedQrActivityInjector;
import app.sheets.DeleteSheetEntryPoint;
import barcode.Pdf417Component;
import barcode.creation.CreateBarcodeComponent;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import data.Repository;
import history.fragment.FragmentInjector;
import qr.WifiQrComponent;

/**
 * The application component Hilt would generate for MyApp, written by hand (this build runs no
 * annotation processor), with its child components: retained activity, activity, view model and
 * fragment. It holds the app's one Repository; every view model built through
 * DefaultViewModelFactories gets it.
 */
public final class AppComponent implements GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /**
     * The context Room builds the database with inside repository().
     */
    public final Application application;
    /**
     * Declared volatile so that a thread passing the first null check without the lock sees a
     * fully built Repository.
     */
    private volatile Repository repository;

    public AppComponent(Application application) {
        this.application = application;
    }

    public Repository repository() {
        // Double-checked locking: the outer check skips the lock once the repository exists, and
        // the inner check stops two threads that both saw null from opening two databases.
        if (repository == null) {
            synchronized (this) {
                if (repository == null) {
                    // allowMainThreadQueries lets Room run DAO calls on the main thread instead of
                    // throwing IllegalStateException.
                    AppDatabase database = Room.databaseBuilder(application, AppDatabase.class, AppDatabase.NAME)
                            .allowMainThreadQueries().build();
                    // The cast needs myQrDao() to return the generated MyQrDao_Impl, or
                    // ClassCastException ends the first repository() call.
                    repository = new Repository((MyQrDao_Impl) database.myQrDao());
                }
            }
        }
        return repository;
    }

    // No @DisableFragmentGetContextFix binding.
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // The saved-state holder is dropped, and each build() makes a new RetainedComponent.
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                return new RetainedComponent();
            }
        };
    }

    /**
     * One per retained scope; it keeps that scope's lifecycle and builds activity components.
     */
    final class RetainedComponent implements ActivityRetainedComponent, GeneratedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        /**
         * The same object is returned on every call, so listeners added through it share one
         * lifecycle.
         */
        private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycle;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // The activity passed in is dropped. Each build() yields a new ActivityComponentImpl
            // that shares only the outer AppComponent and its repository.
            return new ActivityComponentBuilder() {
                @Override
                public ActivityComponentBuilder activity(Activity activity) {
                    return this;
                }

                @Override
                public ActivityComponent build() {
                    return new ActivityComponentImpl();
                }
            };
        }
    }

    /** One for every activity; each screen's injector interface is one of its types. */
    final class ActivityComponentImpl implements ActivityComponent, GeneratedComponent,
            DefaultViewModelFactories.ActivityEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            BatchScanComponent, HistoryComponent, MainScanComponent, NavigationComponent,
            CreateBarcodeComponent, ShowCreatedQrComponent, app.scan.result.ShowOpenQrActivityInjector, app.scan.result.ShowScannedQrActivityInjector,
            AztecComponent, CodaBarComponent, Code128Component, Code39Component, Code93Component,
            DataMatrixComponent, Ean13Component, Ean8Component, ItfComponent, Pdf417Component,
            UpcAComponent, UpcEComponent,
            CalenderQrComponent, ClipBoardQrComponent, ContactQrComponent, EmailQrComponent,
            GeoQrComponent, MyQrComponent, PhoneQrComponent, SmsQrComponent, TextQrComponent,
            UrlQrComponent, WifiQrComponent {

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Both arguments are rebuilt on every call, so each activity gets its own but equal
            // key map and builder.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys(), viewModelComponentBuilder());
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Fragments get components the same way as activities; the fragment argument is
            // ignored.
            return new FragmentComponentBuilder() {
                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    return new FragmentComponentImpl();
                }
            };
        }
    }

    /**
     * Built once per fragment. DeleteSheetEntryPoint declares no methods, so implementing it is
     * enough for a cast to it to succeed.
     */
    final class FragmentComponentImpl implements FragmentComponent, GeneratedComponent,
            DefaultViewModelFactories.FragmentEntryPoint, DeleteSheetEntryPoint, FragmentInjector {

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Uses the same keys and builder as the activity path, so a view model resolves the
            // same way from a fragment or an activity.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys(), viewModelComponentBuilder());
        }
    }

    // The view models Hilt builds (@HiltViewModel); any other goes to the default factory.
    Map<Class<?>, Boolean> viewModelKeys() {
        // These four classes must match the keys of getHiltViewModelMap; a class listed here but
        // missing there has no provider to build it.
        Map<Class<?>, Boolean> keys = new HashMap<>();
        keys.put(CreateQrBarcodeViewModel.class, true);
        keys.put(HistoryViewModel.class, true);
        keys.put(ScanResultViewModel.class, true);
        keys.put(ScanViewModel.class, true);
        return keys;
    }

    ViewModelComponentBuilder viewModelComponentBuilder() {
        // The SavedStateHandle and ViewModelLifecycle are dropped, so none of these view models
        // receives them; build() returns a new component each time.
        return new ViewModelComponentBuilder() {
            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                return this;
            }

            @Override
            public ViewModelComponent build() {
                return new ViewModelComponentImpl();
            }
        };
    }

    /**
     * Holds nothing of its own; all its providers share the app-wide repository.
     */
    final class ViewModelComponentImpl implements ViewModelComponent, GeneratedComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {

        @Override
        public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            // The providers are lambdas, so a view model is built only when its class is asked
            // for, and each call makes a new one over the same Repository.
            Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
            // Whichever provider runs first opens the database through repository(); the rest
            // reuse it.
            map.put(CreateQrBarcodeViewModel.class, () -> new CreateQrBarcodeViewModel(repository()));
            map.put(HistoryViewModel.class, () -> new HistoryViewModel(repository()));
            map.put(ScanResultViewModel.class, () -> new ScanResultViewModel(repository()));
            map.put(ScanViewModel.class, () -> new ScanViewModel(repository()));
            return map;
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // No view model uses assisted injection, so this map is empty.
            return Collections.emptyMap();
        }
    }
}
