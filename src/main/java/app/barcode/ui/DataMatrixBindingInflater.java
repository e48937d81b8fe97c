/*
 * Builds the Data Matrix screen's binding from a LayoutInflater. It inflates the layout without a
 * parent, looks up each required child by id in a fixed order, and wraps the views it finds in a
 * DataMatrixBinding. The shared INSTANCE serves as a one-argument function, so callers never
 * assemble the binding themselves. A null from any lookup ends in a NullPointerException whose
 * message names the id last stored in i.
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
import com.syneza.qrscannerapp1.databinding.DataMatrixBinding;
import app.util.X3_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/* Inflates the Data Matrix screen and binds its views; throws if a required view is missing. */
public final class DataMatrixBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 matches the single LayoutInflater argument. The other arguments describe the
     * referenced inflate function to the Kotlin runtime.
     */
    public static final DataMatrixBindingInflater INSTANCE = new DataMatrixBindingInflater(1, DataMatrixBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/syneza/qrscannerapp1/databinding/ActivityDataMatrixBinding;", 0);

    public DataMatrixBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // With no parent and attachToRoot false, the returned view is the layout's own root, not a
        // container, and it becomes the binding's root.
        View rootView = p0.inflate(R.layout.activity_data_matrix, (ViewGroup) null, false);
        // i is updated before each lookup, so it always names the view whose absence stops the
        // chain. A missing data_matrix_input, for example, leaves i equal to that id.
        int i = R.id.barcode;
        TextView textView = (TextView) X3_2.a(rootView, R.id.barcode);
        if (textView != null) {
            i = R.id.data_matrix_input;
            EditText editText = (EditText) X3_2.a(rootView, R.id.data_matrix_input);
            if (editText != null) {
                i = R.id.circle;
                FrameLayout frameLayout = (FrameLayout) X3_2.a(rootView, R.id.circle);
                if (frameLayout != null) {
                    i = R.id.copy;
                    ImageView imageView = (ImageView) X3_2.a(rootView, R.id.copy);
                    if (imageView != null) {
                        // The root is cast directly, so a top element of another type throws
                        // ClassCastException here.
                        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                        i = R.id.create;
                        CardView cardView = (CardView) X3_2.a(rootView, R.id.create);
                        if (cardView != null) {
                            // generated and goback must exist as well; their else branches set i
                            // so that the error names them.
                            TextView textView2 = (TextView) X3_2.a(rootView, R.id.generated);
                            if (textView2 != null) {
                                TextView textView3 = (TextView) X3_2.a(rootView, R.id.goback);
                                if (textView3 != null) {
                                    View toolbarView = X3_2.a(rootView, R.id.toolbar);
                                    if (toolbarView != null) {
                                        return new DataMatrixBinding(constraintLayout, textView, editText, frameLayout, imageView, cardView, toolbarView);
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
        // Only a failed null check reaches this line. getResourceName converts the numeric id in i
        // into its readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
