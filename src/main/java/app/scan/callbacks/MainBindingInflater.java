/*
 * Inflates a layout and wraps its views in an ActivityMainBinding, exposed as a one-argument
 * function object through the shared INSTANCE. invoke inflates the layout detached from any
 * parent, then checks each required view in one fixed order. Along the way it descends into two
 * nested containers and packs their children into ScanPanelBinding and ZoomPanelBinding. Any
 * lookup that yields null ends in a NullPointerException naming that view's resource, resolved
 * through the resources of the container being searched. Only when every view is present does it
 * return a binding built from the root, the found views and the two panel bindings.
 */
package app.scan.callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.ui.databinding.ActivityMainBinding;
import app.ui.databinding.ScanPanelBinding;
import app.ui.databinding.ZoomPanelBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.otaliastudios.cameraview.CameraView;

import app.util.X3_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * A Kotlin function-reference object. As a Function1 it can be passed around as a one-argument
 * function value, and calling invoke with a LayoutInflater yields the binding. It keeps no state
 * of its own.
 */
public final class MainBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * The owner class, name and signature string describe the referenced function to
     * FunctionReferenceImpl. invoke never reads them, so they have no effect on how views are
     * found.
     */
    public static final MainBindingInflater INSTANCE = new MainBindingInflater(1, ActivityMainBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/syneza/qrscannerapp1/databinding/ActivityMainBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any non-null argument that is not a
        // LayoutInflater; null passes the cast and is caught by the check below.
        LayoutInflater inflater = (LayoutInflater) obj;
        // A null inflater is rejected here with Kotlin's parameter-null exception, which names p0.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // A null parent with attachToRoot false returns the layout's root view unattached, so the
        // caller decides where it goes. Without a parent, the root's own layout_ attributes from
        // the XML are not turned into layout params.
        View inflate = inflater.inflate(2131492912, null, false);
        // i holds the id of the root-level view about to be looked up. It is written before each
        // lookup so that the final throw names the one that failed; for example, if this first
        // lookup returns null, i is still 2131296286.
        int i = 2131296286;
        View findChildViewById = X3_2.a(inflate, 2131296286);
        // a missing view of the root layout is reported with the root's resources
        missing: {
            // Success leaves only through the return deep inside. Each null falls out of its
            // enclosing ifs to one of three throws: the zoom container's, the scan container's, or
            // the root's, reached from the end of this block or through a break.
            if (findChildViewById != null) {
                // i now names the scan container, so the root throw reports it if it is absent.
                // Once the container is found, i stays at this value while i2 tracks the
                // container's children.
                i = 2131296407;
                // This view is a container searched on its own: its children are looked up under
                // it rather than under the root, and it later becomes the ScanPanelBinding root.
                View findChildViewById2 = X3_2.a(inflate, 2131296407);
                if (findChildViewById2 != null) {
                    // i2 tracks the id of the child being checked inside this container. A missing
                    // child is reported with i2 through the container's resources, never with i.
                    int i2 = 2131296685;
                    // Each cast assumes the view type declared in the layout. A view of another
                    // type with this id throws ClassCastException instead of the missing-view
                    // error.
                    ImageView imageView = (ImageView) X3_2.a(findChildViewById2, 2131296685);
                    if (imageView != null) {
                        // Each step re-assigns i2 immediately before its lookup. If the two were
                        // split or reordered, a failure would be reported under the previous
                        // child's id.
                        i2 = 2131296691;
                        ImageView imageView2 = (ImageView) X3_2.a(findChildViewById2, 2131296691);
                        if (imageView2 != null) {
                            i2 = 2131296693;
                            ImageView imageView3 = (ImageView) X3_2.a(findChildViewById2, 2131296693);
                            if (imageView3 != null) {
                                i2 = 2131296703;
                                ImageView imageView4 = (ImageView) X3_2.a(findChildViewById2, 2131296703);
                                if (imageView4 != null) {
                                    i2 = 2131296704;
                                    ImageView imageView5 = (ImageView) X3_2.a(findChildViewById2, 2131296704);
                                    if (imageView5 != null) {
                                        i2 = 2131296729;
                                        // The five LinearLayouts, like the five ImageViews before
                                        // them and the five TextViews after, go to
                                        // ScanPanelBinding in exactly the order they are looked
                                        // up.
                                        LinearLayout linearLayout = (LinearLayout) X3_2.a(findChildViewById2, 2131296729);
                                        if (linearLayout != null) {
                                            i2 = 2131296730;
                                            LinearLayout linearLayout2 = (LinearLayout) X3_2.a(findChildViewById2, 2131296730);
                                            if (linearLayout2 != null) {
                                                i2 = 2131296731;
                                                LinearLayout linearLayout3 = (LinearLayout) X3_2.a(findChildViewById2, 2131296731);
                                                if (linearLayout3 != null) {
                                                    i2 = 2131296732;
                                                    LinearLayout linearLayout4 = (LinearLayout) X3_2.a(findChildViewById2, 2131296732);
                                                    if (linearLayout4 != null) {
                                                        i2 = 2131296733;
                                                        LinearLayout linearLayout5 = (LinearLayout) X3_2.a(findChildViewById2, 2131296733);
                                                        if (linearLayout5 != null) {
                                                            i2 = 2131297097;
                                                            TextView textView = (TextView) X3_2.a(findChildViewById2, 2131297097);
                                                            if (textView != null) {
                                                                i2 = 2131297109;
                                                                TextView textView2 = (TextView) X3_2.a(findChildViewById2, 2131297109);
                                                                if (textView2 != null) {
                                                                    i2 = 2131297112;
                                                                    TextView textView3 = (TextView) X3_2.a(findChildViewById2, 2131297112);
                                                                    if (textView3 != null) {
                                                                        i2 = 2131297131;
                                                                        TextView textView4 = (TextView) X3_2.a(findChildViewById2, 2131297131);
                                                                        if (textView4 != null) {
                                                                            i2 = 2131297132;
                                                                            TextView textView5 = (TextView) X3_2.a(findChildViewById2, 2131297132);
                                                                            if (textView5 != null) {
                                                                                // Built only after all fifteen children exist. The
                                                                                // container itself must be a ConstraintLayout for
                                                                                // this cast to succeed.
                                                                                ScanPanelBinding scanPanelBinding = new ScanPanelBinding((ConstraintLayout) findChildViewById2, imageView, imageView2, imageView3, imageView4, imageView5, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, textView, textView2, textView3, textView4, textView5);
                                                                                // From here the lookups are root-level again, so i
                                                                                // takes over, and a null among them is reported
                                                                                // through the root's resources.
                                                                                i = 2131296581;
                                                                                FrameLayout frameLayout = (FrameLayout) X3_2.a(inflate, 2131296581);
                                                                                if (frameLayout != null) {
                                                                                    i = 2131296591;
                                                                                    FrameLayout frameLayout2 = (FrameLayout) X3_2.a(inflate, 2131296591);
                                                                                    if (frameLayout2 != null) {
                                                                                        i = 2131296601;
                                                                                        // Group lookups follow the same pattern. A view with
                                                                                        // this id that is not a Group throws
                                                                                        // ClassCastException here.
                                                                                        Group group = (Group) X3_2.a(inflate, 2131296601);
                                                                                        if (group != null) {
                                                                                            i = 2131296608;
                                                                                            Group group2 = (Group) X3_2.a(inflate, 2131296608);
                                                                                            if (group2 != null) {
                                                                                                i = 2131296656;
                                                                                                ImageView imageView6 = (ImageView) X3_2.a(inflate, 2131296656);
                                                                                                if (imageView6 != null) {
                                                                                                    i = 2131296666;
                                                                                                    ImageView imageView7 = (ImageView) X3_2.a(inflate, 2131296666);
                                                                                                    if (imageView7 != null) {
                                                                                                        i = 2131296667;
                                                                                                        ImageView imageView8 = (ImageView) X3_2.a(inflate, 2131296667);
                                                                                                        if (imageView8 != null) {
                                                                                                            i = 2131296669;
                                                                                                            // This view is only checked for presence and not
                                                                                                            // kept. A layout without it still fails, even though
                                                                                                            // the binding does not hold it.
                                                                                                            if (((ImageView) X3_2.a(inflate, 2131296669)) != null) {
                                                                                                                i = 2131296676;
                                                                                                                ImageView imageView10 = (ImageView) X3_2.a(inflate, 2131296676);
                                                                                                                if (imageView10 != null) {
                                                                                                                    // The root is cast only at this point. A root that
                                                                                                                    // is not a ConstraintLayout therefore shows up as
                                                                                                                    // ClassCastException only after every earlier lookup
                                                                                                                    // has succeeded.
                                                                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                                                                    i = 2131296863;
                                                                                                                    // This is the second nested container. If the
                                                                                                                    // container itself is absent, that is a root-level
                                                                                                                    // failure reported with i; missing children inside
                                                                                                                    // it are reported with i3.
                                                                                                                    View findChildViewById3 = X3_2.a(inflate, 2131296863);
                                                                                                                    if (findChildViewById3 != null) {
                                                                                                                        // i3 does for this container what i2 did for the
                                                                                                                        // scan container: it names the child that is
                                                                                                                        // missing.
                                                                                                                        int i3 = 2131296408;
                                                                                                                        // Of this container's children, only this one is
                                                                                                                        // passed on; the other four are checked for presence
                                                                                                                        // only.
                                                                                                                        View findChildViewById4 = X3_2.a(findChildViewById3, 2131296408);
                                                                                                                        if (findChildViewById4 != null) {
                                                                                                                            i3 = 2131296415;
                                                                                                                            if (((TextView) X3_2.a(findChildViewById3, 2131296415)) != null) {
                                                                                                                                i3 = 2131296658;
                                                                                                                                if (((ImageView) X3_2.a(findChildViewById3, 2131296658)) != null) {
                                                                                                                                    i3 = 2131297070;
                                                                                                                                    if (((TextView) X3_2.a(findChildViewById3, 2131297070)) != null) {
                                                                                                                                        i3 = 2131297075;
                                                                                                                                        if (((TextView) X3_2.a(findChildViewById3, 2131297075)) != null) {
                                                                                                                                            // The binding receives the container, the one kept
                                                                                                                                            // child and the constant 1, unchanged.
                                                                                                                                            ZoomPanelBinding zoomPanelBinding = new ZoomPanelBinding((ConstraintLayout) findChildViewById3, findChildViewById4, 1);
                                                                                                                                            // Back to root-level lookups with i. A failure from
                                                                                                                                            // here up to the return breaks out of the labelled
                                                                                                                                            // block.
                                                                                                                                            i = 2131296925;
                                                                                                                                            AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) X3_2.a(inflate, 2131296925);
                                                                                                                                            if (appCompatSeekBar != null) {
                                                                                                                                                i = 2131297014;
                                                                                                                                                // Another presence-only check: the MaterialTextView
                                                                                                                                                // is required but not stored.
                                                                                                                                                if (((MaterialTextView) X3_2.a(inflate, 2131297014)) != null) {
                                                                                                                                                    i = 2131297055;
                                                                                                                                                    TextView textView6 = (TextView) X3_2.a(inflate, 2131297055);
                                                                                                                                                    if (textView6 != null) {
                                                                                                                                                        i = 2131297058;
                                                                                                                                                        TextView textView7 = (TextView) X3_2.a(inflate, 2131297058);
                                                                                                                                                        if (textView7 != null) {
                                                                                                                                                            i = 2131297085;
                                                                                                                                                            TextView textView8 = (TextView) X3_2.a(inflate, 2131297085);
                                                                                                                                                            if (textView8 != null) {
                                                                                                                                                                i = 2131297087;
                                                                                                                                                                LottieAnimationView lottieAnimationView = (LottieAnimationView) X3_2.a(inflate, 2131297087);
                                                                                                                                                                if (lottieAnimationView != null) {
                                                                                                                                                                    i = 2131297161;
                                                                                                                                                                    // Plain View lookups like this one have no cast, so
                                                                                                                                                                    // a view of any type with this id is accepted.
                                                                                                                                                                    View findChildViewById5 = X3_2.a(inflate, 2131297161);
                                                                                                                                                                    if (findChildViewById5 != null) {
                                                                                                                                                                        i = 2131297162;
                                                                                                                                                                        CameraView cameraView = (CameraView) X3_2.a(inflate, 2131297162);
                                                                                                                                                                        if (cameraView != null) {
                                                                                                                                                                            i = 2131297167;
                                                                                                                                                                            Group group3 = (Group) X3_2.a(inflate, 2131297167);
                                                                                                                                                                            if (group3 != null) {
                                                                                                                                                                                i = 2131297177;
                                                                                                                                                                                View findChildViewById6 = X3_2.a(inflate, 2131297177);
                                                                                                                                                                                if (findChildViewById6 != null) {
                                                                                                                                                                                    i = 2131297198;
                                                                                                                                                                                    ImageView imageView11 = (ImageView) X3_2.a(inflate, 2131297198);
                                                                                                                                                                                    if (imageView11 != null) {
                                                                                                                                                                                        i = 2131297199;
                                                                                                                                                                                        ImageView imageView12 = (ImageView) X3_2.a(inflate, 2131297199);
                                                                                                                                                                                        if (imageView12 != null) {
                                                                                                                                                                                            // The twenty-three arguments follow the lookup
                                                                                                                                                                                            // order, with the two panel bindings in place of
                                                                                                                                                                                            // their containers. This is the only normal exit.
                                                                                                                                                                                            return new ActivityMainBinding(constraintLayout, findChildViewById, scanPanelBinding, frameLayout, frameLayout2, group, group2, imageView6, imageView7, imageView8, imageView10, zoomPanelBinding, appCompatSeekBar, textView6, textView7, textView8, lottieAnimationView, findChildViewById5, cameraView, group3, findChildViewById6, imageView11, imageView12);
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
                                                                                                                                            // Reached when any root-level lookup after the zoom
                                                                                                                                            // panel returns null. Breaking the label skips both
                                                                                                                                            // panel throws and lands on the root throw, with i
                                                                                                                                            // set to the failing id.
                                                                                                                                            break missing;
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                        // Reached only when a child of the zoom container is
                                                                                                                        // null. The name is resolved through that container;
                                                                                                                        // for example, if the second child is missing, i3 is
                                                                                                                        // 2131296415 and the message ends with that id's
                                                                                                                        // resource name.
                                                                                                                        String resourceName = findChildViewById3.getResources().getResourceName(i3);
                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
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
                                                                                // Reached when a root-level lookup between the scan
                                                                                // and zoom containers returns null, or when the zoom
                                                                                // container itself is missing. The break sends
                                                                                // control to the root throw.
                                                                                break missing;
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
                    // Reached when a child of the scan container is null. i2 holds that child's
                    // id, for example 2131296685 if the first ImageView is absent, and the name is
                    // resolved through the container.
                    String resourceName2 = findChildViewById2.getResources().getResourceName(i2);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
                }
            }
        }
        // Reached when the first root-level view or the scan container is missing, or through
        // either break. getResourceName returns the package:type/entry form of i, or throws
        // Resources.NotFoundException if the id is unknown.
        String resourceName3 = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
    }

    /**
     * Arguments go unchanged to FunctionReferenceImpl. INSTANCE passes parameterCount 1 and arity 0.
     */
    public MainBindingInflater(int parameterCount, Class ownerClass, String methodName, String jvmSignature, int arity) {
        super(parameterCount, ownerClass, methodName, jvmSignature, arity);
    }
}
