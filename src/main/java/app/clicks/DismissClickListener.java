/*
 * Dismisses the given dialog fragment on any tap; the tap does the same whatever kind is.
 */
package app.clicks;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * Closes a sheet when its close button is tapped.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final DialogFragment fragment;
    public final int kind;

    public DismissClickListener(DialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The tapped view is not used.
        fragment.dismiss();
    }
}
