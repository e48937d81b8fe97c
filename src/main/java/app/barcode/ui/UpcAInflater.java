/*
 * Builds a UpcABinding from a LayoutInflater by inflating its layout and requiring every child
 * view in turn. Unlike the shorter inflaters, it checks one more text view, at ID 2131297116,
 * right after the card, and passes it to the binding as the seventh argument. INSTANCE is a
 * one-argument Kotlin function reference for use as a Function1 from inflater to binding. The
 * first null lookup ends in a NullPointerException naming that view's resource.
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

import com.syneza.qrscannerapp1.databinding.UpcABinding;

import app.util.X3_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class UpcAInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared reference: arity one, owner UpcABinding, name inflate with its JVM signature, no
     * flags.
     */
    public static final UpcAInflater INSTANCE = new UpcAInflater(1, UpcABinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/syneza/qrscannerapp1/databinding/ActivityUpcaBinding;", 0);

    @Override
    public final Object invoke(Object p0) {
        Intrinsics.checkNotNullParameter((LayoutInflater) p0, "p0");
        // Inflated detached from any parent, so the caller places the root.
        View inflate = ((LayoutInflater) p0).inflate(2131492926, null, false);
        // i follows the lookup in progress, so the failure message names the view that failed.
        // Example: if the card is found but the text view after it is not, i is 2131297116 at the
        // throw.
        int i = 2131296422;
        TextView textView = (TextView) X3_2.a(inflate, 2131296422);
        if (textView != null) {
            i = 2131296562;
            EditText editText = (EditText) X3_2.a(inflate, 2131296562);
            if (editText != null) {
                i = 2131296591;
                FrameLayout frameLayout = (FrameLayout) X3_2.a(inflate, 2131296591);
                if (frameLayout != null) {
                    i = 2131296655;
                    ImageView imageView = (ImageView) X3_2.a(inflate, 2131296655);
                    if (imageView != null) {
                        // A root that is not a ConstraintLayout makes this cast throw
                        // ClassCastException.
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        i = 2131297035;
                        CardView cardView = (CardView) X3_2.a(inflate, 2131297035);
                        if (cardView != null) {
                            // This extra lookup comes between the card and the remaining text
                            // views, so it is reported ahead of them when several are missing.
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
                                            // Argument order matters: the text view from
                                            // 2131297116 goes in after the card, and the final
                                            // lookup's view goes last.
                                            return new UpcABinding(constraintLayout, textView, editText, frameLayout, imageView, cardView, textView2, extraView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the failure path gets here; the resource name of i forms the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public UpcAInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
