package actions;

import android.view.View;

import app.util2.KeyboardCallback;

import com.syneza.qrscannerapp1.databinding.CalenderQrBinding;
import com.syneza.qrscannerapp1.databinding.ContactQrBinding;
import com.syneza.qrscannerapp1.databinding.MyQrBinding;

/**
 * Keyboard callback of the longer create forms: kind 16 calendar, 17 contact, 18 my QR. While the
 * soft keyboard is up the banner slot below the form is hidden.
 */
public final class ClipboardAction implements KeyboardCallback {
    public final Object target;
    public final int kind;

    public ClipboardAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        int visibility = visible ? View.GONE : View.VISIBLE;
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
}
