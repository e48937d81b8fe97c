/*
 * Produces a MyQrBinding from the activity_my_qr layout for callers using INSTANCE as a
 * one-argument Kotlin function. invoke inflates the layout detached and walks 21 view ids in a
 * fixed order through X3_2.a, casting and null-checking each result. Only when every id passes
 * does it return a binding of the root plus thirteen views. Otherwise it throws naming the first
 * id that was null.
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
import com.syneza.qrscannerapp1.databinding.MyQrBinding;

import app.util.X3_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class MyQrInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1, owner MyQrBinding, member inflate, the signature string and flags 0 are stored by
     * FunctionReferenceImpl for reflection. invoke never reads them.
     */
    public static final MyQrInflater INSTANCE = new MyQrInflater(1, MyQrBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/syneza/qrscannerapp1/databinding/ActivityMyQrBinding;", 0);

    public MyQrInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    // Inflates the layout and binds its views; throws naming the first required view that is missing.
    @Override
    public final Object invoke(Object obj) {
        // A wrong argument type fails this cast. A null argument passes the cast and is then
        // rejected by checkNotNullParameter under the name p0.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // With a null root and attachToRoot false, the top view comes back detached, so the caller
        // attaches it, for example with setContentView.
        View rootView = layoutInflater.inflate(R.layout.activity_my_qr, null, false);
        // id is set just before each check, so the throw reports the first failure in this order.
        // If ivContactCross is missing, it is named even when later views are missing too.
        int id = R.id.ivContactCross;
        ImageView ivContactCross = (ImageView) X3_2.a(rootView, R.id.ivContactCross);
        if (ivContactCross != null) {
            id = R.id.btnCreate;
            TextView btnCreate = (TextView) X3_2.a(rootView, R.id.btnCreate);
            if (btnCreate != null) {
                id = R.id.cardViewContact;
                // cardViewContact must be a ConstraintLayout. Another widget type under that id
                // throws ClassCastException instead of the missing-view message.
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
                                id = R.id.etMyQREmail;
                                // etMyQREmail and etMyQRAddress sit between etContactPhone and
                                // etEmail in the check order, and keep that position in the
                                // binding constructor.
                                EditText etMyQREmail = (EditText) X3_2.a(rootView, R.id.etMyQREmail);
                                if (etMyQREmail != null) {
                                    id = R.id.etMyQRAddress;
                                    EditText etMyQRAddress = (EditText) X3_2.a(rootView, R.id.etMyQRAddress);
                                    if (etMyQRAddress != null) {
                                        id = R.id.etEmail;
                                        EditText etEmail = (EditText) X3_2.a(rootView, R.id.etEmail);
                                        if (etEmail != null) {
                                            id = R.id.flBack;
                                            FrameLayout flBack = (FrameLayout) X3_2.a(rootView, R.id.flBack);
                                            if (flBack != null) {
                                                id = R.id.ivEventDescription;
                                                ImageView ivEventDescription = (ImageView) X3_2.a(rootView, R.id.ivEventDescription);
                                                if (ivEventDescription != null) {
                                                    // The root is cast only after eleven views are
                                                    // found. A missing earlier view is reported before a
                                                    // wrong root type could throw ClassCastException.
                                                    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                                    id = R.id.mainScroll;
                                                    // mainScroll, textView30, textView17, textView15,
                                                    // textView19, textView20, textView40 and textView502
                                                    // must exist, but each is only null-checked; none
                                                    // reaches the binding.
                                                    if (((ScrollView) X3_2.a(rootView, R.id.mainScroll)) != null) {
                                                        id = R.id.mainView;
                                                        CardView mainView = (CardView) X3_2.a(rootView, R.id.mainView);
                                                        if (mainView != null) {
                                                            id = R.id.textView30;
                                                            if (((TextView) X3_2.a(rootView, R.id.textView30)) != null) {
                                                                id = R.id.textView17;
                                                                if (((TextView) X3_2.a(rootView, R.id.textView17)) != null) {
                                                                    id = R.id.textView15;
                                                                    if (((TextView) X3_2.a(rootView, R.id.textView15)) != null) {
                                                                        id = R.id.textView19;
                                                                        if (((TextView) X3_2.a(rootView, R.id.textView19)) != null) {
                                                                            id = R.id.textView20;
                                                                            if (((TextView) X3_2.a(rootView, R.id.textView20)) != null) {
                                                                                id = R.id.textView40;
                                                                                if (((TextView) X3_2.a(rootView, R.id.textView40)) != null) {
                                                                                    id = R.id.textView502;
                                                                                    if (((TextView) X3_2.a(rootView, R.id.textView502)) != null) {
                                                                                        id = R.id.tvCorner;
                                                                                        // tvCorner stays a plain View with no cast, so any
                                                                                        // widget class under that id is accepted.
                                                                                        View tvCorner = X3_2.a(rootView, R.id.tvCorner);
                                                                                        if (tvCorner != null) {
                                                                                            // Reached only after all 21 checks pass. The
                                                                                            // fourteen arguments are the root followed by the
                                                                                            // thirteen kept views in the order they were
                                                                                            // checked.
                                                                                            return new MyQrBinding(rootLayout, ivContactCross, btnCreate, cardViewContact, etContactMobile, etContactName, etContactPhone, etMyQREmail, etMyQRAddress, etEmail, flBack, ivEventDescription, mainView, tvCorner);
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
        // For example, if the first six views exist but etMyQREmail does not, id still holds
        // R.id.etMyQREmail. getResourceName then yields its package:id/etMyQREmail form.
        String resourceName = rootView.getResources().getResourceName(id);
        // Nothing here catches the exception, so the caller's inflation fails and the resource
        // name in the message is the only detail.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
