/*
 * Inflates the navigation screen layout and builds an ActivityNavigationBinding from its children,
 * exposed as a one-argument Kotlin function reference that takes a LayoutInflater. invoke looks up
 * each required child in a fixed order and stops at the first one that is absent. Before each
 * lookup it stores the id being sought in a local, so a missing view leads to a
 * NullPointerException that names that id's resource. Only when every lookup succeeds does it call
 * the binding constructor.
 */
package app.scan.callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.syneza.qrscannerapp1.R;

import databinding.ActivityNavigationBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;


/**
 * Extending FunctionReferenceImpl lets this object stand in for a reference to
 * ActivityNavigationBinding.inflate: the constructor arguments are the arity, owner, name and JVM
 * signature that the reference reports about itself.
 */
public final class ActivityNavigationInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * A single shared instance is enough because invoke keeps no state between calls.
     */
    public static final ActivityNavigationInflater INSTANCE = new ActivityNavigationInflater(1, ActivityNavigationBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/syneza/qrscannerapp1/databinding/ActivityNavigationBinding;", 0);

    public ActivityNavigationInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-LayoutInflater argument fails with ClassCastException here, and null is rejected
        // by the next check before any inflation happens.
        LayoutInflater p0 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The view is inflated with no parent and is not attached, so the caller has to install
        // the returned root itself, for example as the activity's content view.
        View inflate = p0.inflate(R.layout.activity_navigation, null, false);
        // i always holds the id of the lookup in progress. If btn_copy were missing, the chain
        // would fall through with i equal to R.id.btn_copy, and the error at the end would name
        // that resource.
        int i = R.id.btn_about;
        View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.btn_about);
        if (findChildViewById != null) {
            i = R.id.btn_copy;
            View findChildViewById2 = ViewBindings.findChildViewById(inflate, R.id.btn_copy);
            if (findChildViewById2 != null) {
                i = R.id.btn_hisory;
                View findChildViewById3 = ViewBindings.findChildViewById(inflate, R.id.btn_hisory);
                if (findChildViewById3 != null) {
                    i = R.id.btn_open_link;
                    View findChildViewById4 = ViewBindings.findChildViewById(inflate, R.id.btn_open_link);
                    if (findChildViewById4 != null) {
                        i = R.id.btn_premium;
                        View findChildViewById5 = ViewBindings.findChildViewById(inflate, R.id.btn_premium);
                        if (findChildViewById5 != null) {
                            i = R.id.btn_rate;
                            View findChildViewById6 = ViewBindings.findChildViewById(inflate, R.id.btn_rate);
                            if (findChildViewById6 != null) {
                                i = R.id.btn_settings;
                                View findChildViewById7 = ViewBindings.findChildViewById(inflate, R.id.btn_settings);
                                if (findChildViewById7 != null) {
                                    i = R.id.btn_share;
                                    View findChildViewById8 = ViewBindings.findChildViewById(inflate, R.id.btn_share);
                                    if (findChildViewById8 != null) {
                                        i = 2131296285;
                                        // This child is looked up by a numeric id rather than an R
                                        // constant. It is still required, and getResourceName
                                        // reports it on failure just like the others.
                                        View findChildViewById9 = ViewBindings.findChildViewById(inflate, 2131296285);
                                        if (findChildViewById9 != null) {
                                            i = R.id.main_active_bg;
                                            View findChildViewById10 = ViewBindings.findChildViewById(inflate, R.id.main_active_bg);
                                            if (findChildViewById10 != null) {
                                                i = R.id.navigation_back;
                                                // Typed lookups are cast immediately, so a view of
                                                // the wrong class raises ClassCastException instead
                                                // of the missing-view error.
                                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.navigation_back);
                                                if (imageView != null) {
                                                    // The layout's root has to be a ConstraintLayout. It
                                                    // becomes the binding's root view.
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                    i = R.id.scrollView;
                                                    // The ScrollView and both TextViews must exist for
                                                    // the binding to be built.
                                                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(inflate, R.id.scrollView);
                                                    if (scrollView != null) {
                                                        i = R.id.survey_banner_container;
                                                        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.survey_banner_container);
                                                        if (cardView != null) {
                                                            i = R.id.textView;
                                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView);
                                                            if (textView != null) {
                                                                i = R.id.textView1;
                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView1);
                                                                if (textView2 != null) {
                                                                    // The constructor arguments follow the lookup order,
                                                                    // from the root through the ten plain views to the
                                                                    // back ImageView and the banner CardView.
                                                                    return new ActivityNavigationBinding(constraintLayout, findChildViewById, findChildViewById2, findChildViewById3, findChildViewById4, findChildViewById5, findChildViewById6, findChildViewById7, findChildViewById8, findChildViewById9, findChildViewById10, imageView, cardView);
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
        // This point is reached only when a lookup returned null. getResourceName turns the stored
        // id into its full package:type/name form for the exception message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
