/*
 * Places an ad once a Boolean value arrives, for MainScanActivity when mode is 0 and for
 * ShowScannedQrActivity otherwise. For a true value and a present binding, it skips ads when
 * AppUtils.isPreferenceEnabled returns true, which the log reports as premium. Otherwise, adType 0
 * loads a native ad into the binding's adContainer and any other adType shows a banner there. A
 * false value does nothing, and every path returns Unit.
 */
package app.scan.callbacks;

import android.util.Log;

import app.ui.databinding.ActivityMainBinding;
import databinding.ScanResultBinding;
import com.syneza.qrscannerapp1.ui.activities.MainScanActivity;
import com.syneza.qrscannerapp1.ui.activities.created.ShowScannedQrActivity;
import com.syneza.qrscannerapp1.ui.base.BaseActivity;

import app.ads.AdType;
import app.util2.AppUtils;
import app.util.AdUtils;
import app.util.NativeAdLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdUpdateHandler implements Function1 {
    /**
     * 0 selects the main-screen branch; every other value casts the activity to
     * ShowScannedQrActivity, so an activity of another type throws ClassCastException.
     */
    public final int mode;
    public final BaseActivity activity;
    /**
     * 0 requests a native ad; any other value requests a banner.
     */
    public final int adType;

    public AdUpdateHandler(BaseActivity baseActivity, int adType, int mode) {
        this.mode = mode;
        this.activity = baseActivity;
        this.adType = adType;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int adType = this.adType;
        BaseActivity baseActivity = this.activity;
        int mode = this.mode;
        switch (mode) {
            case 0:
                Boolean bool = (Boolean) obj;
                int mainCompanionId = MainScanActivity.COMPANION_ID;
                // A false value, or a null binding, skips all ad work and still returns Unit.
                if (bool.booleanValue()) {
                    MainScanActivity mainScanActivity = (MainScanActivity) baseActivity;
                    ActivityMainBinding activityMainBinding = (ActivityMainBinding) mainScanActivity.getBinding();
                    if (activityMainBinding != null) {
                        if (!AppUtils.isPreferenceEnabled(mainScanActivity)) {
                            if (adType == 0) {
                                Log.d("HOME_UPDATE", "Loading Native Ad");
                                ActivityMainBinding activityMainBinding2 = (ActivityMainBinding) mainScanActivity.getBinding();
                                if (activityMainBinding2 != null) {
                                    // Both screens load the same layout id 2131492932 with the tag
                                    // native_show, so a change to that layout affects both.
                                    NativeAdLoader.load(mainScanActivity, activityMainBinding2.adContainer, 2131492932, "native_show");
                                }
                            } else {
                                Log.d("HOME_UPDATE", "Loading Banner Ad");
                                ActivityMainBinding activityMainBinding3 = (ActivityMainBinding) mainScanActivity.getBinding();
                                if (activityMainBinding3 != null) {
                                    // The main screen uses BANNER_AD with false and 12, while the
                                    // result screen below uses COLLAPSE_BANNER_AD with true and 8.
                                    AdUtils.showBanner(activityMainBinding3.adContainer, AdType.BANNER_AD, false, 12);
                                }
                            }
                        } else {
                            Log.d("HOME_UPDATE", "User is Premium - Skipping Native Ad");
                        }
                    }
                }
                return unit;
            default:
                // The Boolean is unboxed directly, so a null argument throws NullPointerException.
                Boolean resultBool = (Boolean) obj;
                int resultCompanionId = ShowScannedQrActivity.COMPANION_ID;
                if (resultBool.booleanValue()) {
                    ShowScannedQrActivity showScannedQrActivity = (ShowScannedQrActivity) baseActivity;
                    ScanResultBinding scanResultBinding = (ScanResultBinding) showScannedQrActivity.getBinding();
                    if (scanResultBinding != null) {
                        if (!AppUtils.isPreferenceEnabled(showScannedQrActivity)) {
                            if (adType == 0) {
                                Log.d("RESULT_UPDATE", "Loading Native Ad");
                                ScanResultBinding scanResultBinding2 = (ScanResultBinding) showScannedQrActivity.getBinding();
                                if (scanResultBinding2 != null) {
                                    NativeAdLoader.load(showScannedQrActivity, scanResultBinding2.adContainer, 2131492932, "native_show");
                                }
                            } else {
                                Log.d("RESULT_UPDATE", "Loading Banner Ad");
                                ScanResultBinding scanResultBinding3 = (ScanResultBinding) showScannedQrActivity.getBinding();
                                if (scanResultBinding3 != null) {
                                    AdUtils.showBanner(scanResultBinding3.adContainer, AdType.COLLAPSE_BANNER_AD, true, 8);
                                }
                            }
                        } else {
                            Log.d("RESULT_UPDATE", "User is Premium - Skipping Native Ad");
                        }
                    }
                }
                return unit;
        }
    }
}
