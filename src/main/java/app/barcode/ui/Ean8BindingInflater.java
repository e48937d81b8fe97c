/*
 * Builds the EAN-8 screen's binding from a LayoutInflater. It inflates the layout without a
 * parent, looks up each required child by id in a fixed order, and wraps the views it finds in an
 * Ean8Binding. Like the EAN-13 inflater, it also passes the number text view, here ean8_number.
 * The shared INFLATER serves as a one-argument function. A null from any lookup throws a
 * NullPointerException naming the id held in i.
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
import com.syneza.qrscannerapp1.databinding.Ean8Binding;
import app.util.X3_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/* Inflates the EAN-8 screen and binds its views; throws if a required view is missing. */
public final class Ean8BindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 matches the single LayoutInflater argument. The other arguments describe the
     * referenced inflate function to the Kotlin runtime.
     */
    public static final Ean8BindingInflater INFLATER = new Ean8BindingInflater(1, Ean8Binding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/syneza/qrscannerapp1/databinding/ActivityEan8Binding;", 0);

    public Ean8BindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // With no parent and attachToRoot false, inflate returns the layout's own root, which the
        // binding keeps as its root.
        View rootView = p0.inflate(R.layout.activity_ean8, (ViewGroup) null, false);
        // i is set just before each lookup, so a missing copy view, for example, yields a message
        // ending in copy's resource name.
        int i = R.id.barcode;
        TextView textView = (TextView) X3_2.a(rootView, R.id.barcode);
        if (textView != null) {
            i = R.id.ean8_input;
            EditText editText = (EditText) X3_2.a(rootView, R.id.ean8_input);
            if (editText != null) {
                i = R.id.circle;
                FrameLayout frameLayout = (FrameLayout) X3_2.a(rootView, R.id.circle);
                if (frameLayout != null) {
                    i = R.id.copy;
                    ImageView imageView = (ImageView) X3_2.a(rootView, R.id.copy);
                    if (imageView != null) {
                        // A root of any type other than ConstraintLayout throws ClassCastException
                        // at this cast.
                        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                        i = R.id.create;
                        CardView cardView = (CardView) X3_2.a(rootView, R.id.create);
                        if (cardView != null) {
                            // ean8_number goes into the binding as the seventh constructor
                            // argument. Its absence sets i to its id in the matching else branch.
                            TextView textView2 = (TextView) X3_2.a(rootView, R.id.ean8_number);
                            if (textView2 != null) {
                                // generated and goback are required too; a null for either one
                                // ends in the exception below.
                                TextView textView3 = (TextView) X3_2.a(rootView, R.id.generated);
                                if (textView3 != null) {
                                    TextView textView4 = (TextView) X3_2.a(rootView, R.id.goback);
                                    if (textView4 != null) {
                                        View toolbarView = X3_2.a(rootView, R.id.toolbar);
                                        if (toolbarView != null) {
                                            return new Ean8Binding(constraintLayout, textView, editText, frameLayout, imageView, cardView, textView2, toolbarView);
                                        }
                                        i = R.id.toolbar;
                                    } else {
                                        i = R.id.goback;
                                    }
                                } else {
                                    i = R.id.generated;
                                }
                            } else {
                                i = R.id.ean8_number;
                            }
                        }
                    }
                }
            }
        }
        // Only a failed null check reaches this line. getResourceName converts the numeric id in i
        // into the readable name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
