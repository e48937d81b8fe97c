/*
 * A Kotlin function reference that inflates the delete sheet layout and builds a
 * DeleteBottomSheetBinding; BaseBottomSheet reaches it through the static INFLATOR. invoke
 * receives a LayoutInflater, a parent ViewGroup and an attach flag. It inflates without attaching,
 * adds the view to the parent when the flag asks, then looks up the required children in a fixed
 * order. The binding keeps the root, the cancel and confirm views and the title. The guideline,
 * handle image and two labels are only checked for presence.
 */
package app.sheets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.syneza.qrscannerapp1.R;


import app.databinding.DeleteBottomSheetBinding;

import app.util.X3_2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteSheetBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * The arity of 3 and the JVM descriptor describe the referenced inflate(LayoutInflater,
     * ViewGroup, boolean) for Kotlin's reflection metadata. The invoke body below does not read
     * them.
     */
    public static final DeleteSheetBindingInflater INFLATOR = new DeleteSheetBindingInflater(3, DeleteBottomSheetBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/syneza/qrscannerapp1/databinding/FragmentDeleteBottomSheetBinding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object serializable) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) serializable).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating with attachToRoot false returns the layout's own root, so it can later be cast
        // to ConstraintLayout. Attaching is done by hand below instead.
        View inflate = layoutInflater.inflate(R.layout.fragment_delete_bottom_sheet, viewGroup, false);
        if (booleanValue) {
            // When the flag is true, viewGroup must be non-null, or addView throws.
            viewGroup.addView(inflate);
        }
        // i is set to each id just before that id is looked up. When a lookup gives null, i still
        // names that view in the exception. For example, a layout without a title leaves i at
        // R.id.title.
        int i = R.id.cancel_button;
        View findChildViewById = X3_2.a(inflate, R.id.cancel_button);
        if (findChildViewById != null) {
            i = R.id.confirm_button;
            View findChildViewById2 = X3_2.a(inflate, R.id.confirm_button);
            if (findChildViewById2 != null) {
                i = R.id.guideline;
                if (((Guideline) X3_2.a(inflate, R.id.guideline)) != null) {
                    i = R.id.handle_view;
                    if (((ImageView) X3_2.a(inflate, R.id.handle_view)) != null) {
                        i = R.id.no_text;
                        if (((TextView) X3_2.a(inflate, R.id.no_text)) != null) {
                            i = R.id.yes_text;
                            if (((TextView) X3_2.a(inflate, R.id.yes_text)) != null) {
                                i = R.id.title;
                                TextView textView = (TextView) X3_2.a(inflate, R.id.title);
                                if (textView != null) {
                                    return new DeleteBottomSheetBinding((ConstraintLayout) inflate, findChildViewById, findChildViewById2, textView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public DeleteSheetBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
