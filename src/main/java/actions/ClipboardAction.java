/*
 * Serves two unrelated callbacks from one object, and kind picks the screen. As a keyboard
 * callback it shows or hides a form's ad container; as a task failure listener it tells the user
 * no code was found. target must be the binding or Context that kind implies, or the cast fails
 * when the callback fires.
 */
package actions;

import android.content.Context;
import android.view.View;

import com.google.android.gms.tasks.OnFailureListener;
import com.syneza.qrscannerapp1.R;

import app.util.AppActionsKt;
import app.util2.KeyboardCallback;
import timber.log.Timber;

import com.syneza.qrscannerapp1.databinding.CalenderQrBinding;
import com.syneza.qrscannerapp1.databinding.ContactQrBinding;
import com.syneza.qrscannerapp1.databinding.MyQrBinding;

/**
 * Keyboard callback of the longer create forms: kind 16 calendar, 17 contact, 18 my QR. While the
 * soft keyboard is up the banner slot below the form is hidden. Kind 23 is the open-image screen's
 * scan failure: the same "no code found" toast as the main screen's.
 */
public final class ClipboardAction implements KeyboardCallback, OnFailureListener {
    public final Object target;
    public final int kind;

    public ClipboardAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        // The values are swapped on purpose: keyboard shown (visible true) gives GONE so the form
        // gets the room, and keyboard hidden gives VISIBLE.
        int visibility = visible ? View.GONE : View.VISIBLE;
        // Kinds other than 16, 17 and 18 change nothing here.
        switch (kind) {
            case 16:
                ((CalenderQrBinding) target).adContainer.setVisibility(visibility);
                break;
            case 17:
                ((ContactQrBinding) target).adContainer.setVisibility(visibility);
                break;
            case 18:
                ((MyQrBinding) target).adContainer.setVisibility(visibility);
                break;
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        // Here target must be a Context; the toast text is read from it before the exception is
        // logged.
        Context context = (Context) target;
        AppActionsKt.showToast(context, context.getString(R.string.error_no_code_found));
        Timber.e(exception);
    }
}
