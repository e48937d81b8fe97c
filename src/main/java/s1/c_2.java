package s1;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

/**
 * A toolbar item-click listener that hands the item to the window callback of its action bar w
 * (an h.H_2).
 */
public class c_2 implements Toolbar.OnMenuItemClickListener {
    public Object w;

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return ((h.H_2) this.w).b.v.onMenuItemSelected(0, item);
    }
}
