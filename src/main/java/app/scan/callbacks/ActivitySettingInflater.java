/*
 * Builds a SettingBinding from a LayoutInflater by inflating one layout and then fetching its
 * child views by resource id, one after another. The singleton INSTANCE is a Kotlin function
 * reference of arity 1, so any code that accepts a Function1 can receive it and call invoke.
 * Inside invoke, each lookup sits in the non-null branch of the one before it, so the binding
 * constructor is reached only when every required view is found. The first null result drops out
 * of the whole chain to the exception at the end. The local id is set before each lookup, so it
 * names the view that failed.
 */
package app.scan.callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import com.syneza.qrscannerapp1.databinding.SettingBinding;

import app.util.X3_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to {@code ActivitySettingBinding.inflate(LayoutInflater)}.
 */
public final class ActivitySettingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance that holds no state of its own. Its constructor arguments describe the
     * referenced function to the Kotlin runtime: arity 1, owner class, name and JVM signature.
     * invoke never reads them; it does its own inflation.
     */
    public static final ActivitySettingInflater INSTANCE = new ActivitySettingInflater(1, SettingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/syneza/qrscannerapp1/databinding/ActivitySettingBinding;", 0);

    /**
     * Passes every argument straight to FunctionReferenceImpl. The shown code creates only the
     * INSTANCE object through it.
     */
    public ActivitySettingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * Turns a LayoutInflater into a fully populated SettingBinding, or throws. The method never
     * returns null. It either returns from the innermost branch, or falls through every closing
     * brace to the missing-view exception. Any argument that is not a LayoutInflater fails the
     * cast below with ClassCastException.
     */
    @Override
    public final Object invoke(Object p0) {
        // Casting null does not fail in Java, so a null argument passes this line and is caught by
        // the check on the next one.
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        // Throws with the parameter name p0 in its message when the argument is null, so a null
        // inflater never reaches inflate.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflates with no parent and attachToRoot false, so the returned root stands alone and
        // the caller must attach it. Every later lookup searches beneath this root.
        View root = layoutInflater.inflate(2131492921, null, false);
        // id of the view currently looked up; reported if it is missing
        int id = 2131296271;
        // This pattern repeats for every view below: set id, look the view up under root, and nest
        // the rest of the method inside the non-null branch. For example, if this first lookup
        // returns null, none of the other 60 lookups run, the binding is never built, and the
        // message names resource 2131296271.
        View view1 = X3_2.a(root, 2131296271);
        if (view1 != null) {
            // The order of these two statements matters. Because id is assigned before the lookup,
            // a failure here reports 2131296272. Swapping them would make a failure here report
            // 2131296271, the previous view, instead.
            id = 2131296272;
            View view2 = X3_2.a(root, 2131296272);
            if (view2 != null) {
                id = 2131296281;
                View view3 = X3_2.a(root, 2131296281);
                if (view3 != null) {
                    id = 2131296285;
                    View view4 = X3_2.a(root, 2131296285);
                    if (view4 != null) {
                        id = 2131296409;
                        View view5 = X3_2.a(root, 2131296409);
                        if (view5 != null) {
                            id = 2131296410;
                            View view6 = X3_2.a(root, 2131296410);
                            if (view6 != null) {
                                id = 2131296411;
                                View view7 = X3_2.a(root, 2131296411);
                                if (view7 != null) {
                                    id = 2131296412;
                                    View view8 = X3_2.a(root, 2131296412);
                                    if (view8 != null) {
                                        id = 2131296413;
                                        View view9 = X3_2.a(root, 2131296413);
                                        if (view9 != null) {
                                            id = 2131296414;
                                            View view10 = X3_2.a(root, 2131296414);
                                            if (view10 != null) {
                                                id = 2131296417;
                                                View view11 = X3_2.a(root, 2131296417);
                                                if (view11 != null) {
                                                    id = 2131296418;
                                                    View view12 = X3_2.a(root, 2131296418);
                                                    if (view12 != null) {
                                                        id = 2131296424;
                                                        // From here on, some results are cast to a concrete
                                                        // widget type as they are fetched. The cast happens
                                                        // before the null check. A view with this id that is
                                                        // not a MaterialButton raises ClassCastException
                                                        // rather than the missing-view error. A null result
                                                        // casts cleanly and still takes the missing-view
                                                        // path.
                                                        MaterialButton materialButton = (MaterialButton) X3_2.a(root, 2131296424);
                                                        if (materialButton != null) {
                                                            id = 2131296420;
                                                            // The ids in this chain are not in numeric order:
                                                            // 2131296424 was fetched just above, before
                                                            // 2131296420 and 2131296421. A new lookup therefore
                                                            // cannot be placed by sorting on id. Its position in
                                                            // the chain decides which missing view gets reported
                                                            // first.
                                                            View view13 = X3_2.a(root, 2131296420);
                                                            if (view13 != null) {
                                                                id = 2131296421;
                                                                View view14 = X3_2.a(root, 2131296421);
                                                                if (view14 != null) {
                                                                    id = 2131296591;
                                                                    // Kept for the binding as a FrameLayout. If the
                                                                    // layout turned this container into another
                                                                    // ViewGroup type, inflation would fail at this cast,
                                                                    // not at the null check.
                                                                    FrameLayout frameLayout = (FrameLayout) X3_2.a(root, 2131296591);
                                                                    if (frameLayout != null) {
                                                                        id = 2131296634;
                                                                        // This check, like many below, casts and null-tests
                                                                        // a view without keeping it: the view must exist in
                                                                        // the layout, but it is not passed to
                                                                        // SettingBinding. Of the 61 lookups in this method,
                                                                        // 33 are presence checks of this kind and 28 are
                                                                        // kept for the binding. Removing such a check would
                                                                        // let that view disappear from the layout without
                                                                        // this method failing.
                                                                        if (((ImageView) X3_2.a(root, 2131296634)) != null) {
                                                                            id = 2131296638;
                                                                            if (((ImageView) X3_2.a(root, 2131296638)) != null) {
                                                                                id = 2131296677;
                                                                                if (((ImageView) X3_2.a(root, 2131296677)) != null) {
                                                                                    id = 2131296655;
                                                                                    // Unlike its ImageView neighbours, this view is
                                                                                    // stored, because imageView is one of the binding
                                                                                    // constructor's arguments. Its id, 2131296655, is
                                                                                    // fetched after 2131296677, another sign that the
                                                                                    // chain follows its own order rather than numeric
                                                                                    // order.
                                                                                    ImageView imageView = (ImageView) X3_2.a(root, 2131296655);
                                                                                    if (imageView != null) {
                                                                                        id = 2131296678;
                                                                                        if (((ImageView) X3_2.a(root, 2131296678)) != null) {
                                                                                            id = 2131296679;
                                                                                            if (((ImageView) X3_2.a(root, 2131296679)) != null) {
                                                                                                id = 2131296684;
                                                                                                if (((ImageView) X3_2.a(root, 2131296684)) != null) {
                                                                                                    id = 2131296689;
                                                                                                    if (((ImageView) X3_2.a(root, 2131296689)) != null) {
                                                                                                        id = 2131296699;
                                                                                                        if (((ImageView) X3_2.a(root, 2131296699)) != null) {
                                                                                                            id = 2131296706;
                                                                                                            if (((ImageView) X3_2.a(root, 2131296706)) != null) {
                                                                                                                id = 2131296707;
                                                                                                                if (((ImageView) X3_2.a(root, 2131296707)) != null) {
                                                                                                                    id = 2131296710;
                                                                                                                    if (((ImageView) X3_2.a(root, 2131296710)) != null) {
                                                                                                                        id = 2131296711;
                                                                                                                        if (((ImageView) X3_2.a(root, 2131296711)) != null) {
                                                                                                                            // The root itself is cast only here, after 29 child
                                                                                                                            // lookups have succeeded. If the inflated root were
                                                                                                                            // not a ConstraintLayout, the ClassCastException
                                                                                                                            // would appear at this point, and only for
                                                                                                                            // inflations that got this far. The cast leaves id
                                                                                                                            // untouched, so a missing view later still reports a
                                                                                                                            // child id, never the root.
                                                                                                                            ConstraintLayout constraintLayout = (ConstraintLayout) root;
                                                                                                                            id = 2131296871;
                                                                                                                            // Like view1 through view14, this view is stored as
                                                                                                                            // a plain View, so no widget type is enforced on it.
                                                                                                                            // Whatever the layout places under this id is
                                                                                                                            // accepted as long as it exists.
                                                                                                                            View view15 = X3_2.a(root, 2131296871);
                                                                                                                            if (view15 != null) {
                                                                                                                                id = 2131296913;
                                                                                                                                if (((ScrollView) X3_2.a(root, 2131296913)) != null) {
                                                                                                                                    id = 2131296986;
                                                                                                                                    // Starts the run of switch lookups. Six switches are
                                                                                                                                    // kept for the binding, five typed as SwitchCompat
                                                                                                                                    // and one as SwitchMaterial. Two further
                                                                                                                                    // SwitchCompat ids are only checked for presence.
                                                                                                                                    SwitchCompat switchCompat = (SwitchCompat) X3_2.a(root, 2131296986);
                                                                                                                                    if (switchCompat != null) {
                                                                                                                                        id = 2131296987;
                                                                                                                                        // The only SwitchMaterial cast. A plain SwitchCompat
                                                                                                                                        // under id 2131296987 would fail here with
                                                                                                                                        // ClassCastException. A SwitchMaterial, which
                                                                                                                                        // extends SwitchCompat, would pass any of the
                                                                                                                                        // neighbouring SwitchCompat casts.
                                                                                                                                        SwitchMaterial switchMaterial = (SwitchMaterial) X3_2.a(root, 2131296987);
                                                                                                                                        if (switchMaterial != null) {
                                                                                                                                            id = 2131296988;
                                                                                                                                            SwitchCompat switchCompat2 = (SwitchCompat) X3_2.a(root, 2131296988);
                                                                                                                                            if (switchCompat2 != null) {
                                                                                                                                                id = 2131296989;
                                                                                                                                                SwitchCompat switchCompat3 = (SwitchCompat) X3_2.a(root, 2131296989);
                                                                                                                                                if (switchCompat3 != null) {
                                                                                                                                                    id = 2131296990;
                                                                                                                                                    if (((SwitchCompat) X3_2.a(root, 2131296990)) != null) {
                                                                                                                                                        id = 2131296991;
                                                                                                                                                        if (((SwitchCompat) X3_2.a(root, 2131296991)) != null) {
                                                                                                                                                            id = 2131296992;
                                                                                                                                                            SwitchCompat switchCompat4 = (SwitchCompat) X3_2.a(root, 2131296992);
                                                                                                                                                            if (switchCompat4 != null) {
                                                                                                                                                                id = 2131296993;
                                                                                                                                                                SwitchCompat switchCompat5 = (SwitchCompat) X3_2.a(root, 2131296993);
                                                                                                                                                                if (switchCompat5 != null) {
                                                                                                                                                                    id = 2131297035;
                                                                                                                                                                    // The last container kept before the long run of
                                                                                                                                                                    // text lookups. Of the views fetched after it, only
                                                                                                                                                                    // textView, textView2 and view16 are retained.
                                                                                                                                                                    CardView cardView = (CardView) X3_2.a(root, 2131297035);
                                                                                                                                                                    if (cardView != null) {
                                                                                                                                                                        id = 2131297090;
                                                                                                                                                                        // Starts eight consecutive TextView presence checks.
                                                                                                                                                                        // Each cast also requires the found view to be a
                                                                                                                                                                        // TextView or a subclass of it. A layout that used
                                                                                                                                                                        // some other widget under one of these ids would
                                                                                                                                                                        // throw ClassCastException rather than the
                                                                                                                                                                        // descriptive missing-view error.
                                                                                                                                                                        if (((TextView) X3_2.a(root, 2131297090)) != null) {
                                                                                                                                                                            id = 2131297091;
                                                                                                                                                                            if (((TextView) X3_2.a(root, 2131297091)) != null) {
                                                                                                                                                                                id = 2131297092;
                                                                                                                                                                                if (((TextView) X3_2.a(root, 2131297092)) != null) {
                                                                                                                                                                                    id = 2131297093;
                                                                                                                                                                                    if (((TextView) X3_2.a(root, 2131297093)) != null) {
                                                                                                                                                                                        id = 2131297096;
                                                                                                                                                                                        if (((TextView) X3_2.a(root, 2131297096)) != null) {
                                                                                                                                                                                            id = 2131297103;
                                                                                                                                                                                            if (((TextView) X3_2.a(root, 2131297103)) != null) {
                                                                                                                                                                                                // Another out-of-order id: 2131297061 is looked up
                                                                                                                                                                                                // after 2131297103, and 2131297074 comes after
                                                                                                                                                                                                // 2131297115. When several views are missing at
                                                                                                                                                                                                // once, the message names whichever comes first in
                                                                                                                                                                                                // this chain, not the lowest id.
                                                                                                                                                                                                id = 2131297061;
                                                                                                                                                                                                if (((TextView) X3_2.a(root, 2131297061)) != null) {
                                                                                                                                                                                                    id = 2131297114;
                                                                                                                                                                                                    if (((TextView) X3_2.a(root, 2131297114)) != null) {
                                                                                                                                                                                                        id = 2131297115;
                                                                                                                                                                                                        // Kept as textView, the 27th binding argument. The
                                                                                                                                                                                                        // constructor takes its arguments by position, so
                                                                                                                                                                                                        // this variable must stay in the slot that
                                                                                                                                                                                                        // constructor expects.
                                                                                                                                                                                                        TextView textView = (TextView) X3_2.a(root, 2131297115);
                                                                                                                                                                                                        if (textView != null) {
                                                                                                                                                                                                            id = 2131297074;
                                                                                                                                                                                                            if (((TextView) X3_2.a(root, 2131297074)) != null) {
                                                                                                                                                                                                                id = 2131297124;
                                                                                                                                                                                                                if (((TextView) X3_2.a(root, 2131297124)) != null) {
                                                                                                                                                                                                                    id = 2131297125;
                                                                                                                                                                                                                    if (((TextView) X3_2.a(root, 2131297125)) != null) {
                                                                                                                                                                                                                        id = 2131297136;
                                                                                                                                                                                                                        if (((TextView) X3_2.a(root, 2131297136)) != null) {
                                                                                                                                                                                                                            id = 2131297137;
                                                                                                                                                                                                                            // Kept as textView2, the 28th binding argument and
                                                                                                                                                                                                                            // the last text view retained. The TextView lookups
                                                                                                                                                                                                                            // that follow are presence checks only.
                                                                                                                                                                                                                            TextView textView2 = (TextView) X3_2.a(root, 2131297137);
                                                                                                                                                                                                                            if (textView2 != null) {
                                                                                                                                                                                                                                id = 2131297139;
                                                                                                                                                                                                                                if (((TextView) X3_2.a(root, 2131297139)) != null) {
                                                                                                                                                                                                                                    id = 2131297140;
                                                                                                                                                                                                                                    if (((TextView) X3_2.a(root, 2131297140)) != null) {
                                                                                                                                                                                                                                        id = 2131297087;
                                                                                                                                                                                                                                        // The only Lottie view in the chain. It is checked
                                                                                                                                                                                                                                        // for presence and type but not kept; a different
                                                                                                                                                                                                                                        // widget class under this id fails the cast.
                                                                                                                                                                                                                                        if (((LottieAnimationView) X3_2.a(root, 2131297087)) != null) {
                                                                                                                                                                                                                                            id = 2131297142;
                                                                                                                                                                                                                                            if (((TextView) X3_2.a(root, 2131297142)) != null) {
                                                                                                                                                                                                                                                id = 2131297143;
                                                                                                                                                                                                                                                if (((TextView) X3_2.a(root, 2131297143)) != null) {
                                                                                                                                                                                                                                                    id = 2131297144;
                                                                                                                                                                                                                                                    if (((TextView) X3_2.a(root, 2131297144)) != null) {
                                                                                                                                                                                                                                                        id = 2131297154;
                                                                                                                                                                                                                                                        // The final lookup, and the only way the chain can
                                                                                                                                                                                                                                                        // succeed. If view16 is found, the method returns
                                                                                                                                                                                                                                                        // from inside the deepest branch. Otherwise id still
                                                                                                                                                                                                                                                        // holds 2131297154 and the error path runs.
                                                                                                                                                                                                                                                        View view16 = X3_2.a(root, 2131297154);
                                                                                                                                                                                                                                                        if (view16 != null) {
                                                                                                                                                                                                                                                            // Arguments are positional: the root cast to
                                                                                                                                                                                                                                                            // ConstraintLayout comes first, then the 28 kept
                                                                                                                                                                                                                                                            // views in lookup order, 29 in all. SettingBinding's
                                                                                                                                                                                                                                                            // constructor decides what each slot means.
                                                                                                                                                                                                                                                            // Reordering, adding or removing a kept lookup means
                                                                                                                                                                                                                                                            // matching that parameter list exactly. Otherwise
                                                                                                                                                                                                                                                            // same-typed views land in the wrong fields, or the
                                                                                                                                                                                                                                                            // call no longer compiles when a type differs.
                                                                                                                                                                                                                                                            return new SettingBinding(constraintLayout, view1, view2, view3, view4, view5, view6, view7, view8, view9, view10, view11, view12, materialButton, view13, view14, frameLayout, imageView, view15, switchCompat, switchMaterial, switchCompat2, switchCompat3, switchCompat4, switchCompat5, cardView, textView, textView2, view16);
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
        // Reached only when some lookup returned null, because the single success path returns
        // above. getResourceName turns id into the resource's full name for a readable message. It
        // throws Resources.NotFoundException instead if the id is unknown to these resources.
        String resourceName = root.getResources().getResourceName(id);
        // Ends the inflation with a NullPointerException carrying that name, so the caller gets no
        // binding at all rather than one with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
