/*
 * Builds the ITF screen's binding from a LayoutInflater. It inflates the layout without a parent,
 * looks up each required child by id in a fixed order, and wraps the views it finds in an
 * ItfBinding. The shared INFLATER serves as a one-argument function, so callers never assemble the
 * binding by hand. When a lookup returns null, the id last stored in i names the missing view in
 * the thrown NullPointerException.
 */
package app.barcode.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syneza.qrscannerapp1.R;
import com.syneza.qrscannerapp1.databinding.ItfBinding;
import app.util.X3_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/* Inflates the ITF screen and binds its views; throws if a required view is missing. */
public final class ItfBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 matches the single LayoutInflater argument. The other arguments describe the
     * referenced inflate function to the Kotlin runtime.
     */
    public static final ItfBindingInflater INFLATER = new ItfBindingInflater(1, ItfBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/syneza/qrscannerapp1/databinding/ActivityItfBinding;", 0);

    public ItfBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Inflating without a parent and with attachToRoot false returns the layout root itself,
        // which becomes the binding's root.
        View rootView = p0.inflate(R.layout.activity_itf, (ViewGroup) null, false);
        // i tracks the lookup in progress, so the error always names the first missing view. A
        // missing itf_input, for example, is reported by its own resource name.
        int i = R.id.barcode;
        TextView textView = (TextView) X3_2.a(rootView, R.id.barcode);
        if (textView != null) {
            i = R.id.itf_input;
            EditText editText = (EditText) X3_2.a(rootView, R.id.itf_input);
            if (editText != null) {
                i = R.id.circle;
                FrameLayout frameLayout = (FrameLayout) X3_2.a(rootView, R.id.circle);
                if (frameLayout != null) {
                    i = R.id.copy;
                    ImageView imageView = (ImageView) X3_2.a(rootView, R.id.copy);
                    if (imageView != null) {
                        // The root is cast directly, so a top element that is not a
                        // ConstraintLayout throws ClassCastException here.
                        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                        i = R.id.create;
                        CardView cardView = (CardView) X3_2.a(rootView, R.id.create);
                        if (cardView != null) {
                            // generated and goback must be present; each sets i in its else branch
                            // when absent.
                            TextView textView2 = (TextView) X3_2.a(rootView, R.id.generated);
                            if (textView2 != null) {
                                TextView textView3 = (TextView) X3_2.a(rootView, R.id.goback);
                                if (textView3 != null) {
                                    View toolbarView = X3_2.a(rootView, R.id.toolbar);
                                    if (toolbarView != null) {
                                        return new ItfBinding(constraintLayout, textView, editText, frameLayout, imageView, cardView, toolbarView);
                                    }
                                    i = R.id.toolbar;
                                } else {
                                    i = R.id.goback;
                                }
                            } else {
                                i = R.id.generated;
                            }
                        }
                    }
                }
            }
        }
        // Only a failed null check reaches this line. getResourceName turns the numeric id in i
        // into its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
