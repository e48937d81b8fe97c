/*
 * Returns a value picked by the type fixed at construction, serving as a no-argument function for
 * other code. Each call evaluates its branch anew, so type 3 builds a new list on every call and
 * the default branch asks Firebase for the remote config instance each time.
 */
package app.scan.result;

import com.syneza.qrscannerapp1.ui.activities.created.ShowCreatedQrBarcodeActivity;
import com.syneza.qrscannerapp1.ui.activities.created.ShowScannedQrActivity;
import com.syneza.qrscannerapp1.ui.splash.SplashActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.text.SimpleDateFormat;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Types 0 to 2 only return Unit. Type 3 builds date formats, and every other value returns the
 * remote config instance.
 * R is what the caller takes the result as (Unit for types 0 to 2).
 */
@SuppressWarnings("unchecked")
public final class SetupValueProvider<R> implements Function0<R> {
    public final int type;

    public SetupValueProvider(int type) {
        this.type = type;
    }

    @Override
    public final R invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                int flag = ShowCreatedQrBarcodeActivity.DEFAULT_FLAG;
                return (R) unit;
            case 1:
                int flag2 = ShowScannedQrActivity.DEFAULT_FLAG;
                return (R) unit;
            case 2:
                int flag3 = SplashActivity.DEFAULT_FLAG;
                return (R) unit;
            case 3:
                // Each call builds six new SimpleDateFormat instances with the default locale and
                // time zone, ordered from a full timestamp with a trailing Z down to date-only.
                // The quoted 'Z' matches a literal letter and does not set a zone, so text such as
                // 20240101T120000Z is read in the default zone.
                return (R) CollectionsKt.listOf(new SimpleDateFormat[]{new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'"), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss"), new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'"), new SimpleDateFormat("yyyyMMdd'T'HHmmss"), new SimpleDateFormat("yyyy-MM-dd"), new SimpleDateFormat("yyyyMMdd")});
            default:
                // getInstance returns the remote config of the default Firebase app; the check
                // below enforces the non-null result that callers rely on.
                FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
                Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance(...)");
                return (R) remoteConfig;
        }
    }
}
