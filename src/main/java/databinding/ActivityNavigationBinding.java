/*
 * Holds the side menu's views once they have been found, so screen code reaches each entry as a
 * field instead of looking it up by id. The caller resolves every view first and passes it to the
 * constructor. getRoot then supplies the root for use as the content view. All fields are final,
 * so the set of views is fixed for the binding's life.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_navigation, the side menu, as ActivityNavigationInflater finds them.
 */
public final class ActivityNavigationBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /** btn_about. */
    public final View secondaryLinkButton;
    /** btn_copy. */
    public final View scanImageButton;
    /** btn_hisory. */
    public final View historyButton;
    /** btn_open_link. */
    public final View primaryLinkButton;
    /** btn_premium. */
    public final View createButton;
    /**
     * These entries are held as plain View, so callers can attach click listeners directly but
     * need a cast for anything type-specific.
     */
    public final View rateButton;
    public final View settingsButton;
    public final View shareButton;
    public final View favouritesButton;
    /** main_active_bg, the highlighted scan entry. */
    public final View scanButton;
    /** navigation_back. */
    public final ImageView backButton;
    /** survey_banner_container. */
    public final CardView topBar;

    /**
     * Assigns each argument to its field exactly as given and looks nothing up itself, so every
     * view and its type come from the caller.
     */
    public ActivityNavigationBinding(ConstraintLayout rootView, View secondaryLinkButton, View scanImageButton, View historyButton, View primaryLinkButton, View createButton, View rateButton, View settingsButton, View shareButton, View favouritesButton, View scanButton, ImageView backButton, CardView topBar) {
        this.rootView = rootView;
        this.secondaryLinkButton = secondaryLinkButton;
        this.scanImageButton = scanImageButton;
        this.historyButton = historyButton;
        this.primaryLinkButton = primaryLinkButton;
        this.createButton = createButton;
        this.rateButton = rateButton;
        this.settingsButton = settingsButton;
        this.shareButton = shareButton;
        this.favouritesButton = favouritesButton;
        this.scanButton = scanButton;
        this.backButton = backButton;
        this.topBar = topBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
