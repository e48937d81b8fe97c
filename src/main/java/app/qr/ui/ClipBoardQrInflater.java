/*
 * Produces a ClearableInputBinding from the activity_clip_board layout for callers that hold
 * INSTANCE as a one-argument Kotlin function. invoke inflates the layout detached and checks seven
 * view ids in a fixed order through X3_2.a. It either returns the binding or throws naming the
 * first id that came back null.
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
import com.syneza.qrscannerapp1.databinding.ClearableInputBinding;

import app.util.X3_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ClipBoardQrInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * The reflection metadata, arity 1 with owner ClearableInputBinding and member inflate, is
     * stored by FunctionReferenceImpl; invoke does not use it.
     */
    public static final ClipBoardQrInflater INSTANCE = new ClipBoardQrInflater(1, ClearableInputBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/syneza/qrscannerapp1/databinding/ActivityClipBoardBinding;", 0);

    public ClipBoardQrInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    // Inflates the layout and binds its views; throws naming the first required view that is missing.
    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with no parent and not attached, so placing the returned root in a window is
        // left to the caller.
        View rootView = layoutInflater.inflate(R.layout.activity_clip_board, null, false);
        // id is reassigned before each check, so on failure it holds the missing view's id. For
        // example, with btnCreate present and ivPaste absent, the message names ivPaste.
        int id = R.id.btnCreate;
        TextView btnCreate = (TextView) X3_2.a(rootView, R.id.btnCreate);
        if (btnCreate != null) {
            id = R.id.ivPaste;
            ImageView ivPaste = (ImageView) X3_2.a(rootView, R.id.ivPaste);
            if (ivPaste != null) {
                id = R.id.qrName;
                EditText qrName = (EditText) X3_2.a(rootView, R.id.qrName);
                if (qrName != null) {
                    id = R.id.flBack;
                    FrameLayout flBack = (FrameLayout) X3_2.a(rootView, R.id.flBack);
                    if (flBack != null) {
                        id = R.id.ivEventDescription;
                        ImageView ivEventDescription = (ImageView) X3_2.a(rootView, R.id.ivEventDescription);
                        if (ivEventDescription != null) {
                            // The root is cast after five views pass. A root element that is not a
                            // ConstraintLayout throws ClassCastException here.
                            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                            id = R.id.mainView;
                            CardView mainView = (CardView) X3_2.a(rootView, R.id.mainView);
                            if (mainView != null) {
                                id = R.id.textView40;
                                // textView40 must exist, but it is only null-checked and not
                                // handed to the binding.
                                if (((TextView) X3_2.a(rootView, R.id.textView40)) != null) {
                                    // Six kept views follow the root, in the order they were
                                    // checked.
                                    return new ClearableInputBinding(rootLayout, btnCreate, ivPaste, qrName, flBack, ivEventDescription, mainView);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
