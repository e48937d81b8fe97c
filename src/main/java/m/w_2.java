package m;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Told when a menu closes (b) and when a sub-menu opens (s).
 */
public interface w_2 {
    void b(MenuBuilder menu, boolean allMenusAreClosing);

    boolean s(MenuBuilder subMenu);
}
