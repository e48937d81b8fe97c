/*
 * Builds an ActivityHistryBinding from a LayoutInflater. invoke inflates one layout with no parent
 * and fetches each child view by id in a fixed order. It then passes all of them, with the root
 * cast to ConstraintLayout, to the binding constructor. The shared INFLATER instance is a Kotlin
 * function reference to ActivityHistryBinding.inflate, so it can be handed wherever a Function1
 * from LayoutInflater to binding is expected. Before each lookup, missingId is set to the id about
 * to be fetched, so the one throw at the end names the view that was absent.
 */
package app.scan.callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.tabs.TabLayout;
import com.syneza.qrscannerapp1.databinding.ActivityHistryBinding;

import app.util.X3_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;


/**
 * The constructor only forwards the reference metadata to FunctionReferenceImpl; INFLATER passes
 * arity 1 and the inflate signature, describing a one-argument function.
 */
public final class ActivityHistoryBindingInflater extends FunctionReferenceImpl implements Function1 {

    /**
     * Holds nothing beyond that metadata, so one object serves every caller and no per-use
     * instance is needed.
     */
    public static final ActivityHistoryBindingInflater INFLATER = new ActivityHistoryBindingInflater(1, ActivityHistryBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/syneza/qrscannerapp1/databinding/ActivityHistryBinding;", 0);

    public ActivityHistoryBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View inflate;
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // With a null parent and attachToRoot false, the layout's own root is returned unattached,
        // and later code needs that root to be a ConstraintLayout for its cast to work.
        inflate = layoutInflater.inflate(2131492910, null, false);
        // id of the view that is looked up next, reported if it is missing
        int missingId = 2131296534;
        // Each lookup goes through X3_2.a with the inflated root and an id; a null result stops
        // the nesting and falls through to the throw at the end, with missingId still naming that
        // lookup.
        EditText editText = (EditText) X3_2.a(inflate, 2131296534);
        if (editText != null) {
            missingId = 2131296591;
            FrameLayout frameLayout = (FrameLayout) X3_2.a(inflate, 2131296591);
            if (frameLayout != null) {
                missingId = 2131296613;
                Group group = (Group) X3_2.a(inflate, 2131296613);
                if (group != null) {
                    missingId = 2131296609;
                    Group group2 = (Group) X3_2.a(inflate, 2131296609);
                    if (group2 != null) {
                        missingId = 2131296616;
                        Group group3 = (Group) X3_2.a(inflate, 2131296616);
                        if (group3 != null) {
                            missingId = 2131296610;
                            Group group4 = (Group) X3_2.a(inflate, 2131296610);
                            if (group4 != null) {
                                missingId = 2131296655;
                                ImageView imageView = (ImageView) X3_2.a(inflate, 2131296655);
                                if (imageView != null) {
                                    missingId = 2131296659;
                                    MaterialCheckBox materialCheckBox = (MaterialCheckBox) X3_2.a(inflate, 2131296659);
                                    if (materialCheckBox != null) {
                                        missingId = 2131296682;
                                        ImageView imageView2 = (ImageView) X3_2.a(inflate, 2131296682);
                                        if (imageView2 != null) {
                                            missingId = 2131296662;
                                            ImageView imageView3 = (ImageView) X3_2.a(inflate, 2131296662);
                                            if (imageView3 != null) {
                                                missingId = 2131296664;
                                                ImageView imageView4 = (ImageView) X3_2.a(inflate, 2131296664);
                                                if (imageView4 != null) {
                                                    missingId = 2131296668;
                                                    ImageView imageView5 = (ImageView) X3_2.a(inflate, 2131296668);
                                                    if (imageView5 != null) {
                                                        missingId = 2131296673;
                                                        ImageView imageView6 = (ImageView) X3_2.a(inflate, 2131296673);
                                                        if (imageView6 != null) {
                                                            missingId = 2131297035;
                                                            // The root is cast only after every lookup before it
                                                            // has succeeded; a root of any other type throws
                                                            // ClassCastException here instead of the
                                                            // missing-view error.
                                                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                            CardView cardView = (CardView) X3_2.a(inflate, 2131297035);
                                                            if (cardView != null) {
                                                                missingId = 2131297036;
                                                                TabLayout tabLayout = (TabLayout) X3_2.a(inflate, 2131297036);
                                                                if (tabLayout != null) {
                                                                    missingId = 2131297084;
                                                                    TextView textView = (TextView) X3_2.a(inflate, 2131297084);
                                                                    if (textView != null) {
                                                                        missingId = 2131297186;
                                                                        ViewPager2 viewPager2 = (ViewPager2) X3_2.a(inflate, 2131297186);
                                                                        if (viewPager2 != null) {
                                                                            // The same constraintLayout is passed twice, once as
                                                                            // the binding's root and once as a named view, so
                                                                            // both fields point to the one root object.
                                                                            return new ActivityHistryBinding(constraintLayout, editText, frameLayout, group, group2, group3, group4, imageView, materialCheckBox, imageView2, imageView3, imageView4, imageView5, imageView6, constraintLayout, cardView, tabLayout, textView, viewPager2);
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
        // Reached only when some lookup returned null. If, for example, the TabLayout is absent,
        // missingId holds 2131297036, and getResourceName turns it into that resource's full name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
