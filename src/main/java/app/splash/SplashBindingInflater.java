/*
 * Inflates the splash layout and wraps it in an ActivitySplashBinding, exposed as a Kotlin
 * function reference that takes a LayoutInflater. It inflates without a parent, then checks four
 * child views by ID in turn. Only when all four are present does it build the binding from the
 * root ConstraintLayout and the app-name TextView; otherwise it throws, naming the first missing
 * ID.
 */
package app.splash;

import databinding.ActivitySplashBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.syneza.qrscannerapp1.R;

import androidx.viewbinding.ViewBindings;

public final class SplashBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * A single shared instance; the arity, owner, name and signature describe
     * ActivitySplashBinding.inflate for Kotlin reflection.
     */
    public static final SplashBindingInflater INFLATE_BINDING = new SplashBindingInflater(1, ActivitySplashBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/syneza/qrscannerapp1/databinding/ActivitySplashBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        View inflate = layoutInflater.inflate(R.layout.activity_splash, null, false);
        // missingId is advanced before each lookup, so at the throw it names the view that was not
        // found.
        int missingId = R.id.appNameTxt;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.appNameTxt);
        if (textView != null) {
            missingId = R.id.downloading;
            if (((ProgressBar) ViewBindings.findChildViewById(inflate, R.id.downloading)) != null) {
                // The root is cast unchecked, so a layout whose root is not a ConstraintLayout
                // fails here with ClassCastException.
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                missingId = R.id.loading;
                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.loading)) != null) {
                    missingId = R.id.text;
                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.text)) != null) {
                        return new ActivitySplashBinding(constraintLayout, textView);
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public SplashBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
