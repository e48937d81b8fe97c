/*
 * Produces an EmailQrBinding from the activity_email_qr layout for callers holding INSTANCE as a
 * one-argument Kotlin function. invoke inflates the layout detached and checks twelve view ids in
 * a fixed order through X3_2.a. It returns a binding of the root plus eight views, or throws
 * naming the first id that was null.
 */
package app.qr.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syneza.qrscannerapp1.R;
import com.syneza.qrscannerapp1.databinding.EmailQrBinding;

import app.util.X3_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class EmailQrInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * The arity, owner, member name, signature and flags feed Kotlin reflection through
     * FunctionReferenceImpl; invoke ignores them.
     */
    public static final EmailQrInflater INSTANCE = new EmailQrInflater(1, EmailQrBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/syneza/qrscannerapp1/databinding/ActivityEmailQrBinding;", 0);

    public EmailQrInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    // Inflates the layout and binds its views; throws naming the first required view that is missing.
    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // No parent and no attachment, so the caller is responsible for putting the returned root
        // on screen.
        View rootView = layoutInflater.inflate(R.layout.activity_email_qr, null, false);
        // id always holds the id being checked. If, say, btnCreate and etContactName exist but
        // etMessageSubject does not, the thrown message names etMessageSubject.
        int id = R.id.btnCreate;
        TextView btnCreate = (TextView) X3_2.a(rootView, R.id.btnCreate);
        if (btnCreate != null) {
            id = R.id.etContactName;
            EditText etContactName = (EditText) X3_2.a(rootView, R.id.etContactName);
            if (etContactName != null) {
                id = R.id.etMessageSubject;
                EditText etMessageSubject = (EditText) X3_2.a(rootView, R.id.etMessageSubject);
                if (etMessageSubject != null) {
                    id = R.id.etMessageTitle;
                    EditText etMessageTitle = (EditText) X3_2.a(rootView, R.id.etMessageTitle);
                    if (etMessageTitle != null) {
                        id = R.id.flBack;
                        FrameLayout flBack = (FrameLayout) X3_2.a(rootView, R.id.flBack);
                        if (flBack != null) {
                            id = R.id.ivEventDescription;
                            ImageView ivEventDescription = (ImageView) X3_2.a(rootView, R.id.ivEventDescription);
                            if (ivEventDescription != null) {
                                // The root is cast after six views pass. A root that is not a
                                // ConstraintLayout throws ClassCastException here, not the
                                // missing-view message.
                                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                id = R.id.mainView;
                                CardView mainView = (CardView) X3_2.a(rootView, R.id.mainView);
                                if (mainView != null) {
                                    id = R.id.textView15;
                                    // textView15, textView16, textView40 and textView502 are only
                                    // null-checked; none of them is passed to the binding.
                                    if (((TextView) X3_2.a(rootView, R.id.textView15)) != null) {
                                        id = R.id.textView16;
                                        if (((TextView) X3_2.a(rootView, R.id.textView16)) != null) {
                                            id = R.id.textView40;
                                            if (((TextView) X3_2.a(rootView, R.id.textView40)) != null) {
                                                id = R.id.textView502;
                                                if (((TextView) X3_2.a(rootView, R.id.textView502)) != null) {
                                                    id = R.id.tvCorner;
                                                    // tvCorner is not cast, so any view type under that
                                                    // id satisfies the check.
                                                    View tvCorner = X3_2.a(rootView, R.id.tvCorner);
                                                    if (tvCorner != null) {
                                                        // The root comes first, then the eight kept views in
                                                        // the order they were checked.
                                                        return new EmailQrBinding(rootLayout, btnCreate, etContactName, etMessageSubject, etMessageTitle, flBack, ivEventDescription, mainView, tvCorner);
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
        // getResourceName turns the failing id into its full package:type/entry name for the
        // exception text.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
