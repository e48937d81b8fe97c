package app.scan.result;

import com.syneza.qrscannerapp1.ui.activities.created.ShowCreatedQrBarcodeActivity;
import com.syneza.qrscannerapp1.ui.activities.created.ShowScannedQrActivity;
import com.syneza.qrscannerapp1.ui.splash.SplashActivity;

import java.text.SimpleDateFormat;

import K7.k_2;
import L7.l_2;
import O4.d_2;
import W7.a_2;

/**
 * Types 0 to 2 only return Unit. Type 3 builds date formats, and every other value returns the
 * remote config instance.
 */
public final class SetupValueProvider implements a_2 {
    public final int type;

    public SetupValueProvider(int type) {
        this.type = type;
    }

    @Override
    public final Object c() {
        k_2 unit = k_2.a;
        switch (this.type) {
            case 0:
                int flag = ShowCreatedQrBarcodeActivity.DEFAULT_FLAG;
                return unit;
            case 1:
                int flag2 = ShowScannedQrActivity.DEFAULT_FLAG;
                return unit;
            case 2:
                int flag3 = SplashActivity.DEFAULT_FLAG;
                return unit;
            case 3:
                // The list keeps this order: separated timestamps, then compact timestamps, then
                // date-only forms. The quoted 'Z' matches a literal letter, so no zone is read.
                // Each call builds new format instances.
                return l_2.d(new SimpleDateFormat[]{new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'"), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss"), new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'"), new SimpleDateFormat("yyyyMMdd'T'HHmmss"), new SimpleDateFormat("yyyy-MM-dd"), new SimpleDateFormat("yyyyMMdd")});
            default:
                d_2 remoteConfig = d_2.c();
                X7.i.d("getInstance(...)", remoteConfig);
                return remoteConfig;
        }
    }
}
