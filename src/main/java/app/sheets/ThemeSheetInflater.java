/*
 * Builds the theme sheet's view binding: inflates one layout, attaches it to the parent if asked,
 * requires a single RecyclerView under 2131296900, and wraps it with the FrameLayout root in a
 * ThemeSheetBinding, throwing a NullPointerException naming that resource when it is absent.
 */
package app.sheets;

import app.databinding.ThemeSheetBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.util.X3_2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeSheetInflater extends FunctionReferenceImpl implements Function3 {
    public static final ThemeSheetInflater inflater = new ThemeSheetInflater(3, ThemeSheetBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/qrscannerapp1/databinding/FragmentThemeBottomSheetBinding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object serializable) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) serializable).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // attachToRoot false makes the call return the inflated root, which the RecyclerView
        // lookup searches and which is cast to FrameLayout.
        View inflate = layoutInflater.inflate(2131492975, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        RecyclerView recyclerView = (RecyclerView) X3_2.a(inflate, 2131296900);
        if (recyclerView != null) {
            return new ThemeSheetBinding((FrameLayout) inflate, recyclerView);
        }
        // Only one view is required, so the reported id is always 2131296900.
        int i10 = 2131296900;
        String resourceName = inflate.getResources().getResourceName(i10);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ThemeSheetInflater(int i10, Class cls, String str, String str2, int i11) {
        super(i10, cls, str, str2, i11);
    }
}
