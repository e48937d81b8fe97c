/*
 * Builds a CodaBarBinding from a LayoutInflater by inflating its layout and insisting that every
 * listed child view is present. INSTANCE acts as a one-argument Kotlin function reference, which
 * lets it stand in for a Function1 from inflater to binding. The children are checked one after
 * another, and the first null result ends with a NullPointerException naming that view's resource.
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

import databinding.CodaBarBinding;

import app.util.X3_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CodaBarInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared reference: arity one, owner CodaBarBinding, target inflate with its JVM signature,
     * flags zero.
     */
    public static final CodaBarInflater INSTANCE = new CodaBarInflater(1, CodaBarBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/syneza/qrscannerapp1/databinding/ActivityCodaBarBinding;", 0);

    @Override
    public final Object invoke(Object p0) {
        Intrinsics.checkNotNullParameter((LayoutInflater) p0, "p0");
        // Inflated with no parent and without attaching, so the returned root is free for the
        // caller to place.
        View inflate = ((LayoutInflater) p0).inflate(2131492897, null, false);
        // Before each lookup i is set to that lookup's ID, so it names whichever view was missing.
        // Example: a null from the edit text lookup leaves i at 2131296542.
        int i = 2131296422;
        TextView textView = (TextView) X3_2.a(inflate, 2131296422);
        if (textView != null) {
            i = 2131296542;
            EditText editText = (EditText) X3_2.a(inflate, 2131296542);
            if (editText != null) {
                i = 2131296591;
                FrameLayout frameLayout = (FrameLayout) X3_2.a(inflate, 2131296591);
                if (frameLayout != null) {
                    i = 2131296655;
                    ImageView imageView = (ImageView) X3_2.a(inflate, 2131296655);
                    if (imageView != null) {
                        // Casting the root fails with ClassCastException if the layout's root is
                        // not a ConstraintLayout.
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
                                        return new CodaBarBinding(constraintLayout, textView, editText, frameLayout, imageView, cardView, extraView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the null path reaches this point; the resource name of i becomes part of the thrown
        // message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public CodaBarInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
