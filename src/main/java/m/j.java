package m;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Told when a menu item is selected (f) and when the menu's mode changes (p).
 */
public interface j {
    boolean f(MenuBuilder menu, MenuItem item);

    void p(MenuBuilder menu);
}
