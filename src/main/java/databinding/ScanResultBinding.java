/*
 * Binds the screen that shows one scanned code, from its header controls down to the list of
 * result rows and the ad frame. inflate creates the view tree with no parent and resolves fourteen
 * child ids straight into the constructor. This lets a binding exist before any content view is
 * set. The constructor only stores the views, and getRoot returns the root to pass to
 * setContentView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.qrscannerapp1.R;

/**
 * Views of activity_scan_result, the screen of a scanned code (ShowScannedQrActivity and its
 * ScanResultHandler, AdUpdateHandler for adContainer).
 */
public final class ScanResultBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CardView header;
    public final ImageView backButton;
    public final ImageView menuButton;
    public final ImageView ivTypeIcon;
    public final TextView tvType;
    public final TextView tvDate;
    public final ImageView favoriteButton;
    public final ImageView printButton;
    public final TextView tvResult;
    public final TextView tvDescription;
    public final ImageView ivQrCode;
    public final TextView copyButton;
    public final RecyclerView resultList;
    public final FrameLayout adContainer;

    public ScanResultBinding(ConstraintLayout rootView, CardView header, ImageView backButton, ImageView menuButton, ImageView ivTypeIcon, TextView tvType, TextView tvDate, ImageView favoriteButton, ImageView printButton, TextView tvResult, TextView tvDescription, ImageView ivQrCode, TextView copyButton, RecyclerView resultList, FrameLayout adContainer) {
        this.rootView = rootView;
        this.header = header;
        this.backButton = backButton;
        this.menuButton = menuButton;
        this.ivTypeIcon = ivTypeIcon;
        this.tvType = tvType;
        this.tvDate = tvDate;
        this.favoriteButton = favoriteButton;
        this.printButton = printButton;
        this.tvResult = tvResult;
        this.tvDescription = tvDescription;
        this.ivQrCode = ivQrCode;
        this.copyButton = copyButton;
        this.resultList = resultList;
        this.adContainer = adContainer;
    }

    /** What ShowScannedQrActivity's ScanResultBinding::inflate refers to. */
    public static ScanResultBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's own layout_width and layout_height are not applied here;
        // once the root is set as an activity's content view it is sized to fill the window.
        View root = inflater.inflate(R.layout.activity_scan_result, null, false);
        // Each lookup returns null when its id is absent and nothing here checks, so unlike
        // FragmentHistoryBinding.inflate a missing view leaves a null field instead of throwing.
        // Each result's type is inferred from the matching constructor parameter, so a view of the
        // wrong class fails here with ClassCastException.
        return new ScanResultBinding((ConstraintLayout) root,
                ViewBindings.findChildViewById(root, R.id.header),
                ViewBindings.findChildViewById(root, R.id.backButton),
                ViewBindings.findChildViewById(root, R.id.menuButton),
                ViewBindings.findChildViewById(root, R.id.ivTypeIcon),
                ViewBindings.findChildViewById(root, R.id.tvType),
                ViewBindings.findChildViewById(root, R.id.tvDate),
                ViewBindings.findChildViewById(root, R.id.favoriteButton),
                ViewBindings.findChildViewById(root, R.id.printButton),
                ViewBindings.findChildViewById(root, R.id.tvResult),
                ViewBindings.findChildViewById(root, R.id.tvDescription),
                ViewBindings.findChildViewById(root, R.id.ivQrCode),
                ViewBindings.findChildViewById(root, R.id.copyButton),
                ViewBindings.findChildViewById(root, R.id.resultList),
                ViewBindings.findChildViewById(root, R.id.adContainer));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
