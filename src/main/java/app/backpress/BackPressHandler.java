/*
 * Sends back presses to the same click listener as the close button and passes this kind through.
 */
package app.backpress;

import androidx.activity.OnBackPressedCallback;

import com.syneza.qrscannerapp1.ui.activities.PremiumActivity;

import app.scan.callbacks.PremiumLinkClickListener;

/**
 * Back on the premium screen (kind 2) does what its close button does.
 */
public final class BackPressHandler extends OnBackPressedCallback {
    public final PremiumActivity activity;
    public final int kind;

    public BackPressHandler(PremiumActivity activity, int kind) {
        // Enabled from the start, so it takes every back press while it is registered.
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        // A null view is passed because no view was tapped.
        new PremiumLinkClickListener(activity, kind).onClick(null);
    }
}
