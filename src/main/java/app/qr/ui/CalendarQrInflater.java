/*
 * Produces a CalenderQrBinding from the activity_callender_qr layout. Callers use the single
 * INSTANCE as a Kotlin one-argument function from LayoutInflater to binding. invoke inflates the
 * layout without a parent, then takes 22 view ids in a fixed order. It passes each id with the
 * root to X3_2.a, casts the result to the expected widget type and null-checks it. It builds the
 * binding only after every id passes. At the first null it stops and throws an exception naming
 * that id.
 */
package app.qr.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syneza.qrscannerapp1.R;
import com.syneza.qrscannerapp1.databinding.CalenderQrBinding;

import app.util.X3_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarQrInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * The constructor arguments describe the referenced function to Kotlin's reflection and
     * equality support: arity 1, owner CalenderQrBinding, member inflate, a JVM signature string
     * and flags 0. invoke never reads them; it does the inflation itself.
     */
    public static final CalendarQrInflater INSTANCE = new CalendarQrInflater(1, CalenderQrBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/syneza/qrscannerapp1/databinding/ActivityCallenderQrBinding;", 0);

    /**
     * Hands the metadata unchanged to FunctionReferenceImpl, which keeps it for name, signature
     * and equality queries.
     */
    public CalendarQrInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    // Inflates the layout and binds its views; throws naming the first required view that is missing.
    @Override
    public final Object invoke(Object obj) {
        // A non-LayoutInflater argument fails at this cast with ClassCastException. A null
        // argument passes the cast and is then rejected by checkNotNullParameter with a message
        // naming p0.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // With a null root and attachToRoot false, the returned top view has no parent, so the
        // caller must attach it itself, for example through setContentView.
        View rootView = layoutInflater.inflate(R.layout.activity_callender_qr, null, false);
        // id is always set to the id about to be checked. When a check fails and control drops to
        // the throw below, id names that view. So the order of these steps decides which view is
        // reported when several are missing.
        int id = R.id.btnCreate;
        // The cast expects a TextView. A view that exists under this id but has an incompatible
        // type throws ClassCastException here rather than the missing-view message.
        TextView btnCreate = (TextView) X3_2.a(rootView, R.id.btnCreate);
        if (btnCreate != null) {
            id = R.id.cardViewEventLocation;
            ConstraintLayout cardViewEventLocation = (ConstraintLayout) X3_2.a(rootView, R.id.cardViewEventLocation);
            if (cardViewEventLocation != null) {
                id = R.id.etCalDescription;
                EditText etCalDescription = (EditText) X3_2.a(rootView, R.id.etCalDescription);
                if (etCalDescription != null) {
                    id = R.id.etCalEnd;
                    EditText etCalEnd = (EditText) X3_2.a(rootView, R.id.etCalEnd);
                    if (etCalEnd != null) {
                        id = R.id.etCalStart;
                        EditText etCalStart = (EditText) X3_2.a(rootView, R.id.etCalStart);
                        if (etCalStart != null) {
                            id = R.id.flBack;
                            FrameLayout flBack = (FrameLayout) X3_2.a(rootView, R.id.flBack);
                            if (flBack != null) {
                                id = R.id.ivEventDescription;
                                ImageView ivEventDescription = (ImageView) X3_2.a(rootView, R.id.ivEventDescription);
                                if (ivEventDescription != null) {
                                    // The root is cast only after the first seven views are found.
                                    // A missing earlier view is therefore reported before a
                                    // non-ConstraintLayout root could throw ClassCastException.
                                    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                    id = R.id.mainScroll;
                                    ScrollView mainScroll = (ScrollView) X3_2.a(rootView, R.id.mainScroll);
                                    if (mainScroll != null) {
                                        id = R.id.mainView;
                                        CardView mainView = (CardView) X3_2.a(rootView, R.id.mainView);
                                        if (mainView != null) {
                                            id = R.id.textView17;
                                            // textView17, textView15, textView39, textView16,
                                            // textView40 and textView502 only have to exist: each
                                            // is null-checked but none is passed to the binding.
                                            if (((TextView) X3_2.a(rootView, R.id.textView17)) != null) {
                                                id = R.id.textView15;
                                                if (((TextView) X3_2.a(rootView, R.id.textView15)) != null) {
                                                    id = R.id.textView154;
                                                    TextView textView154 = (TextView) X3_2.a(rootView, R.id.textView154);
                                                    if (textView154 != null) {
                                                        id = R.id.textView39;
                                                        if (((TextView) X3_2.a(rootView, R.id.textView39)) != null) {
                                                            id = R.id.textView4051;
                                                            TextView textView4051 = (TextView) X3_2.a(rootView, R.id.textView4051);
                                                            if (textView4051 != null) {
                                                                id = R.id.textView16;
                                                                if (((TextView) X3_2.a(rootView, R.id.textView16)) != null) {
                                                                    id = R.id.textViews52;
                                                                    TextView textViews52 = (TextView) X3_2.a(rootView, R.id.textViews52);
                                                                    if (textViews52 != null) {
                                                                        id = R.id.textViews;
                                                                        TextView textViews = (TextView) X3_2.a(rootView, R.id.textViews);
                                                                        if (textViews != null) {
                                                                            id = R.id.textView40;
                                                                            if (((TextView) X3_2.a(rootView, R.id.textView40)) != null) {
                                                                                id = R.id.textView502;
                                                                                if (((TextView) X3_2.a(rootView, R.id.textView502)) != null) {
                                                                                    id = R.id.tvCorner;
                                                                                    // The three corner views stay typed as plain View
                                                                                    // with no cast, so any widget class under these ids
                                                                                    // is accepted.
                                                                                    View tvCorner = X3_2.a(rootView, R.id.tvCorner);
                                                                                    if (tvCorner != null) {
                                                                                        id = R.id.tvCorner1;
                                                                                        View tvCorner1 = X3_2.a(rootView, R.id.tvCorner1);
                                                                                        if (tvCorner1 != null) {
                                                                                            id = R.id.tvCorner2;
                                                                                            View tvCorner2 = X3_2.a(rootView, R.id.tvCorner2);
                                                                                            if (tvCorner2 != null) {
                                                                                                // Reached only when all 22 checks passed. The root
                                                                                                // layout comes first, then the 16 kept views in the
                                                                                                // same order they were checked.
                                                                                                return new CalenderQrBinding(rootLayout, btnCreate, cardViewEventLocation, etCalDescription, etCalEnd, etCalStart, flBack, ivEventDescription, mainScroll, mainView, textView154, textView4051, textViews52, textViews, tvCorner, tvCorner1, tvCorner2);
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
        // getResourceName gives the full package:type/entry name. For example, if btnCreate,
        // cardViewEventLocation and etCalDescription are found but etCalEnd is not, id still holds
        // R.id.etCalEnd and the message ends in id/etCalEnd.
        String resourceName = rootView.getResources().getResourceName(id);
        // Nothing here catches the exception, so the caller's inflation fails, and the only detail
        // it gets is the resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
