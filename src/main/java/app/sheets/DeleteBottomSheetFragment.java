/*
 * A bottom sheet that confirms a bulk delete and joins the Hilt graph by hand. It creates its own
 * FragmentComponentManager, wraps the host context, and requests injection through a cast to
 * DeleteSheetEntryPoint. BaseBottomSheet gets its layout from DeleteSheetBindingInflater.INFLATOR.
 * setUpViews fills in the message from the "delete_msg" argument and registers this fragment as
 * the click listener for both buttons. The delete button passes the view model, items, origin and
 * callback held by multiSelectHelper to its action handler with DialogType.DeleteAll. Either
 * button then calls V(). multiSelectHelper has to be assigned from outside before a click for
 * anything to be processed.
 */
package app.sheets;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.syneza.qrscannerapp1.viewModels.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import java.util.List;

import enums.DialogType;
import app.databinding.DeleteBottomSheetBinding;
import app.export.BaseBottomSheet;
import kotlin.jvm.internal.Intrinsics;
import tasks.MultiSelectHelper;
import app.util.AppActionsKt;

public final class DeleteBottomSheetFragment extends BaseBottomSheet implements View.OnClickListener, GeneratedComponentManager {
    /**
     * Context that FragmentComponentManager wraps around the base context. It stays null until
     * injectIfNeeded first runs, and from then on i() returns it.
     */
    public ContextWrapper componentContext;
    /**
     * Result of FragmentGetContextFix.isFragmentGetContextFixDisabled. When it is true, i() keeps
     * returning the wrapper even after super.i() has become null.
     */
    public boolean contextInjected;
    /**
     * Volatile so that the double-checked locking in generatedComponent sees a fully constructed
     * manager written by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Set the first time the entry-point step runs, so a later onAttach call does not repeat it.
     */
    public boolean injected;
    /**
     * Assigned from outside. When it is null, the delete button skips the action and only reaches
     * V().
     */
    public MultiSelectHelper multiSelectHelper;

    public DeleteBottomSheetFragment() {
        super(DeleteSheetBindingInflater.INFLATOR);

        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public void onAttach(Activity activity) {
        boolean booleanValue;
        Context baseContext;
        super.onAttach(activity);
        // A wrapper left from an earlier attach must unwrap to this same Activity, because the
        // component was built against it. On a first attach there is no wrapper yet, and the check
        // passes.
        ContextWrapper contextWrapper = this.componentContext;
        if (contextWrapper != null) {
            Context context = contextWrapper;
            // Unwrap until the hosting Activity is reached
            while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
                baseContext = ((ContextWrapper) context).getBaseContext();
                context = baseContext;
            }
            boolean booleanValue2 = context != activity ? false : true;
            booleanValue = booleanValue2;
        } else {
            booleanValue = true;
        }
        if (booleanValue) {
            injectIfNeeded();
            if (!this.injected) {
                // The flag is set before the cast to DeleteSheetEntryPoint. That cast throws
                // ClassCastException if the generated component does not implement it.
                this.injected = true;
                ((DeleteSheetEntryPoint) generatedComponent()).getClass();
                return;
            }
            return;
        }
        // Reached when the unwrapped base context is a different Activity from the one passed in,
        // meaning the fragment outlived its first host.
        throw new IllegalStateException("onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    }

    @Override
    public void onAttach(Context c_2) {
        Intrinsics.checkNotNullParameter(c_2, "context");
        super.onAttach(c_2);
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ((DeleteSheetEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a Hilt context wrapper, so views inflated for this fragment
        // see the fragment component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The first null check avoids locking once the manager exists. The second, inside the
        // lock, stops two threads from each building a separate manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void setUpViews() {
        BaseBundle bundle;
        DeleteBottomSheetBinding deleteBottomSheetBinding = (DeleteBottomSheetBinding) this.binding;
        // Nothing is changed when either the binding or the arguments are missing. An absent or
        // empty "delete_msg" leaves messageView with the text from the layout.
        if (deleteBottomSheetBinding != null && (bundle = getArguments()) != null) {
            String string = bundle.getString("delete_msg", "");
            if (string != null && string.length() > 0) {
                deleteBottomSheetBinding.messageView.setText(string);
            }
        }
        DeleteBottomSheetBinding deleteBottomSheetBinding2 = (DeleteBottomSheetBinding) this.binding;
        if (deleteBottomSheetBinding2 != null) {
            deleteBottomSheetBinding2.cancelButton.setOnClickListener(this);
            deleteBottomSheetBinding2.deleteAllButton.setOnClickListener(this);
        }
    }

    public final void injectIfNeeded() {
        // Builds the wrapper only on the first call. Later calls find componentContext already set
        // and keep the wrapper around the first base context.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.i(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.i());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // DefaultViewModelFactories wraps the inherited factory, so view models requested from
        // this fragment go through Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context i() {
        // Returns null before attach, when the base context is null, unless the get-context fix is
        // disabled. In that case the stored wrapper is returned even after detach.
        if (super.i() == null && !this.contextInjected) {
            return null;
        }
        injectIfNeeded();
        return this.componentContext;
    }

    @Override
    public void onClick(View view) {
        Context context = i();
        // When a context is available, taps that AppActionsKt.isSingleClick rejects are dropped.
        // Without a context the click is handled unchecked.
        if (context != null && !AppActionsKt.isSingleClick(context)) {
            return;
        }
        DeleteBottomSheetBinding deleteBottomSheetBinding = (DeleteBottomSheetBinding) this.binding;
        if (deleteBottomSheetBinding != null) {
            if (Intrinsics.areEqual(view, deleteBottomSheetBinding.cancelButton)) {
                V();
            } else if (Intrinsics.areEqual(view, deleteBottomSheetBinding.deleteAllButton)) {
                // The action reads the helper's fields at click time, so whatever was assigned
                // last is what gets processed.
                MultiSelectHelper helper = this.multiSelectHelper;
                if (helper != null) {
                    DialogType dialogType = DialogType.DeleteAll;
                    BaseViewModel viewModel = helper.viewModel;
                    List items = helper.items;
                    helper.actionHandler.processActionAgainstMultipleItem(viewModel, dialogType, items, helper.origin, helper.callback);
                }
                V();
            }
        }
    }
}
