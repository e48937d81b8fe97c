/*
 * Holds the root and fifteen views found in it: five LinearLayout tabs, five ImageView icons and
 * five TextView labels, one of each for create, favourites, history, scan and settings. Callers
 * reach these views by field instead of looking them up by id. Every field is final and is set
 * only by the constructor, so a binding points at the same views for its whole life.
 */
package app.ui.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout_scan_panel, the bottom tabs of activity_main, as MainBindingInflater finds them.
 */
public final class ScanPanelBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView createIcon;
    public final ImageView favouritesIcon;
    public final ImageView historyIcon;
    public final ImageView scanIcon;
    public final ImageView settingsIcon;
    public final LinearLayout createTab;
    public final LinearLayout favouritesTab;
    public final LinearLayout historyTab;
    public final LinearLayout scanTab;
    public final LinearLayout settingsTab;
    public final TextView createLabel;
    public final TextView favouritesLabel;
    public final TextView historyLabel;
    public final TextView scanLabel;
    public final TextView settingsLabel;

    /**
     * Arguments arrive grouped by type in field order: root, then icons, then tabs, then labels.
     * Each group runs create, favourites, history, scan, settings. The five arguments of a group
     * share a type, so swapping two of them still compiles but binds the wrong view.
     */
    public ScanPanelBinding(ConstraintLayout root, ImageView createIcon, ImageView favouritesIcon, ImageView historyIcon, ImageView scanIcon, ImageView settingsIcon, LinearLayout createTab, LinearLayout favouritesTab, LinearLayout historyTab, LinearLayout scanTab, LinearLayout settingsTab, TextView createLabel, TextView favouritesLabel, TextView historyLabel, TextView scanLabel, TextView settingsLabel) {
        this.root = root;
        this.createIcon = createIcon;
        this.favouritesIcon = favouritesIcon;
        this.historyIcon = historyIcon;
        this.scanIcon = scanIcon;
        this.settingsIcon = settingsIcon;
        this.createTab = createTab;
        this.favouritesTab = favouritesTab;
        this.historyTab = historyTab;
        this.scanTab = scanTab;
        this.settingsTab = settingsTab;
        this.createLabel = createLabel;
        this.favouritesLabel = favouritesLabel;
        this.historyLabel = historyLabel;
        this.scanLabel = scanLabel;
        this.settingsLabel = settingsLabel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
