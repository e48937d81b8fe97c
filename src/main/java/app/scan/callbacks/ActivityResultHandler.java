package app.scan.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.syneza.qrscannerapp1.databinding.ActivityMainBinding;
import com.syneza.qrscannerapp1.ui.activities.MainScanActivity;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import app.util.AdState;
import app.util.AppActionsKt;
import app.util.LogUtils;
import app.util.ViewUtils;

/**
 * F handles failures and e handles results. kind 1 receives the permission map; any other kind
 * receives a picked-image activity result.
 */
public final class ActivityResultHandler implements v3.e_2, e.b_2 {
    public final int kind;
    public final MainScanActivity activity;

    public ActivityResultHandler(MainScanActivity mainScanActivity, int kind) {
        this.kind = kind;
        this.activity = mainScanActivity;
    }

    @Override
    public void F(Exception exception) {
        int companionId = MainScanActivity.COMPANION_ID;
        Context context = this.activity;
        String string = context.getString(2131886276);
        X7.i.d("getString(...)", string);
        AppActionsKt.showToast(context, string);
        AdState.inProgress = false;
        z8.a_2.a.getClass();
        s3.y_2.c();
    }

    @Override
    public void e(Object obj) {
        MainScanActivity mainScanActivity = this.activity;
        switch (this.kind) {
            case 1:
                Map map = (Map) obj;
                int permissionCompanionId = MainScanActivity.COMPANION_ID;
                X7.i.e("permissions", map);
                Iterable iterableEntrySet = (Iterable) map.entrySet();
                // An empty permission map takes the granted path below.
                if (!(iterableEntrySet instanceof Collection) || !((Collection) iterableEntrySet).isEmpty()) {
                    Iterator it = iterableEntrySet.iterator();
                    // stops at the first permission that was not granted
                    do {
                        if (!it.hasNext()) {
                            LogUtils.logFirstOpenEvent(mainScanActivity, "fo_permission_allowed");
                            mainScanActivity.onPermissionsGranted();
                            return;
                        }
                    } while ((Boolean) ((Map.Entry) it.next()).getValue());
                    // The old currentTab is saved as "camera_count" and then incremented, so the
                    // stored value lags by one. For example, currentTab 2 saves 2 and leaves the
                    // field at 3.
                    LogUtils.logFirstOpenEvent(mainScanActivity, "fo_permission_denied");
                    int deniedCount = mainScanActivity.currentTab;
                    ((SharedPreferences) LogUtils.getPrefs(mainScanActivity).preferences).edit().putInt("camera_count", deniedCount).apply();
                    mainScanActivity.currentTab = deniedCount + 1;
                    // The permission view is shown only when the camera entry is explicitly false.
                    // Denying only another permission logs and counts but shows nothing.
                    if (X7.i.a(map.get("android.permission.CAMERA"), Boolean.FALSE)) {
                        ActivityMainBinding activityMainBinding = (ActivityMainBinding) mainScanActivity.getBinding();
                        if (activityMainBinding != null) {
                            ViewUtils.show(activityMainBinding.permissionLayout.permissionView);
                            return;
                        }
                    }
                    return;
                }
                LogUtils.logFirstOpenEvent(mainScanActivity, "fo_permission_allowed");
                mainScanActivity.onPermissionsGranted();
                return;
            default:
                e.a_2 activityResult = (e.a_2) obj;
                int resultCompanionId = MainScanActivity.COMPANION_ID;
                X7.i.e("activityResult", activityResult);
                Intent intent = activityResult.w;
                // With no intent or no data URI, only inProgress is cleared. With data but a null
                // consentHelper, the method returns and leaves inProgress unchanged.
                if (intent != null) {
                    Uri data = intent.getData();
                    if (data != null) {
                        mainScanActivity.isFirstRun = false;
                        GalleryImageTarget target = mainScanActivity.consentHelper;
                        if (target != null) {
                            RequestManager requestManager = Glide.b(mainScanActivity).c(mainScanActivity);
                            requestManager.getClass();
                            Context context = requestManager.context;
                            Glide glide = requestManager.glide;
                            RequestBuilder requestBuilder = new RequestBuilder(glide, requestManager, Bitmap.class, context).apply(RequestManager.DECODE_TYPE_BITMAP).load(data);
                            T1.a_2 requestOptions = (T1.e_2) new T1.e_2().h(1080, 1080);
                            K1.n_2 strategy = K1.n_2.b;
                            requestOptions.getClass();
                            RequestBuilder requestBuilder2 = requestBuilder.apply(requestOptions.l(K1.n_2.h, strategy));
                            requestBuilder2.w(target, requestBuilder2);
                        }
                        return;
                    }
                }
                AdState.inProgress = false;
                return;
        }
    }
}
