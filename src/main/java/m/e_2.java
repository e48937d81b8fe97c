package m;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * One menu shown by a cascading popup (appcompat keeps its own private): its menu b.
 */
public class e_2 {
    public MenuBuilder b;
}
