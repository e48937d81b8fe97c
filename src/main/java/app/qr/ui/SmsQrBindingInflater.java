/*
 * Inflates a layout and wraps its views in an SmsQrBinding, exposed as a singleton Kotlin function
 * reference that takes a LayoutInflater. After inflating, invoke looks up each required child by
 * id in a fixed order and builds the binding only when every lookup succeeds. The first lookup
 * that returns null ends the chain. The id recorded for that lookup is then turned into a resource
 * name for the NullPointerException.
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

import com.syneza.qrscannerapp1.databinding.SmsQrBinding;

import app.util.X3_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SmsQrBindingInflater extends FunctionReferenceImpl implements Function1 {

    /**
     * Shared instance. super records arity 1, the owner class, the function name and a JVM
     * signature string describing the reference.
     */
    public static final SmsQrBindingInflater INSTANCE = new SmsQrBindingInflater(1, SmsQrBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/syneza/qrscannerapp1/databinding/ActivitySmsQrBinding;", 0);

    public SmsQrBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // A null inflater throws here, naming the parameter p0, before anything is inflated.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // With a null parent and attachToRoot false, the root comes back detached, and its own
        // layout_ attributes are not turned into layout params.
        View inflate = layoutInflater.inflate(2131492922, null, false);
        // i is reassigned just before every lookup. If, say, the second EditText is missing, i
        // still holds that EditText's id when control falls through to the message below.
        int i = 2131296357;
        ImageView imageView = (ImageView) X3_2.a(inflate, 2131296357);
        if (imageView != null) {
            i = 2131296422;
            TextView textView = (TextView) X3_2.a(inflate, 2131296422);
            if (textView != null) {
                i = 2131296552;
                EditText editText = (EditText) X3_2.a(inflate, 2131296552);
                if (editText != null) {
                    i = 2131296559;
                    EditText editText2 = (EditText) X3_2.a(inflate, 2131296559);
                    if (editText2 != null) {
                        i = 2131296591;
                        FrameLayout frameLayout = (FrameLayout) X3_2.a(inflate, 2131296591);
                        if (frameLayout != null) {
                            i = 2131296655;
                            ImageView imageView2 = (ImageView) X3_2.a(inflate, 2131296655);
                            if (imageView2 != null) {
                                // The root is cast here. A root of another type fails with
                                // ClassCastException instead of the missing-view error.
                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                i = 2131297035;
                                CardView cardView = (CardView) X3_2.a(inflate, 2131297035);
                                if (cardView != null) {
                                    i = 2131297122;
                                    // These three TextViews are only checked for presence and are
                                    // not passed to the binding, yet their absence still throws.
                                    if (((TextView) X3_2.a(inflate, 2131297122)) != null) {
                                        i = 2131297084;
                                        if (((TextView) X3_2.a(inflate, 2131297084)) != null) {
                                            i = 2131297145;
                                            if (((TextView) X3_2.a(inflate, 2131297145)) != null) {
                                                i = 2131297154;
                                                // Kept as a plain View with no cast, so any view
                                                // class is accepted for this id.
                                                View viewFooter1 = X3_2.a(inflate, 2131297154);
                                                if (viewFooter1 != null) {
                                                    // Arguments are positional: the root first, then the
                                                    // kept views in lookup order, skipping the
                                                    // presence-only ones.
                                                    return new SmsQrBinding(constraintLayout, imageView, textView, editText, editText2, frameLayout, imageView2, cardView, viewFooter1);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. getResourceName turns the numeric id in i into its
        // package:type/name form, and an id unknown to the resources throws
        // Resources.NotFoundException instead.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
