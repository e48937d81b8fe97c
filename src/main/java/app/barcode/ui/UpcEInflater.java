/*
 * Builds a UpcEBinding from a LayoutInflater by inflating its layout and requiring each child view
 * in a fixed order. Like the UPC-A variant, it also checks the text view at ID 2131297116 after
 * the card and hands it to the binding as the seventh argument. INSTANCE is an arity-one Kotlin
 * function reference usable as a Function1 from inflater to binding. A null from any lookup ends
 * in a NullPointerException naming that view's resource.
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

import com.syneza.qrscannerapp1.databinding.UpcEBinding;

import app.util.X3_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class UpcEInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Single reference object: arity one, owner UpcEBinding, name inflate with its JVM signature,
     * flags zero.
     */
    public static final UpcEInflater INSTANCE = new UpcEInflater(1, UpcEBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/syneza/qrscannerapp1/databinding/ActivityUpcEactivityBinding;", 0);

    @Override
    public final Object invoke(Object p0) {
        Intrinsics.checkNotNullParameter((LayoutInflater) p0, "p0");
        // Inflated with no parent and no attaching, so the root comes back detached.
        View inflate = ((LayoutInflater) p0).inflate(2131492925, null, false);
        // i holds the ID of the current lookup. Example: if the edit text is missing, i is
        // 2131296563 and its resource name goes into the error.
        int i = 2131296422;
        TextView textView = (TextView) X3_2.a(inflate, 2131296422);
        if (textView != null) {
            i = 2131296563;
            EditText editText = (EditText) X3_2.a(inflate, 2131296563);
            if (editText != null) {
                i = 2131296591;
                FrameLayout frameLayout = (FrameLayout) X3_2.a(inflate, 2131296591);
                if (frameLayout != null) {
                    i = 2131296655;
                    ImageView imageView = (ImageView) X3_2.a(inflate, 2131296655);
                    if (imageView != null) {
                        // The cast throws ClassCastException when the root is not a
                        // ConstraintLayout.
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        i = 2131297035;
                        CardView cardView = (CardView) X3_2.a(inflate, 2131297035);
                        if (cardView != null) {
                            // Checked right after the card, so it is reported ahead of the later
                            // text views when more than one is absent.
                            i = 2131297116;
                            TextView textView2 = (TextView) X3_2.a(inflate, 2131297116);
                            if (textView2 != null) {
                                i = 2131297122;
                                TextView textView3 = (TextView) X3_2.a(inflate, 2131297122);
                                if (textView3 != null) {
                                    i = 2131297084;
                                    TextView textView4 = (TextView) X3_2.a(inflate, 2131297084);
                                    if (textView4 != null) {
                                        i = 2131297154;
                                        View extraView = X3_2.a(inflate, 2131297154);
                                        if (extraView != null) {
                                            // The text view from 2131297116 goes in seventh, right
                                            // after the card; the last lookup's view goes eighth.
                                            return new UpcEBinding(constraintLayout, textView, editText, frameLayout, imageView, cardView, textView2, extraView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; i is resolved to its resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public UpcEInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
