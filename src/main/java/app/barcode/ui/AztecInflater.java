/*
 * Builds an AztecBinding from a LayoutInflater by inflating one layout and requiring each child
 * view the binding wires up. The shared INSTANCE is a Kotlin function reference of arity one, so
 * it can be passed wherever a Function1 from inflater to binding is expected. invoke checks the
 * children in a fixed order, and the first lookup that yields null stops the walk with a
 * NullPointerException that names that view's resource.
 */
package app.barcode.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.AztecBinding;

import app.util.X3_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AztecInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * The single shared reference: arity one, owner AztecBinding, name inflate with its JVM
     * signature, and no flags.
     */
    public static final AztecInflater INSTANCE = new AztecInflater(1, AztecBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/syneza/qrscannerapp1/databinding/ActivityAztechBinding;", 0);

    @Override
    public final Object invoke(Object p0) {
        Intrinsics.checkNotNullParameter((LayoutInflater) p0, "p0");
        // A null root with attachToRoot false leaves the inflated tree unparented, so the caller
        // decides where it goes.
        View inflate = ((LayoutInflater) p0).inflate(2131492893, null, false);
        // i always holds the ID of the lookup just attempted, so a failure can report it. Example:
        // if the first text view is found but the edit text lookup returns null, i is 2131296541
        // when control falls through.
        int i = 2131296422;
        TextView textView = (TextView) X3_2.a(inflate, 2131296422);
        if (textView != null) {
            i = 2131296541;
            EditText editText = (EditText) X3_2.a(inflate, 2131296541);
            if (editText != null) {
                i = 2131296591;
                FrameLayout frameLayout = (FrameLayout) X3_2.a(inflate, 2131296591);
                if (frameLayout != null) {
                    i = 2131296655;
                    ImageView imageView = (ImageView) X3_2.a(inflate, 2131296655);
                    if (imageView != null) {
                        // The root itself is cast, so a layout whose root is not a
                        // ConstraintLayout throws ClassCastException here.
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        i = 2131297035;
                        CardView cardView = (CardView) X3_2.a(inflate, 2131297035);
                        if (cardView != null) {
                            i = 2131297122;
                            TextView textView2 = (TextView) X3_2.a(inflate, 2131297122);
                            if (textView2 != null) {
                                i = 2131297084;
                                TextView textView3 = (TextView) X3_2.a(inflate, 2131297084);
                                if (textView3 != null) {
                                    i = 2131297154;
                                    View extraView = X3_2.a(inflate, 2131297154);
                                    if (extraView != null) {
                                        return new AztecBinding(constraintLayout, textView, editText, frameLayout, imageView, cardView, extraView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns i into the full
        // resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public AztecInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
