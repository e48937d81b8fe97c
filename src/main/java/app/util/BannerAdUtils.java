/*
 * Checks a remote config flag and then hands off to AdUtils.loadBanner, which makes its own
 * preference check. A false or absent flag hides the container without creating any AdView. Every
 * screen's banner uses the BANNER_AD placement and is never collapsible.
 */
package app.util;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.AdType;
import app.util2.RemoteConfigHelper;

/**
 * The adaptive banner of a screen, shown while the remote boolean remoteKey is on. A banner needs
 * no layout of its own (AdView), so layoutRes is not inflated.
 */
public abstract class BannerAdUtils {
    public static final void loadBanner(Activity activity, FrameLayout container, int layoutRes, String remoteKey) {
        if (!RemoteConfigHelper.getRemoteConfig().getBoolean(remoteKey)) {
            container.setVisibility(View.GONE);
            return;
        }
        AdUtils.loadBanner(container, AdType.BANNER_AD, false);
    }
}
