/*
 * Inflates a layout and wraps its views in a CounterHundredBinding, exposed as a singleton Kotlin
 * function reference that takes a LayoutInflater. invoke checks thirteen children by id in a fixed
 * order and builds the binding only when all are found; the root and eleven of the found views go
 * into it. A null lookup stops the chain and raises a NullPointerException naming the id held in
 * i.
 */
package app.qr.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syneza.qrscannerapp1.databinding.CounterHundredBinding;

import app.util.X3_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class UrlQrBindingInflater extends FunctionReferenceImpl implements Function1 {

    /**
     * Shared instance. super records arity 1, the owner class, the function name and a JVM
     * signature string for the reference.
     */
    public static final UrlQrBindingInflater INSTANCE = new UrlQrBindingInflater(1, CounterHundredBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/syneza/qrscannerapp1/databinding/ActivityUrlBinding;", 0);

    public UrlQrBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // A null inflater fails here with the parameter name p0, before any inflation.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with no parent and attachToRoot false, so the root is detached and its own
        // layout_ attributes are not applied.
        View inflate = layoutInflater.inflate(2131492927, null, false);
        // i is reassigned before every lookup. If the fourth TextView is missing, i holds its id
        // when control drops to the error at the end.
        int i = 2131296422;
        TextView textView = (TextView) X3_2.a(inflate, 2131296422);
        if (textView != null) {
            i = 2131296451;
            ImageView imageView = (ImageView) X3_2.a(inflate, 2131296451);
            if (imageView != null) {
                i = 2131296536;
                EditText editText = (EditText) X3_2.a(inflate, 2131296536);
                if (editText != null) {
                    i = 2131296591;
                    FrameLayout frameLayout = (FrameLayout) X3_2.a(inflate, 2131296591);
                    if (frameLayout != null) {
                        i = 2131296655;
                        ImageView imageView2 = (ImageView) X3_2.a(inflate, 2131296655);
                        if (imageView2 != null) {
                            // The root cast happens before the later lookups, so a root of another
                            // type throws ClassCastException even if every remaining child exists.
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            i = 2131296909;
                            // The HorizontalScrollView must exist for the binding to be built, but
                            // it is not handed to the binding.
                            HorizontalScrollView horizontalScrollView = (HorizontalScrollView) X3_2.a(inflate, 2131296909);
                            if (horizontalScrollView != null) {
                                i = 2131297035;
                                CardView cardView = (CardView) X3_2.a(inflate, 2131297035);
                                if (cardView != null) {
                                    i = 2131297056;
                                    TextView textView2 = (TextView) X3_2.a(inflate, 2131297056);
                                    if (textView2 != null) {
                                        i = 2131297062;
                                        TextView textView3 = (TextView) X3_2.a(inflate, 2131297062);
                                        if (textView3 != null) {
                                            i = 2131297063;
                                            TextView textView4 = (TextView) X3_2.a(inflate, 2131297063);
                                            if (textView4 != null) {
                                                i = 2131297069;
                                                TextView textView5 = (TextView) X3_2.a(inflate, 2131297069);
                                                if (textView5 != null) {
                                                    i = 2131297084;
                                                    // Presence check only; this TextView does not reach
                                                    // the binding.
                                                    if (((TextView) X3_2.a(inflate, 2131297084)) != null) {
                                                        i = 2131297088;
                                                        TextView textView6 = (TextView) X3_2.a(inflate, 2131297088);
                                                        if (textView6 != null) {
                                                            // Arguments are positional: the root, then the kept
                                                            // views in lookup order, with the scroll view and
                                                            // the presence-only TextView left out.
                                                            return new CounterHundredBinding(constraintLayout, textView, imageView, editText, frameLayout, imageView2, cardView, textView2, textView3, textView4, textView5, textView6);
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
            }
        }
        // Reached only after a null lookup. getResourceName turns the id in i into
        // package:type/name form, and an id unknown to the resources throws
        // Resources.NotFoundException instead.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
