/*
 * Builds the Code 93 screen's binding from a LayoutInflater. It inflates the layout without a
 * parent, looks up each required child by id in a fixed order, and wraps the views it finds in a
 * Code93Binding. The shared INSTANCE serves as a one-argument function, so callers never assemble
 * the binding by hand. When a lookup yields null, the id last stored in i names the missing view
 * in the thrown NullPointerException.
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
import com.syneza.qrscannerapp1.databinding.Code93Binding;
import app.util.X3_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/* Inflates the Code 93 screen and binds its views; throws if a required view is missing. */
public final class Code93BindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 matches the single LayoutInflater argument. The other arguments describe the
     * referenced inflate function to the Kotlin runtime.
     */
    public static final Code93BindingInflater INSTANCE = new Code93BindingInflater(1, Code93Binding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/syneza/qrscannerapp1/databinding/ActivityCode93Binding;", 0);

    public Code93BindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Inflating without a parent and with attachToRoot false returns the layout root itself,
        // which the binding keeps as its root.
        View rootView = p0.inflate(R.layout.activity_code93, (ViewGroup) null, false);
        // i tracks the id being looked up at each step. If code93_input is missing, for example, i
        // already equals that id when the throw runs.
        int i = R.id.barcode;
        TextView textView = (TextView) X3_2.a(rootView, R.id.barcode);
        if (textView != null) {
            i = R.id.code93_input;
            EditText editText = (EditText) X3_2.a(rootView, R.id.code93_input);
            if (editText != null) {
                i = R.id.circle;
                FrameLayout frameLayout = (FrameLayout) X3_2.a(rootView, R.id.circle);
                if (frameLayout != null) {
                    i = R.id.copy;
                    ImageView imageView = (ImageView) X3_2.a(rootView, R.id.copy);
                    if (imageView != null) {
                        // A root that is not a ConstraintLayout throws ClassCastException at this
                        // cast rather than at the missing-view check.
                        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                        i = R.id.create;
                        CardView cardView = (CardView) X3_2.a(rootView, R.id.create);
                        if (cardView != null) {
                            // generated and goback are required too; each sets i in its else
                            // branch when absent.
                            TextView textView2 = (TextView) X3_2.a(rootView, R.id.generated);
                            if (textView2 != null) {
                                TextView textView3 = (TextView) X3_2.a(rootView, R.id.goback);
                                if (textView3 != null) {
                                    View toolbarView = X3_2.a(rootView, R.id.toolbar);
                                    if (toolbarView != null) {
                                        return new Code93Binding(constraintLayout, textView, editText, frameLayout, imageView, cardView, toolbarView);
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
        // into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
