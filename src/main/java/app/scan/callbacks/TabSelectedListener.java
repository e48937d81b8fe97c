package app.scan.callbacks;

import app.util.LogUtils;

/**
 * Only a does work beyond the argument check: it logs tab.b each time a tab is selected.
 */
public final class TabSelectedListener implements U3.c_2 {
    @Override
    public final void a(U3.f_2 tab) {
        X7.i.e("tab", tab);
        LogUtils.logError("onTabSelected: " + tab.b);
    }

    @Override
    public final void b(U3.f_2 tab) {
        X7.i.e("tab", tab);
    }

    @Override
    public final void c(U3.f_2 tab) {
        X7.i.e("tab", tab);
    }
}
