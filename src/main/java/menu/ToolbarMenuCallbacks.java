/*
 * A plain holder: all four public fields start null and are set from outside, and nothing here
 * checks that e0, g0 and Q belong to the toolbar v.
 */
package menu;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuHostHelper;

/**
 * What a toolbar's action menu view calls back on (appcompat keeps these private): the toolbar v,
 * its menu host helper e0, its item-click listener g0 and the menu callback Q.
 */
public class ToolbarMenuCallbacks {
    public Toolbar v;
    public MenuHostHelper e0;
    public Toolbar.OnMenuItemClickListener g0;
    public MenuBuilder.Callback Q;
}
