/*
 * Builds the view binding for the share/delete action sheet. It inflates one layout, attaches it
 * if asked, then requires 32 child views, looked up one after another through X3_2.a in a chain of
 * nested null checks. If every lookup succeeds, the ConstraintLayout root, eighteen plain views
 * and two Group instances go into a ShareDeleteSheetBinding. The first null ends the chain, its id
 * is carried out through the else branches, and a NullPointerException names that resource. The
 * single static instance is what ShareDeleteSheet passes to BaseBottomSheet.
 */
package app.sheets;

import app.databinding.ShareDeleteSheetBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;


import app.util.X3_2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Extends FunctionReferenceImpl and implements Function3, so it acts as a three-argument function
 * value; invoke expects an inflater, a parent and an attach flag.
 */
public final class ShareDeleteSheetInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Arity 3 matches invoke; the owner class, the name inflate and the JVM signature string
     * describing (LayoutInflater, ViewGroup, boolean) are reference metadata that invoke never
     * reads.
     */
    public static final ShareDeleteSheetInflater inflater = new ShareDeleteSheetInflater(3, ShareDeleteSheetBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/qrscannerapp1/databinding/FragmentShareDeleteBottomSheetBinding;", 0);

    /**
     * Either returns a fully built ShareDeleteSheetBinding or throws; it never returns null.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object serializable) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // The untyped Function3 arguments are cast here: wrong types raise ClassCastException, and
        // a null third argument fails on unboxing.
        boolean booleanValue = ((Boolean) serializable).booleanValue();
        // Rejects a null inflater before any work, with the exception naming the parameter p0.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // attachToRoot is false so the call returns the inflated root itself; the lookups search
        // that root and it is what gets cast to ConstraintLayout, and the optional addView after
        // it does not change that.
        View inflate = layoutInflater.inflate(2131492974, viewGroup, false);
        // When the flag is true the root is added to viewGroup by hand, so viewGroup must then be
        // non-null.
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // Unassigned on the success path; on failure it holds the id of the first null lookup,
        // because each else branch is reached only after every lookup above it returned a view.
        int i10;
        // The first six lookups keep plain View results, which become the binding's first six view
        // arguments in this order.
        View findChildViewById = X3_2.a(inflate, 2131296387);
        if (findChildViewById != null) {
            View findChildViewById2 = X3_2.a(inflate, 2131296388);
            if (findChildViewById2 != null) {
                View findChildViewById3 = X3_2.a(inflate, 2131296389);
                if (findChildViewById3 != null) {
                    View findChildViewById4 = X3_2.a(inflate, 2131296392);
                    if (findChildViewById4 != null) {
                        View findChildViewById5 = X3_2.a(inflate, 2131296393);
                        if (findChildViewById5 != null) {
                            View findChildViewById6 = X3_2.a(inflate, 2131296394);
                            if (findChildViewById6 != null) {
                                // These three results are cast to ImageView; a found view of
                                // another type fails with ClassCastException rather than with the
                                // missing-view exception.
                                ImageView imageView = (ImageView) X3_2.a(inflate, 2131296472);
                                if (imageView != null) {
                                    ImageView imageView2 = (ImageView) X3_2.a(inflate, 2131296485);
                                    if (imageView2 != null) {
                                        ImageView imageView3 = (ImageView) X3_2.a(inflate, 2131296521);
                                        if (imageView3 != null) {
                                            // The two Group results go into the binding right
                                            // after the first six views; like every other lookup,
                                            // each must be present and of the cast type.
                                            Group group = (Group) X3_2.a(inflate, 2131296611);
                                            if (group != null) {
                                                Group group2 = (Group) X3_2.a(inflate, 2131296614);
                                                if (group2 != null) {
                                                    // Twelve more plain-View lookups follow, filling the
                                                    // binding arguments after the two groups in lookup
                                                    // order.
                                                    View findChildViewById7 = X3_2.a(inflate, 2131296686);
                                                    if (findChildViewById7 != null) {
                                                        View findChildViewById8 = X3_2.a(inflate, 2131296687);
                                                        if (findChildViewById8 != null) {
                                                            View findChildViewById9 = X3_2.a(inflate, 2131296688);
                                                            if (findChildViewById9 != null) {
                                                                View findChildViewById10 = X3_2.a(inflate, 2131296690);
                                                                if (findChildViewById10 != null) {
                                                                    View findChildViewById11 = X3_2.a(inflate, 2131296696);
                                                                    if (findChildViewById11 != null) {
                                                                        View findChildViewById12 = X3_2.a(inflate, 2131296697);
                                                                        if (findChildViewById12 != null) {
                                                                            // This id and the next, 2131296705, are also the
                                                                            // third and fourth required views in
                                                                            // SaveShareSheetInflater.
                                                                            View findChildViewById13 = X3_2.a(inflate, 2131296701);
                                                                            if (findChildViewById13 != null) {
                                                                                View findChildViewById14 = X3_2.a(inflate, 2131296705);
                                                                                if (findChildViewById14 != null) {
                                                                                    View findChildViewById15 = X3_2.a(inflate, 2131296708);
                                                                                    if (findChildViewById15 != null) {
                                                                                        View findChildViewById16 = X3_2.a(inflate, 2131296709);
                                                                                        if (findChildViewById16 != null) {
                                                                                            View findChildViewById17 = X3_2.a(inflate, 2131296723);
                                                                                            if (findChildViewById17 != null) {
                                                                                                View findChildViewById18 = X3_2.a(inflate, 2131296724);
                                                                                                if (findChildViewById18 != null) {
                                                                                                    // Only typed lookups remain: two ImageViews, six
                                                                                                    // TextViews and a last ImageView, all needed for the
                                                                                                    // binding to be built. The ids 2131296880,
                                                                                                    // 2131296932, 2131297129 and 2131297133 are also
                                                                                                    // checked by SaveShareSheetInflater.
                                                                                                    ImageView imageView4 = (ImageView) X3_2.a(inflate, 2131296880);
                                                                                                    if (imageView4 != null) {
                                                                                                        ImageView imageView5 = (ImageView) X3_2.a(inflate, 2131296932);
                                                                                                        if (imageView5 != null) {
                                                                                                            TextView textView = (TextView) X3_2.a(inflate, 2131297098);
                                                                                                            if (textView != null) {
                                                                                                                TextView textView2 = (TextView) X3_2.a(inflate, 2131297100);
                                                                                                                if (textView2 != null) {
                                                                                                                    TextView textView3 = (TextView) X3_2.a(inflate, 2131297104);
                                                                                                                    if (textView3 != null) {
                                                                                                                        TextView textView4 = (TextView) X3_2.a(inflate, 2131297129);
                                                                                                                        if (textView4 != null) {
                                                                                                                            TextView textView5 = (TextView) X3_2.a(inflate, 2131297133);
                                                                                                                            if (textView5 != null) {
                                                                                                                                TextView textView6 = (TextView) X3_2.a(inflate, 2131297141);
                                                                                                                                if (textView6 != null) {
                                                                                                                                    // The last of the 32 lookups; control reaches the
                                                                                                                                    // return only when this one is non-null too.
                                                                                                                                    ImageView imageView6 = (ImageView) X3_2.a(inflate, 2131297146);
                                                                                                                                    if (imageView6 != null) {
                                                                                                                                        // Argument order must match the
                                                                                                                                        // ShareDeleteSheetBinding constructor: root, six
                                                                                                                                        // views, two groups, then twelve views. Swapping two
                                                                                                                                        // View arguments would still compile but would bind
                                                                                                                                        // the wrong views.
                                                                                                                                        return new ShareDeleteSheetBinding((ConstraintLayout) inflate, findChildViewById, findChildViewById2, findChildViewById3, findChildViewById4, findChildViewById5, findChildViewById6, group, group2, findChildViewById7, findChildViewById8, findChildViewById9, findChildViewById10, findChildViewById11, findChildViewById12, findChildViewById13, findChildViewById14, findChildViewById15, findChildViewById16, findChildViewById17, findChildViewById18);
                                                                                                                                    }
                                                                                                                                    // Reached when every lookup succeeded except the
                                                                                                                                    // last, so 2131297146 is reported.
                                                                                                                                    i10 = 2131297146;
                                                                                                                                } else {
                                                                                                                                    // Each else branch assigns the id that its own if
                                                                                                                                    // tested; the nesting mirrors the lookup order, so
                                                                                                                                    // inner branches belong to later lookups and the
                                                                                                                                    // outermost to the first.
                                                                                                                                    i10 = 2131297141;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                i10 = 2131297133;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            i10 = 2131297129;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        i10 = 2131297104;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    i10 = 2131297100;
                                                                                                                }
                                                                                                            } else {
                                                                                                                i10 = 2131297098;
                                                                                                            }
                                                                                                        } else {
                                                                                                            i10 = 2131296932;
                                                                                                        }
                                                                                                    } else {
                                                                                                        i10 = 2131296880;
                                                                                                    }
                                                                                                } else {
                                                                                                    // Example: if every lookup through 2131296723
                                                                                                    // returned a view and the one for 2131296724
                                                                                                    // returned null, control leaves here with i10 =
                                                                                                    // 2131296724 and none of the later lookups run.
                                                                                                    i10 = 2131296724;
                                                                                                }
                                                                                            } else {
                                                                                                i10 = 2131296723;
                                                                                            }
                                                                                        } else {
                                                                                            i10 = 2131296709;
                                                                                        }
                                                                                    } else {
                                                                                        i10 = 2131296708;
                                                                                    }
                                                                                } else {
                                                                                    i10 = 2131296705;
                                                                                }
                                                                            } else {
                                                                                i10 = 2131296701;
                                                                            }
                                                                        } else {
                                                                            i10 = 2131296697;
                                                                        }
                                                                    } else {
                                                                        i10 = 2131296696;
                                                                    }
                                                                } else {
                                                                    i10 = 2131296690;
                                                                }
                                                            } else {
                                                                i10 = 2131296688;
                                                            }
                                                        } else {
                                                            i10 = 2131296687;
                                                        }
                                                    } else {
                                                        i10 = 2131296686;
                                                    }
                                                } else {
                                                    i10 = 2131296614;
                                                }
                                            } else {
                                                // If the first Group lookup returns null, this
                                                // branch reports 2131296611 before any of the twelve
                                                // following view lookups run.
                                                i10 = 2131296611;
                                            }
                                        } else {
                                            i10 = 2131296521;
                                        }
                                    } else {
                                        i10 = 2131296485;
                                    }
                                } else {
                                    i10 = 2131296472;
                                }
                            } else {
                                i10 = 2131296394;
                            }
                        } else {
                            i10 = 2131296393;
                        }
                    } else {
                        i10 = 2131296392;
                    }
                } else {
                    i10 = 2131296389;
                }
            } else {
                i10 = 2131296388;
            }
        } else {
            // Outermost branch: the very first lookup returned null, so nothing else was searched
            // and 2131296387 is reported.
            i10 = 2131296387;
        }
        // getResourceName turns the id into its package:type/entry name for the message and throws
        // Resources.NotFoundException if the id is not among the resources.
        String resourceName = inflate.getResources().getResourceName(i10);
        // Whichever view is absent, callers always get this one exception type, with only the
        // resource name in the message differing.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Forwards the reference metadata unchanged to FunctionReferenceImpl; the static field above
     * is the caller shown.
     */
    public ShareDeleteSheetInflater(int i10, Class cls, String str, String str2, int i11) {
        super(i10, cls, str, str2, i11);
    }
}
