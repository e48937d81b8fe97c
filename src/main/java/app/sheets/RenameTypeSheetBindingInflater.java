/*
 * Inflates the rename sheet layout into a RenameTypeSheetBinding that BaseBottomSheet can receive
 * through INFLATOR. invoke inflates without attaching, adds the result to the parent when asked,
 * then checks the required children in order. The binding keeps the root, the cancel and confirm
 * views, the name EditText and the tv_confirm text. The guideline and no_text are only checked for
 * presence.
 */
package app.sheets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.syneza.qrscannerapp1.R;


import app.databinding.RenameTypeSheetBinding;

import app.util.X3_2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RenameTypeSheetBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * The arity of 3 and the descriptor describe inflate(LayoutInflater, ViewGroup, boolean) for
     * Kotlin reflection. The invoke body ignores them.
     */
    public static final RenameTypeSheetBindingInflater INFLATOR = new RenameTypeSheetBindingInflater(3, RenameTypeSheetBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/syneza/qrscannerapp1/databinding/FragmentRenameTypeQRBarcodeBottomSheetBinding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object serializable) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) serializable).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // With attachToRoot false, the returned view is the layout root and can be cast to
        // ConstraintLayout when the binding is built.
        View inflate = layoutInflater.inflate(R.layout.fragment_rename_type_q_r_barcode_bottom_sheet, viewGroup, false);
        if (booleanValue) {
            // The parent is used only when the flag is true, and must then be non-null.
            viewGroup.addView(inflate);
        }
        // i tracks the id about to be checked. If the EditText is absent, for example, i is
        // R.id.edt_name_input when the exception is built.
        int i = R.id.cancel_button;
        View findChildViewById = X3_2.a(inflate, R.id.cancel_button);
        if (findChildViewById != null) {
            i = R.id.confirm_button;
            View findChildViewById2 = X3_2.a(inflate, R.id.confirm_button);
            if (findChildViewById2 != null) {
                i = R.id.edt_name_input;
                EditText editText = (EditText) X3_2.a(inflate, R.id.edt_name_input);
                if (editText != null) {
                    i = R.id.guideline;
                    if (((Guideline) X3_2.a(inflate, R.id.guideline)) != null) {
                        i = R.id.no_text;
                        if (((TextView) X3_2.a(inflate, R.id.no_text)) != null) {
                            i = R.id.tv_confirm;
                            TextView textView = (TextView) X3_2.a(inflate, R.id.tv_confirm);
                            if (textView != null) {
                                return new RenameTypeSheetBinding((ConstraintLayout) inflate, findChildViewById, findChildViewById2, editText, textView);
                            }
                        }
                    }
                }
            }
        }
        // The thrown message carries the resource name of the first view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public RenameTypeSheetBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
