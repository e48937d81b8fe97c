/*
 * The scan screen also wires the bottom tabs, menu, zoom controls, beep and vibration feedback,
 * and a double-back exit. A code is handled in one of two ways. Single codes go through
 * onBarcodeScanned, which saves or reuses a database row on the IO dispatcher and then returns to
 * the lifecycle scope to open it. Batch codes pile up in qrList until saveBatch writes them
 * together. Camera scanning starts only from onResume once the camera permission is held, and
 * releaseCamera and isFirstRun decide whether frames and picked images are acted on.
 */
package com.syneza.qrscannerapp1.ui.activities;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.jvm.internal.Reflection;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.syneza.qrscannerapp1.ui.base.BaseActivity;
import com.syneza.qrscannerapp1.viewModels.ScanViewModel;

import java.util.ArrayList;
import java.util.List;

import app.dialog.ActivityInjector;

import app.runnables.TaskRunnable;

import app.scan.callbacks.ActivityResultHandler;
import app.scan.callbacks.ActivityViewModelGetter;
import app.scan.callbacks.AdUpdateHandler;
import app.scan.callbacks.FrameAnalyzer;
import app.scan.callbacks.IapFlowLauncher;
import app.scan.callbacks.ImageLoadTarget;
import app.scan.callbacks.MainBindingInflater;
import app.scan.callbacks.MainScanActionHandler;
import app.scan.callbacks.NavigationAction;
import app.scan.callbacks.ObserverWrapper;
import app.scan.callbacks.ScanResultLaunchJob;
import app.scan.callbacks.ZoomLongPressListener;
import app.scan.callbacks.ZoomSeekBarListener;

import app.scan.model.ScanEntry;

import app.scanhistory.ScanSaverKt;

import app.ui.databinding.ActivityMainBinding;

import app.util.AppActionsKt;
import app.util.DisplayUtils;
import app.util.LogUtils;
import app.util.ViewUtils;

import app.util2.AppUtils;

import livedata.ActivityLiveData;

import model.ScanResult;

/**
 * The scan screen: camera frames go to FrameAnalyzer, one code is saved and opened in
 * ShowScannedQrActivity, or in batch mode (is_batch_enabled) distinct codes are collected until the
 * result card is tapped. Images come from the gallery button or the side menu's scan image.
 */
public final class MainScanActivity extends BaseActivity<ActivityMainBinding> implements GeneratedComponentManager<Object> {
    /** Constants the scan screen's callbacks read. */
    public static final int COMPANION_ID = 0;
    public static final int DEFAULT_VALUE = 0;
    public static final int REQUEST_CODE = 0;

    /** Codes collected in batch mode, in the order first seen. */
    public ArrayList<ScanEntry> qrList = new ArrayList<>();
    /** Whether frames and scanned images are handled; releaseCamera clears it after one code. */
    public boolean cameraEnabled;
    /** The batch flag, read from is_batch_enabled on every resume. */
    public boolean flashEnabled;
    /**
     * Set true at the start of onResume and false before super.onPause runs, so it is true only
     * while this screen is in the foreground.
     */
    public boolean resumed;
    /** False from the moment an image is picked until its scan is handled. */
    public boolean isFirstRun = true;
    /** How often the camera permission was denied, kept as camera_count. */
    public int currentTab;
    public float zoomLevel;
    /**
     * Loaded once in initData from remote config, so a changed remote value takes effect only when
     * the activity is next created.
     */
    public boolean firstScanInterShow;
    /** Scans since the last interstitial was flagged. */
    public int scanMode;
    /**
     * Set by the first back press and cleared by a delayed task, which gives the two-press exit in
     * onBackPress.
     */
    public boolean backPressedOnce;
    /**
     * Null until the first onPermissionsGranted. Each later call closes the previous client before
     * creating a new one, and onDestroy closes the last one.
     */
    public BarcodeScanner barcodeScanner;
    /** Glide target the picked image is loaded into. */
    public ImageLoadTarget consentHelper;
    /**
     * Created lazily on the first beep and reused for later ones. It stays null if beeps are never
     * enabled, which is why onDestroy checks it before release.
     */
    public ToneGenerator toneGenerator;

    /**
     * ViewModelLazy builds ScanViewModel on the first getValue call. Its three producers supply,
     * in order, the view-model store (getter 1), the factory (getter 0) and the creation extras
     * (getter 2).
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ScanViewModel.class), new ActivityViewModelGetter(this, 1), new ActivityViewModelGetter(this, 0), new ActivityViewModelGetter(this, 2));

    /**
     * Launchers are registered in field initialisers because registerForActivityResult must run
     * before the activity is started. Registering later, for example in a click handler, throws.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultHandler(this, 1));

    public final ActivityResultLauncher<Intent> imagePickLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 0));

    // The side menu answers gallary_scan=true when "scan image" was chosen there.
    public final ActivityResultLauncher<Intent> menuLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        Intent data = result.getData();
        // A cancelled result, a missing intent or a false flag all leave the scan screen
        // unchanged.
        if (result.getResultCode() == Activity.RESULT_OK && data != null && data.getBooleanExtra("gallary_scan", false)) {
            AppUtils.pickImage(imagePickLauncher);
        }
    });

    public MainScanActivity() {
        // BaseActivity uses this inflater to create the ActivityMainBinding that getBinding
        // returns.
        super(MainBindingInflater.INSTANCE);
        // Registered before onCreate so injection runs as soon as a context exists.
        addOnContextAvailableListener(new ActivityInjector(this, 3));
    }

    /**
     * Runs the data setup. The observers are tied to this activity's lifecycle, so they stop
     * delivering once it is destroyed.
     */
    @Override
    public final void initData() {
        SharedPreferences prefs = LogUtils.getPrefs(this).sharedPreferences;
        // currentTab takes its start value from camera_count, which defaults to 0 on a first run.
        currentTab = prefs.getInt("camera_count", 0);
        firstScanInterShow = FirebaseRemoteConfig.getInstance().getBoolean("first_scan_inter_show");
        consentHelper = new ImageLoadTarget(this, 0);
        ScanViewModel scanViewModel = (ScanViewModel) viewModel.getValue();
        scanViewModel.isSaved.observe(this, new ObserverWrapper(new MainScanActionHandler(this, 0), 0));
        // The remote long is narrowed to int before being handed to the ad handler.
        int adType = (int) FirebaseRemoteConfig.getInstance().getLong("home_bottom_ad_type");
        new ActivityLiveData(this).observe(this, new ObserverWrapper(new AdUpdateHandler(this, adType, 0), 1));
    }

    /**
     * Adds the frame processor and zoom listener. It only requests the permission when it is
     * missing. If it is already granted, scanning starts from onResume instead.
     */
    @Override
    public final void initViews() {
        ActivityMainBinding binding = getBinding();
        if (binding == null) {
            return;
        }
        // Frames reach FrameAnalyzer only after onPermissionsGranted sets the lifecycle owner, and
        // they are acted on only while cameraEnabled is true.
        binding.cameraView.addFrameProcessor(new FrameAnalyzer(this));
        binding.zoomSeekBar.setOnSeekBarChangeListener(new ZoomSeekBarListener(binding, this));
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(new String[]{Manifest.permission.CAMERA});
        }
    }

    /**
     * Every listed view sends its taps to onClick on this activity. Only the premium and zoom
     * buttons get their own handlers.
     */
    @Override
    public final void clickListener() {
        ActivityMainBinding binding = getBinding();
        if (binding == null) {
            return;
        }
        binding.menuButton.setOnClickListener(this);
        binding.galleryButton.setOnClickListener(this);
        binding.resultCard.setOnClickListener(this);
        binding.permissionLayout.permissionView.setOnClickListener(this);
        binding.scanPanel.favouritesTab.setOnClickListener(this);
        binding.scanPanel.historyTab.setOnClickListener(this);
        binding.scanPanel.createTab.setOnClickListener(this);
        binding.scanPanel.settingsTab.setOnClickListener(this);
        MainScanActionHandler premiumAction = new MainScanActionHandler(this, 2);
        // The method reference adapts the handler's invoke to View.OnClickListener.
        binding.premiumButton.setOnClickListener(premiumAction::invoke);
        // Held zoom buttons step the zoom until released.
        binding.zoomOutButton.setOnLongClickListener(new ZoomLongPressListener(this, 0, binding));
        binding.zoomInButton.setOnLongClickListener(new ZoomLongPressListener(this, 1, binding));
    }

    /**
     * Dispatches taps by comparing the view with each binding field. A tap on an unlisted view
     * falls through and does nothing.
     */
    @Override
    public void onClick(View v) {
        ActivityMainBinding binding = getBinding();
        // Returns early when the binding is gone or isSingleClick rejects the tap, so none of the
        // branches below run.
        if (binding == null || !AppActionsKt.isSingleClick(this)) {
            return;
        }
        // The counter is read once per tap and passed to whichever tab launcher runs. All four
        // tabs share the same IapFlowLauncher path and differ only in their NavigationAction
        // index, 0 to 3.
        int iapCounter = (int) FirebaseRemoteConfig.getInstance().getLong("show_iap_screen_counter");
        if (v == binding.menuButton) {
            menuLauncher.launch(new Intent(this, NavigationActivity.class));
        } else if (v == binding.galleryButton) {
            AppUtils.pickImage(imagePickLauncher);
        } else if (v == binding.resultCard) {
            // Tapping the result card ends batch collection by saving and listing the codes
            // gathered so far.
            saveBatch();
        } else if (v == binding.permissionLayout.permissionView) {
            permissionLauncher.launch(new String[]{Manifest.permission.CAMERA});
        } else if (v == binding.scanPanel.favouritesTab) {
            new IapFlowLauncher(this, iapCounter, new NavigationAction(this, 0)).invoke();
        } else if (v == binding.scanPanel.historyTab) {
            new IapFlowLauncher(this, iapCounter, new NavigationAction(this, 1)).invoke();
        } else if (v == binding.scanPanel.createTab) {
            new IapFlowLauncher(this, iapCounter, new NavigationAction(this, 2)).invoke();
        } else if (v == binding.scanPanel.settingsTab) {
            new IapFlowLauncher(this, iapCounter, new NavigationAction(this, 3)).invoke();
        }
    }

    /**
     * Rereads the batch flag on every resume, so a change made in settings applies as soon as the
     * user comes back.
     */
    @Override
    public final void onResume() {
        super.onResume();
        resumed = true;
        flashEnabled = LogUtils.getPrefs(this).sharedPreferences.getBoolean("is_batch_enabled", false);
        // Not while a picked image is still being read, so the camera does not race it.
        if (isFirstRun && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            onPermissionsGranted();
        }
    }

    @Override
    public final void onPause() {
        // Cleared before super.onPause so code checking resumed already sees false during the
        // pause.
        resumed = false;
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        // Both resources are released before super.onDestroy. Either may be null if it was never
        // created.
        if (barcodeScanner != null) {
            barcodeScanner.close();
        }
        if (toneGenerator != null) {
            toneGenerator.release();
        }
        super.onDestroy();
    }

    /**
     * Starts scanning with a fresh scanner; the camera follows this activity's lifecycle from here.
     */
    public final void onPermissionsGranted() {
        ActivityMainBinding binding = getBinding();
        if (binding == null) {
            return;
        }
        // Hides the permission prompt once the camera can be used.
        ViewUtils.setVisibleOrGone(binding.permissionLayout.permissionView, false);
        // onResume can call this many times, so the old client is closed before being replaced.
        // Otherwise each resume would leave one open scanner behind.
        if (barcodeScanner != null) {
            barcodeScanner.close();
        }
        barcodeScanner = BarcodeScanning.getClient();
        // Re-enables frame handling after releaseCamera, so returning to this screen scans again.
        cameraEnabled = true;
        binding.cameraView.setLifecycleOwner(this);
    }

    /** Stops handling frames, so one code gives one result. */
    public final void releaseCamera() {
        cameraEnabled = false;
    }

    /**
     * Each of beep and vibration is gated by its own preference, both defaulting to off. With both
     * off, the method does nothing.
     */
    public final void playBeepAndVibrate() {
        SharedPreferences prefs = LogUtils.getPrefs(this).sharedPreferences;
        if (prefs.getBoolean("is_beep_enabled", false)) {
            if (toneGenerator == null) {
                // Volume 100 on the music stream, created only once and then reused.
                toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 100);
            }
            // Each beep lasts 150 ms, matching the 150 ms vibration below.
            toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        }
        if (prefs.getBoolean("is_vibration_enabled", false)) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            // VibrationEffect exists only from API 26. Older devices use the plain duration call.
            if (Build.VERSION.SDK_INT >= 26) {
                vibrator.vibrate(VibrationEffect.createOneShot(150, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(150);
            }
        }
    }

    /** Shows the code's area in the scan window until the result screen opens. */
    public final void handleCroppedBitmap(Bitmap croppedBitmap, InputImage image, Barcode barcode) {
        ActivityMainBinding binding = getBinding();
        if (binding != null) {
            binding.statusIcon.setImageBitmap(croppedBitmap);
        }
    }

    /**
     * Saves the code (or, when duplicates are off, finds the scan already saved with the same text)
     * off the main thread, then opens it.
     */
    public final void onBarcodeScanned(Barcode barcode, boolean fromCamera) {
        // Shows the progress bar at once. The save and the opening of the result then continue off
        // the main thread.
        ActivityMainBinding binding = getBinding();
        if (binding != null) {
            ViewUtils.makeVisible(binding.progressBar);
        }
        // String.valueOf maps a missing raw value to the four-letter text "null", so the scan is
        // still saved with that text.
        String text = String.valueOf(barcode.getRawValue());
        // The timestamp is taken on the main thread at the moment of handling, not when the frame
        // was captured.
        ScanResult scan = new ScanResult(0, text, System.currentTimeMillis(), DisplayUtils.barcodeFormatName(barcode.getFormat()), DisplayUtils.contentTypeName(barcode.getValueType()), 0, 0, null, null, 0, 0L, false);
        // Read before switching threads so the background task uses the setting as it was at scan
        // time.
        boolean keepDuplicates = AppActionsKt.isDuplicateEnabled(this);
        ScanViewModel scanViewModel = (ScanViewModel) viewModel.getValue();
        // The database search and insert run on the IO dispatcher so they do not block the UI
        // thread.
        ExecutorsKt.asExecutor(Dispatchers.getIO()).execute(() -> {
            // -1 marks "no reusable row found". A matching row replaces it, and otherwise the
            // insert result does.
            int id = -1;
            if (!keepDuplicates) {
                for (ScanResult saved : (List<ScanResult>) scanViewModel.repository.dao.search(text)) {
                    // search results are checked again for exact equality. Only a scanned entry
                    // (isCreated 0) with identical text is reused, while a created code with the
                    // same text still leads to a new insert.
                    if (saved.isCreated == 0 && text.equals(saved.text)) {
                        id = saved.id;
                        break;
                    }
                }
            }
            if (id == -1) {
                // insert returns the new row's id, which the launch job uses to open the scan.
                id = scanViewModel.insert(scan);
            }
            // Launching in the lifecycle scope brings the result step back from the IO thread onto
            // this activity. The job is cancelled if the activity is destroyed first.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScanResultLaunchJob(this, id, fromCamera, null));
        });
    }

    /** Saves the collected codes together and lists them in BatchScanResultActivity. */
    public final void saveBatch() {
        // With nothing collected, a tap on the result card does nothing.
        if (qrList.isEmpty()) {
            return;
        }
        // Copies the list so the background save works on a fixed snapshot even if qrList changes
        // meanwhile.
        ArrayList<ScanEntry> scans = new ArrayList<>(qrList);
        // The first entry's timestamp is the earliest in the batch and is passed as qr_time_stamp
        // to the result screen.
        long startTime = scans.get(0).timestamp;
        ScanViewModel scanViewModel = (ScanViewModel) viewModel.getValue();
        ExecutorsKt.asExecutor(Dispatchers.getIO()).execute(() -> {
            ScanSaverKt.saveScans(scanViewModel, scans);
            // Views and startActivity must be touched on the main thread, so both run here after
            // the save finishes.
            runOnUiThread(() -> {
                ActivityMainBinding binding = getBinding();
                if (binding != null) {
                    ViewUtils.setVisibleOrGone(binding.resultCard, false);
                }
                startActivity(new Intent(this, BatchScanResultActivity.class).putExtra("qr_time_stamp", startTime));
            });
        });
    }

    // A second back within two seconds leaves the app; TaskRunnable 17 resets the first.
    @Override
    public final void onBackPress() {
        // A press while the flag is still set finishes the activity. The first press only sets the
        // flag and schedules its reset 2000 ms later.
        if (backPressedOnce) {
            finish();
            return;
        }
        backPressedOnce = true;
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(this, 17), 2000);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so injected view models get their dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Private monitor for the double-checked creation below, so other code locking on the activity
     * cannot block it.
     */
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    // Creates the component manager once, using double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        // Once the manager exists, every call goes to the same manager and reuses its component.
        return componentManager.generatedComponent();
    }
}
