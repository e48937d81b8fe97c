/*
 * Holds the views of one scan-history row: type icon, title and content text, favourite and menu
 * icons, a selection checkbox, a day header and two separators. Everything arrives through the
 * constructor already resolved. The fields are final, so when the row is bound to another item
 * only the views' content and visibility change, never the views themselves.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Views of item_scan_history, as ScanHistoryAdapter finds them.
 */
public final class ScanItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialCheckBox checkbox;
    /** The favourite and menu icons, hidden in selection mode. */
    public final Group group;
    public final ImageView imgFav;
    public final ImageView imgMenu;
    public final ImageView imgType;
    /** Day header, shown above the first item of a day. */
    public final TextView tvDate;
    public final TextView tvContent;
    public final TextView tvTitle;
    public final View separator;
    public final View separatorBottom;

    /**
     * A ConstraintLayout Group passes its visibility on to the views it references, so setting
     * group's visibility shows or hides those icons together.
     */
    public ScanItemBinding(ConstraintLayout root, MaterialCheckBox checkbox, Group group, ImageView imgFav, ImageView imgMenu, ImageView imgType, TextView tvDate, TextView tvContent, TextView tvTitle, View separator, View separatorBottom) {
        this.root = root;
        this.checkbox = checkbox;
        this.group = group;
        this.imgFav = imgFav;
        this.imgMenu = imgMenu;
        this.imgType = imgType;
        this.tvDate = tvDate;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.separator = separator;
        this.separatorBottom = separatorBottom;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
