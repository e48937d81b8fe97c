/*
 * Inflates activity_create_barcode_qr_code with no parent and returns a binding only if all six
 * required children exist, searching for each inside the previous one's null check. The first null
 * ends the search, and that view's id is reported in the thrown error.
 */
package creation;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.syneza.qrscannerapp1.R;

import databinding.ActivityCreateBarcodeQrCodeBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns activity_create_barcode_qr_code into its binding for CreateBarcodeQrCodeActivity. It keeps
 * no state between calls, so the single LAYOUT can be reused.
 */
public final class CreateBarcodeLayout extends FunctionReferenceImpl implements Function1 {
    /**
     * The function-reference arguments name the binding class's inflate for Kotlin; invoke does
     * not use them.
     */
    public static final CreateBarcodeLayout LAYOUT = new CreateBarcodeLayout(1, ActivityCreateBarcodeQrCodeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ldatabinding/ActivityCreateBarcodeQrCodeBinding;", 0);

    public CreateBarcodeLayout(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    // Inflates the layout and binds its views; throws naming the first required view that is missing.
    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // A null inflater fails here, naming p0, before anything is inflated.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        View rootView = layoutInflater.inflate(R.layout.activity_create_barcode_qr_code, null, false);
        // Lookup order is adFrame, barcodeRecyclerview, closeBtn, mainRoot, premiumBtn,
        // qrCodeRecyclerview. If only closeBtn is missing, id ends as R.id.closeBtn and mainRoot
        // is never searched.
        int id = R.id.adFrame;
        FrameLayout adFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.adFrame);
        if (adFrame != null) {
            id = R.id.barcodeRecyclerview;
            RecyclerView barcodeRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.barcodeRecyclerview);
            if (barcodeRecyclerview != null) {
                id = R.id.closeBtn;
                // closeBtn, mainRoot and premiumBtn are kept as plain Views. The frame and both
                // lists are cast, and would throw ClassCastException if their widget type changed.
                View closeBtn = ViewBindings.findChildViewById(rootView, R.id.closeBtn);
                if (closeBtn != null) {
                    id = R.id.mainRoot;
                    View mainRoot = ViewBindings.findChildViewById(rootView, R.id.mainRoot);
                    if (mainRoot != null) {
                        id = R.id.premiumBtn;
                        View premiumBtn = ViewBindings.findChildViewById(rootView, R.id.premiumBtn);
                        if (premiumBtn != null) {
                            id = R.id.qrCodeRecyclerview;
                            RecyclerView qrCodeRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.qrCodeRecyclerview);
                            if (qrCodeRecyclerview != null) {
                                // The root is cast to ConstraintLayout only now, after every child
                                // was found.
                                return new ActivityCreateBarcodeQrCodeBinding((ConstraintLayout) rootView, adFrame, barcodeRecyclerview, closeBtn, mainRoot, premiumBtn, qrCodeRecyclerview);
                            }
                        }
                    }
                }
            }
        }
        // Only a failed lookup gets here. getResourceName turns the last id into its full resource
        // name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
