/*
 * A plain mutable holder; b is public and null until something assigns it.
 */
package menu;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * One menu shown by a cascading popup (appcompat keeps its own private): its menu b.
 */
public class CascadingMenuInfo {
    public MenuBuilder b;
}
