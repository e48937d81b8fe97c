/*
 * Inflates activity_phone_qr with no parent and looks up nine required children in a fixed order,
 * each lookup nested inside the previous one's null check. Only when all nine are present does it
 * return a PhoneQrBinding holding the root and seven of them. The first missing view ends the
 * nesting and leads to the failure at the end.
 */
package createqr;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syneza.qrscannerapp1.R;
import com.syneza.qrscannerapp1.databinding.PhoneQrBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns activity_phone_qr into a PhoneQrBinding. It keeps no state between calls, so the single
 * INSTANCE can be reused.
 */
public final class PhoneQrInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * These arguments only describe the referenced inflate function to Kotlin's function-reference
     * machinery; invoke does not read them.
     */
    public static final PhoneQrInflater INSTANCE = new PhoneQrInflater(1, PhoneQrBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/syneza/qrscannerapp1/databinding/ActivityPhoneQrBinding;", 0);

    public PhoneQrInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    // Inflates the layout and binds its views; throws naming the first required view that is missing.
    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // A null inflater throws NullPointerException naming p0 before anything is inflated.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // With no parent and attachToRoot false, the layout's root comes back unattached.
        View rootView = layoutInflater.inflate(R.layout.activity_phone_qr, null, false);
        // id is moved forward before each lookup so the failure path can name the missing view. If
        // btnCreate is absent, id is R.id.btnCreate when the nesting ends, and etContactPhone is
        // never searched.
        int id = R.id.ivContactCross;
        ImageView ivContactCross = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivContactCross);
        if (ivContactCross != null) {
            id = R.id.btnCreate;
            TextView btnCreate = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnCreate);
            if (btnCreate != null) {
                id = R.id.etContactPhone;
                EditText etContactPhone = (EditText) ViewBindings.findChildViewById(rootView, R.id.etContactPhone);
                if (etContactPhone != null) {
                    id = R.id.flBack;
                    FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flBack);
                    if (flBack != null) {
                        id = R.id.ivEventDescription;
                        ImageView ivEventDescription = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivEventDescription);
                        if (ivEventDescription != null) {
                            // The cast happens only after five children were found. A root of
                            // another type throws ClassCastException here instead of the
                            // missing-view error.
                            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                            id = R.id.mainView;
                            CardView mainView = (CardView) ViewBindings.findChildViewById(rootView, R.id.mainView);
                            if (mainView != null) {
                                // textView15 and textView40 are required but not kept.
                                id = R.id.textView15;
                                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.textView15)) != null) {
                                    id = R.id.textView40;
                                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.textView40)) != null) {
                                        id = R.id.tvCorner;
                                        // Held as a plain View, so any widget type under tvCorner
                                        // binds without a cast.
                                        View tvCorner = ViewBindings.findChildViewById(rootView, R.id.tvCorner);
                                        if (tvCorner != null) {
                                            return new PhoneQrBinding(rootLayout, ivContactCross, btnCreate, etContactPhone, flBack, ivEventDescription, mainView, tvCorner);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName gives the full
        // package:type/entry name of that id.
        String resourceName = rootView.getResources().getResourceName(id);
        // Failing here surfaces a broken layout at inflation time rather than as a null field
        // later.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
