/*
 * Inflates a layout and wraps it in a WifiQrBinding, exposed as a singleton Kotlin function
 * reference that takes a LayoutInflater. After inflating, invoke runs seventeen child lookups by
 * id in a fixed order. Eleven of the found views plus the root go into the binding, and six are
 * only required to exist. The first lookup that returns null ends the chain, and the id held in i
 * is reported by resource name in a NullPointerException. A found view of the wrong class fails
 * earlier, with ClassCastException at its cast.
 */
package app.qr.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;

import com.syneza.qrscannerapp1.databinding.WifiQrBinding;

import app.util.X3_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class WifiQrBindingInflater extends FunctionReferenceImpl implements Function1 {

    /**
     * Shared instance. super records arity 1, the owner class, the function name and a JVM
     * signature string for the reference.
     */
    public static final WifiQrBindingInflater INSTANCE = new WifiQrBindingInflater(1, WifiQrBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/syneza/qrscannerapp1/databinding/ActivityWifiBinding;", 0);

    public WifiQrBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // A null inflater throws here with the parameter name p0, before any inflation.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with no parent and attachToRoot false, so the root comes back detached and its
        // own layout_ attributes are not applied.
        View inflate = layoutInflater.inflate(2131492928, null, false);
        // i is reassigned before every lookup. When, for example, the spinner is missing, i still
        // holds the spinner's id for the message at the end.
        int i = 2131296422;
        TextView textView = (TextView) X3_2.a(inflate, 2131296422);
        if (textView != null) {
            i = 2131296514;
            // This ImageView must exist but is dropped after the check; it is not part of the
            // binding.
            if (((ImageView) X3_2.a(inflate, 2131296514)) != null) {
                i = 2131296554;
                EditText editText = (EditText) X3_2.a(inflate, 2131296554);
                if (editText != null) {
                    i = 2131296557;
                    EditText editText2 = (EditText) X3_2.a(inflate, 2131296557);
                    if (editText2 != null) {
                        i = 2131296591;
                        FrameLayout frameLayout = (FrameLayout) X3_2.a(inflate, 2131296591);
                        if (frameLayout != null) {
                            i = 2131296655;
                            ImageView imageView = (ImageView) X3_2.a(inflate, 2131296655);
                            if (imageView != null) {
                                i = 2131296660;
                                // A null passes through the cast and is caught by the check below,
                                // while a found view that is not a MaterialCheckBox throws
                                // ClassCastException here.
                                MaterialCheckBox materialCheckBox = (MaterialCheckBox) X3_2.a(inflate, 2131296660);
                                if (materialCheckBox != null) {
                                    // The root is cast before the remaining lookups, so a root of
                                    // another type fails with ClassCastException even if every
                                    // later child exists.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                    i = 2131296957;
                                    // Same cast rule as the checkbox: only a non-null view of
                                    // another class fails here.
                                    AppCompatSpinner appCompatSpinner = (AppCompatSpinner) X3_2.a(inflate, 2131296957);
                                    if (appCompatSpinner != null) {
                                        i = 2131296958;
                                        TextView textView2 = (TextView) X3_2.a(inflate, 2131296958);
                                        if (textView2 != null) {
                                            i = 2131297035;
                                            CardView cardView = (CardView) X3_2.a(inflate, 2131297035);
                                            if (cardView != null) {
                                                i = 2131297111;
                                                // Five TextViews in a row are presence checks only;
                                                // none of them reaches the binding.
                                                if (((TextView) X3_2.a(inflate, 2131297111)) != null) {
                                                    i = 2131297119;
                                                    if (((TextView) X3_2.a(inflate, 2131297119)) != null) {
                                                        i = 2131297122;
                                                        if (((TextView) X3_2.a(inflate, 2131297122)) != null) {
                                                            i = 2131297084;
                                                            if (((TextView) X3_2.a(inflate, 2131297084)) != null) {
                                                                i = 2131297145;
                                                                if (((TextView) X3_2.a(inflate, 2131297145)) != null) {
                                                                    i = 2131297154;
                                                                    // The two trailing lookups keep the plain View type
                                                                    // with no cast, so any view class is accepted for
                                                                    // them.
                                                                    View viewFooter1 = X3_2.a(inflate, 2131297154);
                                                                    if (viewFooter1 != null) {
                                                                        i = 2131297168;
                                                                        View viewFooter2 = X3_2.a(inflate, 2131297168);
                                                                        if (viewFooter2 != null) {
                                                                            // Arguments are positional: the root first, then the
                                                                            // eleven kept views in the order they were looked
                                                                            // up, with the six presence-only views left out.
                                                                            return new WifiQrBinding(constraintLayout, textView, editText, editText2, frameLayout, imageView, materialCheckBox, appCompatSpinner, textView2, cardView, viewFooter1, viewFooter2);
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
                    }
                }
            }
        }
        // Reached only after a null lookup. getResourceName turns the numeric id in i into
        // package:type/name form, and an id unknown to the resources throws
        // Resources.NotFoundException instead.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
