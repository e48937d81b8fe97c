/*
 * Handles two kinds of result for MainScanActivity, chosen by the kind field. Kind 1 receives a
 * map of permission names to grant results; any other kind receives an ActivityResult whose Intent
 * may carry a data Uri. The permission branch logs a first-open event, then either calls
 * onPermissionsGranted or stores camera_count and may show the permission view. The Uri branch
 * loads the Uri as a bitmap through Glide into the activity's consentHelper. As an
 * OnFailureListener, the same object shows string 2131886276 as a toast, clears AdState.inProgress
 * and logs the exception.
 */
package app.scan.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.tasks.OnFailureListener;
import app.ui.databinding.ActivityMainBinding;
import com.syneza.qrscannerapp1.ui.activities.MainScanActivity;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.navigation.support.AdState;
import app.util.AppActionsKt;
import app.util.LogUtils;
import app.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class ActivityResultHandler implements OnFailureListener, ActivityResultCallback {
    /**
     * Selects the branch in onActivityResult: 1 for the permission map, every other value for an
     * ActivityResult.
     */
    public final int kind;
    public final MainScanActivity activity;

    public ActivityResultHandler(MainScanActivity mainScanActivity, int kind) {
        this.kind = kind;
        this.activity = mainScanActivity;
    }

    @Override
    public void onFailure(Exception exception) {
        Context context = this.activity;
        String string = context.getString(2131886276);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        AppActionsKt.showToast(context, string);
        // Clears the shared in-progress flag so it is not left set after the failure.
        AdState.inProgress = false;
        Timber.e(exception);
    }

    @Override
    public void onActivityResult(Object obj) {
        MainScanActivity mainScanActivity = this.activity;
        switch (this.kind) {
            case 1:
                Map map = (Map) obj;
                int permissionCompanionId = MainScanActivity.COMPANION_ID;
                Intrinsics.checkNotNullParameter(map, "permissions");
                Iterable iterableEntrySet = (Iterable) map.entrySet();
                // An empty map counts as all granted: the check skips the loop and reaches the
                // granted path at the end of this case.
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
                    LogUtils.logFirstOpenEvent(mainScanActivity, "fo_permission_denied");
                    // The current value of currentTab is stored under camera_count before the
                    // field is incremented, so on a first denial with currentTab 0 the stored
                    // value is 0 and the field becomes 1.
                    int deniedCount = mainScanActivity.currentTab;
                    ((SharedPreferences) LogUtils.getPrefs(mainScanActivity).sharedPreferences).edit().putInt("camera_count", deniedCount).apply();
                    mainScanActivity.currentTab = deniedCount + 1;
                    // The permission view is shown only when the CAMERA entry is explicitly false;
                    // a denial of another permission, or no CAMERA key at all, returns without
                    // showing it.
                    if (Intrinsics.areEqual(map.get("android.permission.CAMERA"), Boolean.FALSE)) {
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
                int resultCompanionId = MainScanActivity.COMPANION_ID;
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activityResult, "activityResult");
                // A missing Intent or a null data Uri both end at the reset of AdState.inProgress
                // below.
                Intent intent = activityResult.getData();
                if (intent != null) {
                    Uri data = intent.getData();
                    if (data != null) {
                        mainScanActivity.isFirstRun = false;
                        ImageLoadTarget target = mainScanActivity.consentHelper;
                        // If consentHelper is null, the Uri is dropped and inProgress is left
                        // unchanged.
                        if (target != null) {
                            RequestManager requestManager = Glide.with(mainScanActivity);
                            requestManager.getClass();
                            RequestBuilder<Bitmap> requestBuilder = requestManager.asBitmap().load(data);
                            // override(1080, 1080) with CENTER_OUTSIDE scales the decoded image to
                            // cover the 1080 by 1080 box while keeping its aspect ratio; a 4000 by
                            // 3000 image, for example, is targeted at about 1440 by 1080.
                            RequestOptions requestOptions = new RequestOptions().override(1080, 1080);
                            requestOptions.getClass();
                            DownsampleStrategy strategy = DownsampleStrategy.CENTER_OUTSIDE;
                            RequestBuilder<Bitmap> requestBuilder2 = requestBuilder.apply(requestOptions.set(DownsampleStrategy.OPTION, strategy));
                            requestBuilder2.into(target);
                        }
                        return;
                    }
                }
                AdState.inProgress = false;
                return;
        }
    }
}
