/*
 * Produces a ContactQrBinding from the activity_contact_qr layout. INSTANCE is the one-argument
 * Kotlin function callers pass around. invoke inflates without a parent and runs 17 view ids
 * through X3_2.a in a fixed order, casting and null-checking each result. It returns a binding of
 * the root plus eleven views, or throws naming the first id that was null.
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
import com.syneza.qrscannerapp1.databinding.ContactQrBinding;

import app.util.X3_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ContactQrInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1, owner ContactQrBinding and member inflate are metadata for Kotlin reflection only;
     * the inflation logic lives entirely in invoke.
     */
    public static final ContactQrInflater INSTANCE = new ContactQrInflater(1, ContactQrBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/syneza/qrscannerapp1/databinding/ActivityContactQrBinding;", 0);

    public ContactQrInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    // Inflates the layout and binds its views; throws naming the first required view that is missing.
    @Override
    public final Object invoke(Object obj) {
        // A null obj survives the cast but is stopped by checkNotNullParameter under the name p0.
        // A value of another type fails the cast first.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The returned root has no parent and is not attached, so the caller must place it, for
        // example with setContentView.
        View rootView = layoutInflater.inflate(R.layout.activity_contact_qr, null, false);
        // Checking starts with ivContactCross, not btnCreate. If both are missing, the message
        // names ivContactCross, because id is set just before each check and the first failure
        // ends the chain.
        int id = R.id.ivContactCross;
        ImageView ivContactCross = (ImageView) X3_2.a(rootView, R.id.ivContactCross);
        if (ivContactCross != null) {
            id = R.id.btnCreate;
            TextView btnCreate = (TextView) X3_2.a(rootView, R.id.btnCreate);
            if (btnCreate != null) {
                id = R.id.cardViewContact;
                // cardViewContact is expected to be a ConstraintLayout. A different type under
                // that id throws ClassCastException instead of the missing-view message.
                ConstraintLayout cardViewContact = (ConstraintLayout) X3_2.a(rootView, R.id.cardViewContact);
                if (cardViewContact != null) {
                    id = R.id.etContactMobile;
                    EditText etContactMobile = (EditText) X3_2.a(rootView, R.id.etContactMobile);
                    if (etContactMobile != null) {
                        id = R.id.etContactName;
                        EditText etContactName = (EditText) X3_2.a(rootView, R.id.etContactName);
                        if (etContactName != null) {
                            id = R.id.etContactPhone;
                            EditText etContactPhone = (EditText) X3_2.a(rootView, R.id.etContactPhone);
                            if (etContactPhone != null) {
                                id = R.id.etEmail;
                                EditText etEmail = (EditText) X3_2.a(rootView, R.id.etEmail);
                                if (etEmail != null) {
                                    id = R.id.flBack;
                                    FrameLayout flBack = (FrameLayout) X3_2.a(rootView, R.id.flBack);
                                    if (flBack != null) {
                                        id = R.id.ivEventDescription;
                                        ImageView ivEventDescription = (ImageView) X3_2.a(rootView, R.id.ivEventDescription);
                                        if (ivEventDescription != null) {
                                            // The root is cast only after nine views are found, so
                                            // a missing earlier view is reported before a wrong
                                            // root type could surface.
                                            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                            id = R.id.mainScroll;
                                            // mainScroll, textView30, textView15, textView16,
                                            // textView40 and textView502 are required to exist but
                                            // are not kept; the binding never receives them.
                                            if (((ScrollView) X3_2.a(rootView, R.id.mainScroll)) != null) {
                                                id = R.id.mainView;
                                                CardView mainView = (CardView) X3_2.a(rootView, R.id.mainView);
                                                if (mainView != null) {
                                                    id = R.id.textView30;
                                                    if (((TextView) X3_2.a(rootView, R.id.textView30)) != null) {
                                                        id = R.id.textView15;
                                                        if (((TextView) X3_2.a(rootView, R.id.textView15)) != null) {
                                                            id = R.id.textView16;
                                                            if (((TextView) X3_2.a(rootView, R.id.textView16)) != null) {
                                                                id = R.id.textView40;
                                                                if (((TextView) X3_2.a(rootView, R.id.textView40)) != null) {
                                                                    id = R.id.textView502;
                                                                    if (((TextView) X3_2.a(rootView, R.id.textView502)) != null) {
                                                                        id = R.id.tvCorner;
                                                                        // tvCorner is kept as a plain View without a cast,
                                                                        // so any widget class with that id is accepted.
                                                                        View tvCorner = X3_2.a(rootView, R.id.tvCorner);
                                                                        if (tvCorner != null) {
                                                                            // Reached only after all 17 checks pass. The twelve
                                                                            // arguments are the root followed by the eleven kept
                                                                            // views in the order they were checked.
                                                                            return new ContactQrBinding(rootLayout, ivContactCross, btnCreate, cardViewContact, etContactMobile, etContactName, etContactPhone, etEmail, flBack, ivEventDescription, mainView, tvCorner);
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
        // For example, if the first four views are found but etContactName is not, id still holds
        // R.id.etContactName. getResourceName then returns its package:id/etContactName form for
        // the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
