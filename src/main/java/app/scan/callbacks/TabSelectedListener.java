/*
 * Logs the text of each tab through LogUtils.logError as it is selected and otherwise ignores tab
 * changes; unselect and reselect only check that the tab is non-null.
 */
package app.scan.callbacks;

import app.util.LogUtils;

import com.google.android.material.tabs.TabLayout;
import kotlin.jvm.internal.Intrinsics;


public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        LogUtils.logError("onTabSelected: " + tab.getText());
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }
}
