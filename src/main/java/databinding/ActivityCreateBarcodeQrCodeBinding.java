/*
 * Holds the create screen's root and six child views in final fields set once, so the binding
 * never changes after construction.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_create_barcode_qr_code, as CreateBarcodeLayout finds them.
 */
public final class ActivityCreateBarcodeQrCodeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /** Top bar; the status bar height becomes its top margin. */
    public final View mainRoot;
    public final View closeBtn;
    public final View premiumBtn;
    public final RecyclerView qrCodeRecyclerview;
    public final RecyclerView barcodeRecyclerview;
    /** Banner slot below the lists. */
    public final FrameLayout adFrame;

    /**
     * After the root, the parameters run in alphabetical order of the ids, the order
     * CreateBarcodeLayout passes them. closeBtn, mainRoot and premiumBtn share type View, so
     * swapping two of them still compiles but binds the wrong view.
     */
    public ActivityCreateBarcodeQrCodeBinding(ConstraintLayout rootView, FrameLayout adFrame, RecyclerView barcodeRecyclerview, View closeBtn, View mainRoot, View premiumBtn, RecyclerView qrCodeRecyclerview) {
        this.rootView = rootView;
        this.mainRoot = mainRoot;
        this.closeBtn = closeBtn;
        this.premiumBtn = premiumBtn;
        this.qrCodeRecyclerview = qrCodeRecyclerview;
        this.barcodeRecyclerview = barcodeRecyclerview;
        this.adFrame = adFrame;
    }

    /**
     * Returns the root as ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
