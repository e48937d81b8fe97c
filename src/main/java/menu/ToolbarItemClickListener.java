/*
 * Passes each item click to the window callback behind w and returns its result; a w of another
 * type, or an unset b or v, throws.
 */
package menu;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

/**
 * A toolbar item-click listener that hands the item to the window callback of its action bar w
 * (an ToolbarActionBar).
 */
public class ToolbarItemClickListener implements Toolbar.OnMenuItemClickListener {
    public Object w;

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return ((ToolbarActionBar) this.w).b.v.onMenuItemSelected(0, item);
    }
}
