/*
 * Runs one of two unrelated jobs chosen by kind, casting its four Object fields to different types
 * for each. Kind 0 handles barcodes detected in one camera frame for a MainScanActivity. In one
 * mode it appends each new code to the activity's list and refreshes the result views; otherwise
 * it passes the first code to a decode coroutine, releases the camera and reports the scan. Any
 * other kind looks up a transport backend by name, decorates the event, persists and schedules it
 * inside a critical section, and reports the outcome to a callback.
 */
package app.scan.callbacks;

import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import app.scan.model.ScanEntry;
import app.scheduler.TaskRunner;
import app.ui.databinding.ActivityMainBinding;
import app.util.DisplayUtils;
import app.util.LogUtils;
import app.util.ViewUtils;

import com.syneza.qrscannerapp1.ui.activities.MainScanActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ScanResultTask implements Runnable {
    /**
     * For kind 0 this is the MainScanActivity. Otherwise it is the TransportContext whose backend
     * name selects the backend.
     */
    public final Object context;
    /**
     * For kind 0 this is the Bitmap given to the decode coroutine. Otherwise it is the
     * TransportScheduleCallback that receives the outcome.
     */
    public final Object extra;
    /**
     * For kind 0 this is the detected barcode list, which must be non-null. Otherwise it is the
     * TaskRunner holding storage, clock, guard and eventStore.
     */
    public final Object primary;
    /**
     * For kind 0 this is the InputImage given to the decode coroutine. Otherwise it is the
     * EventInternal to schedule.
     */
    public final Object payload;
    public final int kind;

    public ScanResultTask(Object primary, Object context, Object extra, Object payload, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.context = context;
        this.extra = extra;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Object primary = this.primary;
        Object payload = this.payload;
        Object extra = this.extra;
        Object context = this.context;
        // 0: barcodes found in a camera frame; otherwise: hands an event to its registered backend
        switch (this.kind) {
            case 0:
                int requestCode = MainScanActivity.REQUEST_CODE;
                List barCodeList = (List) primary;
                // A null list throws here. An empty list reaches the return below without touching
                // the activity.
                Intrinsics.checkNotNull(barCodeList);
                if (!((Collection) barCodeList).isEmpty()) {
                    MainScanActivity mainScanActivity = (MainScanActivity) context;
                    // Frames that arrive while cameraEnabled is false are dropped without any
                    // feedback.
                    if (mainScanActivity.cameraEnabled) {
                        LogUtils.logError("barCodeList " + barCodeList.size());
                        // With flashEnabled set, the task collects codes into qrList; with it
                        // clear, it stops after the first barcode.
                        if (mainScanActivity.flashEnabled) {
                            // In collecting mode nothing happens unless resumed is set, so frames
                            // delivered while it is clear are ignored.
                            if (mainScanActivity.resumed) {
                                ArrayList arrayList = mainScanActivity.qrList;
                                if (arrayList != null) {
                                    // Takes a snapshot of the raw values already in qrList so each
                                    // incoming barcode can be checked against a set.
                                    List scannedList = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                                    Iterator it = arrayList.iterator();
                                    while (it.hasNext()) {
                                        // String.valueOf turns a null raw value into the text
                                        // "null", so every barcode without a raw value maps to the
                                        // same key and only the first is ever kept.
                                        scannedList.add(String.valueOf(((ScanEntry) it.next()).result.getRawValue()));
                                    }
                                    Set scannedSet = CollectionsKt.toMutableSet(scannedList);
                                    // All codes added from this frame share one timestamp.
                                    final long currentTime = System.currentTimeMillis();
                                    // only codes that are not in the list yet are added
                                    for (Barcode result : (List<Barcode>) barCodeList) {
                                        final String value = String.valueOf(result.getRawValue());
                                        if (!scannedSet.contains(value)) {
                                            ArrayList arrayList2 = mainScanActivity.qrList;
                                            if (arrayList2 != null) {
                                                arrayList2.add(new ScanEntry(currentTime, result));
                                                // Adding the value right after storing the entry
                                                // also drops repeats within the same frame: a frame
                                                // that lists value A twice adds one entry.
                                                scannedSet.add(value);
                                                ActivityMainBinding activityMainBinding = (ActivityMainBinding) mainScanActivity.getBinding();
                                                if (activityMainBinding != null) {
                                                    ArrayList arrayList3 = mainScanActivity.qrList;
                                                    if (arrayList3 != null) {
                                                        // The count shown is qrList's size after the add,
                                                        // for example 3 after the third distinct code. The
                                                        // type and content views then show the newest code.
                                                        String count = String.valueOf(arrayList3.size());
                                                        activityMainBinding.countText.setText(count);
                                                        Barcode barcode = result;
                                                        String typeName = DisplayUtils.contentTypeName(barcode.getValueType());
                                                        activityMainBinding.typeText.setText(typeName);
                                                        String content = barcode.getRawValue();
                                                        activityMainBinding.contentText.setText(content);
                                                        ViewUtils.makeVisible(activityMainBinding.resultCard);
                                                    } else {
                                                        // qrList is read again after the add; a null there
                                                        // is reported as an uninitialized lateinit property.
                                                        Intrinsics.throwUninitializedPropertyAccessException("qrList");
                                                        throw null;
                                                    }
                                                }
                                                // Beeps once per newly added code, even when the
                                                // binding is null, so a frame with two new codes
                                                // beeps twice.
                                                mainScanActivity.playBeepAndVibrate();
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("qrList");
                                                throw null;
                                            }
                                        }
                                    }
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("qrList");
                                throw null;
                            }
                            return;
                        }
                        // Outside collecting mode only the first barcode of the frame is used, and
                        // the rest are ignored.
                        Barcode firstBarcode = (Barcode) CollectionsKt.first(barCodeList);
                        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(mainScanActivity);
                        // The decode coroutine runs in the activity's lifecycle scope. It is
                        // launched before the camera is released and before the scan is reported
                        // with true.
                        BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DecodeBitmapCoroutine((Bitmap) extra, (InputImage) payload, firstBarcode, mainScanActivity, null));
                        mainScanActivity.playBeepAndVibrate();
                        mainScanActivity.releaseCamera();
                        mainScanActivity.onBarcodeScanned(firstBarcode, true);
                        return;
                    }
                    return;
                }
                return;
            default:
                TransportContext request = (TransportContext) context;
                String backendName = request.getBackendName();
                TransportScheduleCallback callback = (TransportScheduleCallback) extra;
                EventInternal event = (EventInternal) payload;
                TaskRunner taskRunner = (TaskRunner) primary;
                Logger logger = TaskRunner.LOGGER;
                try {
                    // The backend name from the request selects the TransportBackend in
                    // taskRunner.storage.
                    TransportBackend backend = taskRunner.storage.get(backendName);
                    // An unknown backend is reported to the callback as an
                    // IllegalArgumentException, and nothing is stored.
                    if (backend == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        callback.onSchedule(new IllegalArgumentException(message));
                        return;
                    }
                    // What gets persisted is the backend's decorated event, not the original one.
                    EventInternal preparedEvent = backend.decorate(event);
                    SynchronizationGuard schedulerClock = taskRunner.clock;
                    // Persisting and scheduling run together in one critical section of the clock
                    // guard; schedule receives the request and the constant 1.
                    SynchronizationGuard.CriticalSection<Object> schedulingTask = () -> {
                        taskRunner.guard.persist(request, preparedEvent);
                        taskRunner.eventStore.schedule(request, 1);
                        return null;
                    };
                    schedulerClock.runCriticalSection(schedulingTask);
                    // A null passed to onSchedule signals success. It is reached only after the
                    // critical section returns without throwing.
                    callback.onSchedule(null);
                    return;
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.onSchedule(e);
                    return;
                }
        }
    }
}
