package n;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

/**
 * Told when the pointer enters (g) and leaves (k) a menu item.
 */
public interface D0_2 {
    void g(MenuBuilder menu, MenuItemImpl item);

    void k(MenuBuilder menu, MenuItemImpl item);
}
