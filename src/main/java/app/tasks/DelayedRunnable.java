/*
 * A runnable that moves the bottom-sheet behaviour of a DialogFragment's dialog to the stored
 * state. kind is kept but does not change what run() does.
 */
package app.tasks;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Posted work on a sheet. Kind 1 moves the sheet's bottom-sheet behaviour to the given state
 * (3, expanded), so the whole sheet shows at once.
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final int state;
    public final Object target;

    public DelayedRunnable(int kind, int state, Object target) {
        this.kind = kind;
        this.state = state;
        this.target = target;
    }

    @Override
    public final void run() {
        // target must be a DialogFragment. getDialog() is null before the dialog exists or after
        // it is gone, and null fails the instanceof check, so run() then does nothing; a plain
        // Dialog is skipped the same way.
        Dialog dialog = ((DialogFragment) target).getDialog();
        if (dialog instanceof BottomSheetDialog) {
            ((BottomSheetDialog) dialog).getBehavior().setState(state);
        }
    }
}
