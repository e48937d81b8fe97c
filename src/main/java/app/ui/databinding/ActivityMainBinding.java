/*
 * Holds the scan screen's views as final fields, set once through the constructor; getRoot returns
 * the ConstraintLayout root. scanPanel and permissionLayout are nested bindings for included
 * layouts rather than single views. Nothing is looked up here: the constructor takes views already
 * found, in the order of its parameters.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.otaliastudios.cameraview.CameraView;

/**
 * Views of activity_main, the scan screen, as MainBindingInflater finds them.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Typed as View, so callers reach only View members unless they cast.
     */
    public final View premiumButton;
    public final ScanPanelBinding scanPanel;
    /** Frame around the scan window; statusIcon sits in it. */
    public final FrameLayout scanArea;
    public final FrameLayout adContainer;
    /**
     * A ConstraintLayout Group: setting its visibility shows or hides all of its referenced views
     * at once, and so does scanFrameGroup.
     */
    public final Group topControlsGroup;
    public final Group scanFrameGroup;
    public final ImageView flashButton;
    public final ImageView galleryButton;
    public final ImageView menuButton;
    public final ImageView statusIcon;
    /** Shown when the camera permission is denied. */
    public final ZoomPanelBinding permissionLayout;
    /** Zoom in percent, 0 to 100. */
    public final AppCompatSeekBar zoomSeekBar;
    public final TextView contentText;
    public final TextView countText;
    public final TextView typeText;
    public final LottieAnimationView progressBar;
    /** Batch-scan card holding countText, typeText and contentText. */
    public final View resultCard;
    public final CameraView cameraView;
    /**
     * Another Group, so zoom controls are shown or hidden together through this one field.
     */
    public final Group zoomGroup;
    public final View scanLine;
    public final ImageView zoomInButton;
    public final ImageView zoomOutButton;

    /**
     * Takes twenty-three views in a fixed order. Swapping two of the same type, such as the three
     * TextViews or the five ImageViews, still compiles but binds the wrong views.
     */
    public ActivityMainBinding(ConstraintLayout rootView, View premiumButton, ScanPanelBinding scanPanel, FrameLayout scanArea, FrameLayout adContainer, Group topControlsGroup, Group scanFrameGroup, ImageView flashButton, ImageView galleryButton, ImageView menuButton, ImageView statusIcon, ZoomPanelBinding permissionLayout, AppCompatSeekBar zoomSeekBar, TextView contentText, TextView countText, TextView typeText, LottieAnimationView progressBar, View resultCard, CameraView cameraView, Group zoomGroup, View scanLine, ImageView zoomInButton, ImageView zoomOutButton) {
        this.rootView = rootView;
        this.premiumButton = premiumButton;
        this.scanPanel = scanPanel;
        this.scanArea = scanArea;
        this.adContainer = adContainer;
        this.topControlsGroup = topControlsGroup;
        this.scanFrameGroup = scanFrameGroup;
        this.flashButton = flashButton;
        this.galleryButton = galleryButton;
        this.menuButton = menuButton;
        this.statusIcon = statusIcon;
        this.permissionLayout = permissionLayout;
        this.zoomSeekBar = zoomSeekBar;
        this.contentText = contentText;
        this.countText = countText;
        this.typeText = typeText;
        this.progressBar = progressBar;
        this.resultCard = resultCard;
        this.cameraView = cameraView;
        this.zoomGroup = zoomGroup;
        this.scanLine = scanLine;
        this.zoomInButton = zoomInButton;
        this.zoomOutButton = zoomOutButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the narrower ConstraintLayout type, so callers get the root without a cast.
        return rootView;
    }
}
