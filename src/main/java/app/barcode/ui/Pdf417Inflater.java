/*
 * Creates a Pdf417Binding from a LayoutInflater by inflating its layout and looking up, in order,
 * each child the binding needs. INSTANCE is an arity-one Kotlin function reference, so it fits
 * anywhere a Function1 from inflater to binding is accepted. If any lookup yields null, the method
 * throws a NullPointerException naming the first missing view's resource instead of returning a
 * partial binding.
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

import databinding.Pdf417Binding;

import app.util.X3_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class Pdf417Inflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared reference: arity one, owner Pdf417Binding, name inflate with its JVM signature, flags
     * zero.
     */
    public static final Pdf417Inflater INSTANCE = new Pdf417Inflater(1, Pdf417Binding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/syneza/qrscannerapp1/databinding/ActivityPdf417Binding;", 0);

    @Override
    public final Object invoke(Object p0) {
        Intrinsics.checkNotNullParameter((LayoutInflater) p0, "p0");
        // No parent and no attaching, so the returned root is detached.
        View inflate = ((LayoutInflater) p0).inflate(2131492916, null, false);
        // i is updated before every lookup so the error can name the view that failed. Example: a
        // missing edit text leaves i at 2131296558.
        int i = 2131296422;
        TextView textView = (TextView) X3_2.a(inflate, 2131296422);
        if (textView != null) {
            i = 2131296558;
            EditText editText = (EditText) X3_2.a(inflate, 2131296558);
            if (editText != null) {
                i = 2131296591;
                FrameLayout frameLayout = (FrameLayout) X3_2.a(inflate, 2131296591);
                if (frameLayout != null) {
                    i = 2131296655;
                    ImageView imageView = (ImageView) X3_2.a(inflate, 2131296655);
                    if (imageView != null) {
                        // Throws ClassCastException if the layout's root is anything but a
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
                                        return new Pdf417Binding(constraintLayout, textView, editText, frameLayout, imageView, cardView, extraView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup; i is turned into its resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public Pdf417Inflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
