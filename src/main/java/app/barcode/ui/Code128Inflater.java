/*
 * Produces a Code128Binding from a LayoutInflater: it inflates the layout, then demands each child
 * view in a fixed order. INSTANCE is a Kotlin function reference of arity one, usable where a
 * Function1 from inflater to binding is wanted. When any lookup comes back null, the method stops
 * there and throws a NullPointerException carrying that view's resource name.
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

import databinding.Code128Binding;

import app.util.X3_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class Code128Inflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Single reference object: arity one, owner Code128Binding, name inflate and its JVM
     * signature, no flags.
     */
    public static final Code128Inflater INSTANCE = new Code128Inflater(1, Code128Binding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/syneza/qrscannerapp1/databinding/ActivityCode128Binding;", 0);

    @Override
    public final Object invoke(Object p0) {
        Intrinsics.checkNotNullParameter((LayoutInflater) p0, "p0");
        // Inflating without a parent and without attaching returns a detached root.
        View inflate = ((LayoutInflater) p0).inflate(2131492898, null, false);
        // i tracks the ID currently being looked up, so the failure path reports the right view.
        // Example: if only the edit text is absent, i is 2131296537 at the throw.
        int i = 2131296422;
        TextView textView = (TextView) X3_2.a(inflate, 2131296422);
        if (textView != null) {
            i = 2131296537;
            EditText editText = (EditText) X3_2.a(inflate, 2131296537);
            if (editText != null) {
                i = 2131296591;
                FrameLayout frameLayout = (FrameLayout) X3_2.a(inflate, 2131296591);
                if (frameLayout != null) {
                    i = 2131296655;
                    ImageView imageView = (ImageView) X3_2.a(inflate, 2131296655);
                    if (imageView != null) {
                        // This cast throws ClassCastException when the inflated root is not a
                        // ConstraintLayout.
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
                                        return new Code128Binding(constraintLayout, textView, editText, frameLayout, imageView, cardView, extraView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs only after a failed lookup and resolves i to its resource name for the error text.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public Code128Inflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
