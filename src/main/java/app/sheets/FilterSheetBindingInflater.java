/*
 * Inflates the filter sheet layout into a FilterBottomSheetBinding, which BaseBottomSheet gets
 * through INFLATOR. invoke inflates without attaching, adds the view to the parent when the flag
 * is true, then checks the required children one by one. The binding keeps the root, the apply and
 * cancel views and the RecyclerView. The guideline, space and two text views are only checked for
 * presence.
 */
package app.sheets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.syneza.qrscannerapp1.R;


import app.databinding.FilterBottomSheetBinding;

import app.util.X3_2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FilterSheetBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * The arity and descriptor form Kotlin's reflection metadata for the referenced inflate
     * method. invoke does not use them.
     */
    public static final FilterSheetBindingInflater INFLATOR = new FilterSheetBindingInflater(3, FilterBottomSheetBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/syneza/qrscannerapp1/databinding/FragmentFilterBottomSheetBinding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object serializable) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) serializable).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // attachToRoot is false so that inflate returns the layout root itself, which is cast to
        // ConstraintLayout below.
        View inflate = layoutInflater.inflate(R.layout.fragment_filter_bottom_sheet, viewGroup, false);
        if (booleanValue) {
            // A true flag requires a non-null viewGroup.
            viewGroup.addView(inflate);
        }
        // Each lookup first records its id in i. The first missing view therefore names itself in
        // the exception: without a RecyclerView, i holds R.id.filter_list.
        int i = R.id.apply_button;
        View findChildViewById = X3_2.a(inflate, R.id.apply_button);
        if (findChildViewById != null) {
            i = R.id.cancel_button;
            View findChildViewById2 = X3_2.a(inflate, R.id.cancel_button);
            if (findChildViewById2 != null) {
                i = R.id.guideline;
                if (((Guideline) X3_2.a(inflate, R.id.guideline)) != null) {
                    i = R.id.filter_list;
                    RecyclerView recyclerView = (RecyclerView) X3_2.a(inflate, R.id.filter_list);
                    if (recyclerView != null) {
                        i = R.id.space;
                        if (((Space) X3_2.a(inflate, R.id.space)) != null) {
                            i = R.id.no_text;
                            if (((TextView) X3_2.a(inflate, R.id.no_text)) != null) {
                                i = R.id.tv_confirm;
                                if (((TextView) X3_2.a(inflate, R.id.tv_confirm)) != null) {
                                    return new FilterBottomSheetBinding((ConstraintLayout) inflate, findChildViewById, findChildViewById2, recyclerView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name rather than the raw id goes into the message, so the missing view can
        // be read directly.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public FilterSheetBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
