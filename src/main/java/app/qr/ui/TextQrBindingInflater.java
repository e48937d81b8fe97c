/*
 * Inflates a layout and wraps its views in a ClearableCounterBinding, exposed as a singleton
 * Kotlin function reference that takes a LayoutInflater. Children are looked up by id in a fixed
 * order, and the binding is built only when all are found. Otherwise a NullPointerException names
 * the first missing id.
 */
package app.qr.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syneza.qrscannerapp1.databinding.ClearableCounterBinding;

import app.util.X3_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class TextQrBindingInflater extends FunctionReferenceImpl implements Function1 {

    /**
     * Shared instance. super records arity 1, the owner class, the function name and a JVM
     * signature string for the reference.
     */
    public static final TextQrBindingInflater INSTANCE = new TextQrBindingInflater(1, ClearableCounterBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/syneza/qrscannerapp1/databinding/ActivityTextQrBinding;", 0);

    public TextQrBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // A null inflater throws here, naming the parameter p0, before inflation.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // No parent and attachToRoot false, so the root is returned detached and its layout_
        // attributes are not applied.
        View inflate = layoutInflater.inflate(2131492924, null, false);
        // i is set to each id just before its lookup, so on failure it names the view that was
        // missing, for example the EditText if only the first two children exist.
        int i = 2131296422;
        TextView textView = (TextView) X3_2.a(inflate, 2131296422);
        if (textView != null) {
            i = 2131296451;
            ImageView imageView = (ImageView) X3_2.a(inflate, 2131296451);
            if (imageView != null) {
                i = 2131296535;
                EditText editText = (EditText) X3_2.a(inflate, 2131296535);
                if (editText != null) {
                    i = 2131296591;
                    FrameLayout frameLayout = (FrameLayout) X3_2.a(inflate, 2131296591);
                    if (frameLayout != null) {
                        i = 2131296655;
                        ImageView imageView2 = (ImageView) X3_2.a(inflate, 2131296655);
                        if (imageView2 != null) {
                            // Casting the root: another root type fails with ClassCastException
                            // rather than the missing-view message.
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            i = 2131297035;
                            CardView cardView = (CardView) X3_2.a(inflate, 2131297035);
                            if (cardView != null) {
                                i = 2131297084;
                                // Presence check only; this TextView is not stored in the binding.
                                if (((TextView) X3_2.a(inflate, 2131297084)) != null) {
                                    // The root, then the six kept views in the order they were
                                    // looked up.
                                    return new ClearableCounterBinding(constraintLayout, textView, imageView, editText, frameLayout, imageView2, cardView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup; the id in i becomes a package:type/name string for the
        // message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
