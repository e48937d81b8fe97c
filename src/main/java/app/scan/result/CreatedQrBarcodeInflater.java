/*
 * Inflates the created-barcode layout and builds an ActivityCretedQrBarcodeBinding from it,
 * exposed through the static INFLATER as a one-argument Kotlin function reference to the binding's
 * inflate method. invoke inflates the layout without a parent, then looks up one required child ID
 * after another through X3_2.a, and a null result ends the chain. Views that the binding keeps are
 * held in locals, while the others are only checked for presence and then dropped. When every
 * check passes the binding is returned; otherwise the ID that failed is turned into its resource
 * name and thrown as a NullPointerException.
 */
package app.scan.result;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.syneza.qrscannerapp1.databinding.ActivityCretedQrBarcodeBinding;

import app.util.X3_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;


public final class CreatedQrBarcodeInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance. Arity 1 matches invoke's single LayoutInflater argument, and the name and
     * signature strings describe the binding's static inflate method for Kotlin's reflection
     * metadata.
     */
    public static final CreatedQrBarcodeInflater INFLATER = new CreatedQrBarcodeInflater(1, ActivityCretedQrBarcodeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/syneza/qrscannerapp1/databinding/ActivityCretedQrBarcodeBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // Fails at once on a null inflater, naming the parameter p0 in the error.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // With a null root and attachToRoot false, inflate returns the layout's own root view
        // unattached. That root is later cast to ConstraintLayout, so the layout's root must be
        // that type.
        View inflate = layoutInflater.inflate(2131492903, null, false);
        // i holds the ID of the current lookup and is reassigned before each one, so on failure
        // the code after the chain reports exactly the view that was missing.
        int i = 2131296261;
        // This is a presence-only check: the TextView must exist but is not passed to the binding.
        if (((TextView) X3_2.a(inflate, i)) != null) {
            i = 2131296591;
            // This is the first view kept for the binding; it becomes the second constructor
            // argument, after the root.
            FrameLayout frameLayout = (FrameLayout) X3_2.a(inflate, i);
            // A null at any step skips every later lookup, and control falls through to the error
            // at the end.
            if (frameLayout != null) {
                i = 2131296618;
                // The Guideline is checked but not kept.
                if (((Guideline) X3_2.a(inflate, i)) != null) {
                    i = 2131296655;
                    // Seven ImageViews in a row are each required and kept, in order, as
                    // constructor arguments three to nine.
                    ImageView imageView = (ImageView) X3_2.a(inflate, i);
                    if (imageView != null) {
                        i = 2131296661;
                        ImageView imageView2 = (ImageView) X3_2.a(inflate, i);
                        if (imageView2 != null) {
                            i = 2131296663;
                            ImageView imageView3 = (ImageView) X3_2.a(inflate, i);
                            if (imageView3 != null) {
                                i = 2131296668;
                                ImageView imageView4 = (ImageView) X3_2.a(inflate, i);
                                if (imageView4 != null) {
                                    i = 2131296670;
                                    ImageView imageView5 = (ImageView) X3_2.a(inflate, i);
                                    if (imageView5 != null) {
                                        i = 2131296671;
                                        ImageView imageView6 = (ImageView) X3_2.a(inflate, i);
                                        if (imageView6 != null) {
                                            i = 2131296672;
                                            ImageView imageView7 = (ImageView) X3_2.a(inflate, i);
                                            if (imageView7 != null) {
                                                i = 2131296702;
                                                // These two ImageViews are required but not kept,
                                                // because the binding constructor takes only the
                                                // seven above.
                                                if (((ImageView) X3_2.a(inflate, i)) != null) {
                                                    i = 2131296705;
                                                    if (((ImageView) X3_2.a(inflate, i)) != null) {
                                                        // The root is cast here, between lookups. It is the
                                                        // first binding argument and is never looked up by
                                                        // ID itself.
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                        i = 2131296903;
                                                        // This is kept as the first LinearLayout argument;
                                                        // the ScrollView after it is only checked.
                                                        LinearLayout linearLayout = (LinearLayout) X3_2.a(inflate, i);
                                                        if (linearLayout != null) {
                                                            i = 2131296913;
                                                            if (((ScrollView) X3_2.a(inflate, i)) != null) {
                                                                i = 2131296931;
                                                                // The second LinearLayout is kept. Both
                                                                // LinearLayouts share a type, so swapping their
                                                                // order in the constructor call would still compile
                                                                // but bind the wrong views.
                                                                LinearLayout linearLayout2 = (LinearLayout) X3_2.a(inflate, i);
                                                                if (linearLayout2 != null) {
                                                                    i = 2131296952;
                                                                    // Three Space views are checked in sequence and then
                                                                    // dropped.
                                                                    if (((Space) X3_2.a(inflate, i)) != null) {
                                                                        i = 2131296953;
                                                                        if (((Space) X3_2.a(inflate, i)) != null) {
                                                                            i = 2131296954;
                                                                            if (((Space) X3_2.a(inflate, i)) != null) {
                                                                                i = 2131297035;
                                                                                // The CardView is kept and goes right after the two
                                                                                // LinearLayouts in the argument list.
                                                                                CardView cardView = (CardView) X3_2.a(inflate, i);
                                                                                if (cardView != null) {
                                                                                    i = 2131297095;
                                                                                    // The TextViews are kept in lookup order textView2,
                                                                                    // textView3, textView4, textView5, and the two
                                                                                    // between textView4 and textView5 are only checked.
                                                                                    // The numbering starts at 2 because the first
                                                                                    // TextView check keeps no reference.
                                                                                    TextView textView2 = (TextView) X3_2.a(inflate, i);
                                                                                    if (textView2 != null) {
                                                                                        i = 2131297059;
                                                                                        TextView textView3 = (TextView) X3_2.a(inflate, i);
                                                                                        if (textView3 != null) {
                                                                                            i = 2131297079;
                                                                                            TextView textView4 = (TextView) X3_2.a(inflate, i);
                                                                                            if (textView4 != null) {
                                                                                                i = 2131297130;
                                                                                                if (((TextView) X3_2.a(inflate, i)) != null) {
                                                                                                    i = 2131297133;
                                                                                                    if (((TextView) X3_2.a(inflate, i)) != null) {
                                                                                                        i = 2131297081;
                                                                                                        TextView textView5 = (TextView) X3_2.a(inflate, i);
                                                                                                        if (textView5 != null) {
                                                                                                            i = 2131297084;
                                                                                                            if (((TextView) X3_2.a(inflate, i)) != null) {
                                                                                                                i = 2131297159;
                                                                                                                // Seven plain View lookups follow, with no cast, and
                                                                                                                // all seven are kept as the last constructor
                                                                                                                // arguments.
                                                                                                                View view1 = X3_2.a(inflate, i);
                                                                                                                if (view1 != null) {
                                                                                                                    i = 2131297160;
                                                                                                                    View view2 = X3_2.a(inflate, i);
                                                                                                                    if (view2 != null) {
                                                                                                                        i = 2131297163;
                                                                                                                        View view3 = X3_2.a(inflate, i);
                                                                                                                        if (view3 != null) {
                                                                                                                            i = 2131297164;
                                                                                                                            View view4 = X3_2.a(inflate, i);
                                                                                                                            if (view4 != null) {
                                                                                                                                i = 2131297166;
                                                                                                                                View view5 = X3_2.a(inflate, i);
                                                                                                                                if (view5 != null) {
                                                                                                                                    i = 2131297169;
                                                                                                                                    View view6 = X3_2.a(inflate, i);
                                                                                                                                    if (view6 != null) {
                                                                                                                                        i = 2131297173;
                                                                                                                                        View view7 = X3_2.a(inflate, i);
                                                                                                                                        if (view7 != null) {
                                                                                                                                            // Reached only when every lookup above returned
                                                                                                                                            // non-null. The 23 arguments are the root, the
                                                                                                                                            // frame, seven images, two linear layouts, the card,
                                                                                                                                            // four texts and seven views, matching the lookup
                                                                                                                                            // order.
                                                                                                                                            return new ActivityCretedQrBarcodeBinding(constraintLayout, frameLayout, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, linearLayout, linearLayout2, cardView, textView2, textView3, textView4, textView5, view1, view2, view3, view4, view5, view6, view7);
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
        // Any failed check falls through the closing braces to here with i still set to the
        // failing ID. getResourceName turns that ID into a readable name and throws
        // Resources.NotFoundException if the ID is unknown to the resources.
        String resourceName = inflate.getResources().getResourceName(i);
        // A missing view is reported as a NullPointerException whose message ends with the
        // resource name in package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Passes the reference metadata straight to FunctionReferenceImpl; INFLATER above calls it
     * with fixed values.
     */
    public CreatedQrBarcodeInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
