/*
 * Coroutine body run once a scan has produced a saved code. It clears the activity's qrList, hides
 * the progress bar, and decides whether an interstitial should show next. It then opens
 * ShowScannedQrActivity for qrId, and only after that closes the barcode scanner and the camera.
 * create and invoke follow the same pattern as the other coroutine bodies here: a fresh instance
 * runs invokeSuspend to completion without suspending.
 */
package app.scan.callbacks;

import android.content.Intent;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.syneza.qrscannerapp1.R;
import com.syneza.qrscannerapp1.ui.activities.MainScanActivity;
import com.syneza.qrscannerapp1.ui.activities.created.ShowScannedQrActivity;

import java.util.ArrayList;

import app.ui.databinding.ActivityMainBinding;
import app.navigation.support.AdState;
import app.util.LogUtils;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ScanResultLaunchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * $showRating only controls resetting flashEnabled and switching the status icon to focus; the
     * is_show_rating extra is sent as true regardless.
     */
    public final boolean $showRating;
    public final MainScanActivity activity;
    public final int qrId;

    public ScanResultLaunchJob(MainScanActivity mainScanActivity, int i, boolean z, Continuation continuation) {
        super(2, continuation);
        this.activity = mainScanActivity;
        this.qrId = i;
        this.$showRating = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScanResultLaunchJob(this.activity, this.qrId, this.$showRating, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope scope = (CoroutineScope) obj;
        ScanResultLaunchJob job = (ScanResultLaunchJob) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z;
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = this.activity.qrList;
        // qrList must already be initialised when the job runs; otherwise this throws
        // UninitializedPropertyAccessException.
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("qrList");
            throw null;
        }
        arrayList.clear();
        if (this.$showRating) {
            this.activity.flashEnabled = false;
        }
        ActivityMainBinding binding = (ActivityMainBinding) this.activity.getBinding();
        if (binding != null) {
            // 8 is View.GONE, which removes the progress bar from layout as well as hiding it.
            binding.progressBar.setVisibility(8);
        }
        if (this.$showRating) {
            ActivityMainBinding binding2 = (ActivityMainBinding) this.activity.getBinding();
            if (binding2 != null) {
                binding2.statusIcon.setImageResource(R.drawable.focus);
            }
        }
        // The first scan always sets the flag and consumes firstScanInterShow. After that, with
        // scan_inter_count N, scanMode counts up while it is below N, and reaching N sets the flag
        // and resets it to 1. With N=3 and scanMode at 1, the next scans give 2/false, 3/false,
        // then true with a reset to 1, so every third scan sets the flag. N=0 leaves it false
        // after the first scan.
        if (this.activity.firstScanInterShow) {
            this.activity.firstScanInterShow = false;
            z = true;
        } else if (((int) FirebaseRemoteConfig.getInstance().getLong("scan_inter_count")) == 0 || this.activity.scanMode < ((int) FirebaseRemoteConfig.getInstance().getLong("scan_inter_count"))) {
            this.activity.scanMode++;
            z = false;
        } else {
            z = true;
            this.activity.scanMode = 1;
        }
        // The decision is published through a static AdState field, not passed in the intent.
        AdState.shouldShowInterstitial = z;
        LogUtils.logError("shouldShowInterstitial " + z);
        Integer num = this.qrId;
        Pair qrIdPair = new Pair("qr_code_id", num);
        Boolean bool = Boolean.TRUE;
        Pair ratingPair = new Pair("is_show_rating", bool);
        MainScanActivity mainScanActivity = this.activity;
        Intent intent = new Intent(mainScanActivity, ShowScannedQrActivity.class);
        Pair[] pairs = {qrIdPair, ratingPair};
        // Each pair becomes an extra according to its runtime type: the Integer id becomes an int
        // extra and the Boolean becomes a boolean extra. A value of any type not listed would be
        // skipped without an error.
        for (int i = 0; i < 2; i++) {
            Pair pair = pairs[i];
            String str = (String) pair.getFirst();
            Object obj2 = pair.getSecond();
            if (obj2 instanceof Integer) {
                intent.putExtra(str, ((Number) obj2).intValue());
            } else if (obj2 instanceof String) {
                intent.putExtra(str, (String) obj2);
            } else if (obj2 instanceof Boolean) {
                intent.putExtra(str, ((Boolean) obj2).booleanValue());
            } else if (obj2 instanceof Float) {
                intent.putExtra(str, ((Number) obj2).floatValue());
            } else if (obj2 instanceof Double) {
                intent.putExtra(str, ((Number) obj2).doubleValue());
            } else if (obj2 instanceof Long) {
                intent.putExtra(str, ((Number) obj2).longValue());
            }
        }
        // The result screen is started before the scanner and camera are released. Nulling
        // barcodeScanner afterwards makes the null checks elsewhere, such as in ImageLoadTarget,
        // skip a second close.
        this.activity.startActivity(intent);
        BarcodeScanner barcodeScanner = this.activity.barcodeScanner;
        if (barcodeScanner != null) {
            barcodeScanner.close();
        }
        this.activity.barcodeScanner = null;
        ActivityMainBinding binding3 = (ActivityMainBinding) this.activity.getBinding();
        if (binding3 != null) {
            binding3.cameraView.close();
        }
        return Unit.INSTANCE;
    }
}
