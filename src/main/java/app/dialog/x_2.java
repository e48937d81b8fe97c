package app.dialog;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * One panel of a y_2 window delegate: feature id a and its menu h.
 */
public class x_2 {
    public int a;
    public MenuBuilder h;
}
