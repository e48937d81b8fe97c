/*
 * Carries the fields that menu callbacks read from a window's delegate: its panel array, its
 * window and two lifecycle flags. s and u accept a panel but have empty bodies, so calls to them
 * return at once.
 */
package app.dialog;

import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * A window's appcompat delegate as the menu callbacks read it (appcompat keeps its own
 * package-private): panels g0, window G, a0 set once the sub-decor is installed, l0 once it is
 * destroyed. s and u close a panel; here nothing is shown, so there is nothing to close.
 */
public class WindowDelegate {
    public PanelFeatureState[] g0;
    public Window G;
    public boolean a0;
    public boolean l0;

    public void s(int featureId, PanelFeatureState panel, MenuBuilder menu) {
    }

    public void u(PanelFeatureState panel, boolean doCallback) {
    }
}
