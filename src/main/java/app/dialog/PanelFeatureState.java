/*
 * Pairs a panel's feature id with its menu, as kept in WindowDelegate's panel array g0.
 */
package app.dialog;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * One panel of a WindowDelegate window delegate: feature id a and its menu h.
 */
public class PanelFeatureState {
    public int a;
    public MenuBuilder h;
}
