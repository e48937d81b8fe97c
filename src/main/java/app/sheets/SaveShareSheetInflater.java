/*
 * Builds the save/share sheet's view binding. It inflates one layout, attaches it to the parent if
 * asked, then requires eight child views in a fixed order through X3_2.a. The first null result
 * ends the chain and raises a NullPointerException that names that view's resource. When all eight
 * are present, the root and the first four views go into a SaveShareFileSheetBinding.
 */
package app.sheets;

import app.databinding.SaveShareFileSheetBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import app.util.X3_2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SaveShareSheetInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared instance handed to BaseBottomSheet's constructor; arity 3 matches invoke, and the
     * signature string, describing a (LayoutInflater, ViewGroup, boolean) inflate, is kept as
     * reference metadata that invoke never reads.
     */
    public static final SaveShareSheetInflater inflater = new SaveShareSheetInflater(3, SaveShareFileSheetBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/qrscannerapp1/databinding/FragmentSaveShareFileSheetBinding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object serializable) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // Arguments arrive untyped through Function3, so a wrong type fails these casts and a null
        // third argument fails on unboxing.
        boolean booleanValue = ((Boolean) serializable).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // attachToRoot is false so the call returns the inflated root rather than the parent; the
        // lookups search that root and it is what gets cast to ConstraintLayout, with attaching
        // done by hand just after.
        View inflate = layoutInflater.inflate(2131492971, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // Ends up holding the id of the first null lookup, because each else branch is reached
        // only after every earlier lookup succeeded; for example, the first two found and the
        // third null reports 2131296701.
        int i10;
        View findChildViewById = X3_2.a(inflate, 2131296278);
        if (findChildViewById != null) {
            View findChildViewById2 = X3_2.a(inflate, 2131296282);
            if (findChildViewById2 != null) {
                View findChildViewById3 = X3_2.a(inflate, 2131296701);
                if (findChildViewById3 != null) {
                    View findChildViewById4 = X3_2.a(inflate, 2131296705);
                    if (findChildViewById4 != null) {
                        ImageView imageView = (ImageView) X3_2.a(inflate, 2131296880);
                        if (imageView != null) {
                            ImageView imageView2 = (ImageView) X3_2.a(inflate, 2131296932);
                            if (imageView2 != null) {
                                TextView textView = (TextView) X3_2.a(inflate, 2131297129);
                                if (textView != null) {
                                    TextView textView2 = (TextView) X3_2.a(inflate, 2131297133);
                                    if (textView2 != null) {
                                        return new SaveShareFileSheetBinding((ConstraintLayout) inflate, findChildViewById, findChildViewById2, findChildViewById3, findChildViewById4);
                                    }
                                    i10 = 2131297133;
                                } else {
                                    i10 = 2131297129;
                                }
                            } else {
                                i10 = 2131296932;
                            }
                        } else {
                            i10 = 2131296880;
                        }
                    } else {
                        i10 = 2131296705;
                    }
                } else {
                    i10 = 2131296701;
                }
            } else {
                i10 = 2131296282;
            }
        } else {
            i10 = 2131296278;
        }
        // getResourceName turns the id into its package:type/entry name for the message and throws
        // Resources.NotFoundException for an unknown id.
        String resourceName = inflate.getResources().getResourceName(i10);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public SaveShareSheetInflater(int i10, Class cls, String str, String str2, int i11) {
        super(i10, cls, str, str2, i11);
    }
}
