/*
 * An immutable row value built once; action is a plain string, so a key that matches nothing is
 * not caught here.
 */
package menu;

/**
 * One row of the create list: icon, label and the key CreateTypeListener opens the form by.
 */
public final class CreateMenuItem {
    public final int icon;
    public final String title;
    public final String action;

    public CreateMenuItem(int icon, String title, String action) {
        this.icon = icon;
        this.title = title;
        this.action = action;
    }
}
