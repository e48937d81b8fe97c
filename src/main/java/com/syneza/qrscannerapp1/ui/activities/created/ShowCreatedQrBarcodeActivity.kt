/*
 * Shows a created QR code or barcode, loaded by the id from the launching intent, and lets the
 * user copy, favorite, share, save or open the item's menu. It takes part in Hilt injection: an
 * ActivityInjector runs once a context is available, generatedComponent lazily builds one
 * ActivityComponentManager, and the view-model factory comes from DefaultViewModelFactories.
 * initData asks the CreateQrBarcodeViewModel to load the code and observes its qrCode, and
 * initViews loads a banner and may show an interstitial dialog while the preference check is
 * false. Clicks pass through onClick, gated by isSingleClick. Saving writes a JPEG through
 * MediaStore on Android 10 and later, or into the public Pictures folder on earlier versions.
 */
package com.syneza.qrscannerapp1.ui.activities.created

import app.actions.ClipboardAction
import app.ads.AdType as AdPlacement
import app.callbacks.Initializer
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import reporting.ErrorReporter
import com.syneza.qrscannerapp1.databinding.ActivityCretedQrBarcodeBinding as CreatedQrBarcodeBinding
import app.dialog.ActivityInjector
import model.ScanResult
import app.navigation.support.AdState as AdConfig
import app.navigation.support.AdState as InterAdHolder
import app.navigation.support.GlobalFlags
import app.scan.callbacks.DelegateHolder
import app.scan.result.ActionDispatcher
import app.scan.result.CreatedBarcodeIapAction
import app.scan.result.CreatedQrBarcodeInflater
import app.scan.result.CreatedQrViewModelSource
import app.scan.result.SetupValueProvider
import app.ui.callbacks.CallbackDispatcher
import app.util.BannerAdUtils
import app.util.IntentHelper
import app.util.LogUtils
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.util.copyToClipboard
import app.util.DisplayUtils
import app.util.isSingleClick
import app.util.showStatusToast as migrateViews
import app.util.saveBitmap
import app.util.showToast
import app.util2.AppUtils
import app.util2.RemoteConfigHelper
import androidx.lifecycle.ViewModelLazy as ViewModelDelegate
import com.syneza.qrscannerapp1.ui.activities.create.CreateBarcodeQrCodeActivity
import com.syneza.qrscannerapp1.ui.base.BaseActivity
import com.syneza.qrscannerapp1.viewModels.CreateQrBarcodeViewModel
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.lifecycle.ViewModelProvider
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import kotlin.jvm.internal.Reflection
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import timber.log.Timber

class ShowCreatedQrBarcodeActivity : BaseActivity<CreatedQrBarcodeBinding>(CreatedQrBarcodeInflater.INFLATER as (LayoutInflater) -> CreatedQrBarcodeBinding),
    GeneratedComponentManager<Any> {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Read by the favorite, share, save and menu actions; the share and save paths use !! on it,
     * so it must be set before those buttons are used.
     */
    var createdQrCode: ScanResult? = null
    var qrBitmap: Bitmap? = null
    /**
     * Holds the base context passed to attachBaseContext; the share-icon action saves the bitmap
     * through it.
     */
    var appContext: Context? = null
    /**
     * Starts at 0; initViews replaces it with the remote config value while the preference check
     * is false.
     */
    var iapScreenCounter = DEFAULT_FLAG
    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentLock = Any()
    @JvmField var injected = false

    /**
     * Registered during construction, before any context exists, so injection runs as soon as the
     * context first becomes available, ahead of the onCreate body.
     */
    init {
        addOnContextAvailableListener(ActivityInjector(this, 29))
    }

    /**
     * Volatile field plus lock: only one ActivityComponentManager is created even with concurrent callers; the inner
     * check catches one created while this thread waited for the lock.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this as Activity)
                }
            }
        }
        // After the locked block the field is non-null, so the !! here does not throw.
        return componentManager!!.generatedComponent()
    }

    override fun attachBaseContext(newBase: Context) {
        // Stored before super is called, so the field already holds the context when the base
        // class attaches it.
        this.appContext = newBase
        super.attachBaseContext(newBase)
    }


    /**
     * Every one of these views is routed to this activity's own onClick, which tells them apart by
     * identity.
     */
    override fun clickListener() {
        binding?.apply {
            btnCross.setOnClickListener(this@ShowCreatedQrBarcodeActivity)
            favNotes.setOnClickListener(this@ShowCreatedQrBarcodeActivity)
            copy.setOnClickListener(this@ShowCreatedQrBarcodeActivity)
            tvShare.setOnClickListener(this@ShowCreatedQrBarcodeActivity)
            tvSave.setOnClickListener(this@ShowCreatedQrBarcodeActivity)
            shareIcon.setOnClickListener(this@ShowCreatedQrBarcodeActivity)
            imHistoryOption.setOnClickListener(this@ShowCreatedQrBarcodeActivity)
        }
    }

    /**
     * Hilt's activity factory wraps the default factory from the superclass, so injected view
     * models can be built.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * ViewModelLazy takes the view-model class, then producers for the store, the factory and the
     * creation extras, supplied here by CreatedQrViewModelSource with selectors 1, 0 and 2; the
     * view model is created on the first read of value and reused after that.
     */
    val viewModelLazy = ViewModelDelegate(
        CreateQrBarcodeViewModel::class,
        CreatedQrViewModelSource(this, 1),
        CreatedQrViewModelSource(this, 0),
        CreatedQrViewModelSource(this, 2)
    )

    override fun initData() {
        binding?.let { statusBarMargin(it.clStatusBar) }
        // Stays -1 when the intent has no "qr_code_id" extra, and that -1 is still passed to
        // loadQrCode.
        qrCodeId = intent.getIntExtra("qr_code_id", -1)
        viewModelLazy.value.loadQrCode(qrCodeId)
        // The observer is tied to this activity's lifecycle, so it gets updates only while the
        // screen is active.
        viewModelLazy.value.qrCode.observe(this, DelegateHolder(CallbackDispatcher(this, 27), 28))
    }

    override fun initViews() {
        if (binding != null && !AppUtils.isPreferenceEnabled(this)) {
            binding?.let { BannerAdUtils.loadBanner(this, it.adFrame, 2131492930, "adaptive_banner_show") }

        }
        if (!AppUtils.isPreferenceEnabled(this)) {
            // Reads the remote config value as a Long and narrows it to Int; a value of 3 gives 3,
            // while values outside the Int range wrap around.
            iapScreenCounter = RemoteConfigHelper.getRemoteConfig().d("show_iap_screen_counter").toInt()
            if (AdConfig.interAdEnabled) {
                val interAdPair = InterAdHolder.interAdPair
                if(interAdPair != null){
                    // The dialog appears only when inter ads are enabled and an interstitial pair
                    // already exists.
                    showDialogFragment { ActionDispatcher(this, 0,interAdPair)(it) }
                }
            }
        }
    }

    /**
     * Does nothing while GlobalFlags.enabled is true; otherwise it opens the create screen with
     * CLEAR_TOP, which clears any activities above an existing instance of that screen in the
     * task, and then finishes this one.
     */
    override fun onBackPress() {
        LogUtils.logError("ShowCreated onBackPress" + GlobalFlags.enabled)
        if (!GlobalFlags.enabled){
        val intent = Intent(this, CreateBarcodeQrCodeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
        }
    }

    override fun onClick(v: View?) {
        // Taps that isSingleClick rejects as repeats are dropped before any action runs.
        if (!isSingleClick()) return
        binding?.apply {
            when (v) {
                btnCross -> onBackPress()
                // Copies the qrText field, which starts as an empty string, rather than the scan
                // content.
                copy -> this@ShowCreatedQrBarcodeActivity.copyToClipboard(qrText)
                favNotes -> {
                    createdQrCode?.let { scanResult ->
                        scanResult.favorite = if (scanResult.favorite == 0) 1 else 0
                        binding?.let { it.favNotes.setSelected(scanResult.favorite.isNonZero()) }
                        if (scanResult.favorite.isNonZero()){
                            // The favorite time is stamped only when the item is turned on;
                            // turning it off keeps the old time.
                            createdQrCode?.let { qr-> qr.favoriteTime = System.currentTimeMillis() }
                        }
                        migrateViews(this@ShowCreatedQrBarcodeActivity, scanResult.favorite.isNonZero())
                        // Saved through the view model after the icon and the toast reflect the
                        // new state.
                        viewModelLazy.value.updateQrCode(scanResult)
                    }
                }
                tvShare -> {
                    // Share files go to a folder inside the app's private files directory, which
                    // mkdirs creates on first use.
                    val path = File(filesDir, "QR Code Scanner/.images")
                    if (!path.exists()) path.mkdirs()
                    val scanResult = createdQrCode!!
                    // The name keeps the content's first 50 characters, within the file system's name limit.
                    val fileName = fileNameOf("${scanResult.content.take(50)}.jpg")
                    // The same content always yields the same name, so sharing again overwrites
                    // the earlier file.
                    val file = File(path, fileName)
                    val fos = FileOutputStream(file)
                    // The image is compressed as JPEG at quality 90, the same setting used by
                    // saveImageToGallery.
                    qrBitmap?.compress(Bitmap.CompressFormat.JPEG, 90, fos)
                    fos.flush()
                    fos.close()
                    IntentHelper.shareFile(this@ShowCreatedQrBarcodeActivity, file)
                }
                tvSave -> {
                    // With storage permission the image is saved at once; otherwise a permission
                    // request is launched and its result goes to ClipboardAction(this, 21).
                    if (IntentHelper.hasStoragePermission(this@ShowCreatedQrBarcodeActivity)) {
                        saveImageToGallery()
                    } else {
                        permissionLauncher.launch(arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"))
                    }
                }
                imHistoryOption -> {
                    showMenusBottomSheetForSingleQr(viewModelLazy.value, false, true, createdQrCode)
                }
                shareIcon -> qrBitmap?.let { appContext?.let { appContext -> saveBitmap(appContext, it) } }
            }
        }
    }
    /**
     * Replaces the path separator so the name stays a single path segment: "a/b.jpg" becomes
     * "a_b.jpg".
     */
    private fun fileNameOf(text: String): String = text.replace(File.separatorChar, '_')

    /**
     * Registered while fields are initialized, which satisfies the rule that result launchers be
     * registered before the activity reaches STARTED.
     */
    val permissionLauncher = registerForActivityResult(RequestMultiplePermissions(), ClipboardAction(this, 21))
    var qrCodeId = -1
    var requestedMode = 1
    var qrText = ""
    override fun onResume() {
        super.onResume()
        // The pending flag is cleared before showAd, so later resumes do not show the ad again; it
        // stays set when no interstitial pair exists.
        if (AdState.showAdOnResume) {
            this.hideDialogFragment(0L)
            InterAdHolder.interAdPair?.let {
                AdState.showAdOnResume = false
                it.showAd(this,  false, "ShowCreatedQr",true, Initializer(2), CreatedBarcodeIapAction(this,  DEFAULT_FLAG), SetupValueProvider(0), AdPlacement.SCAN_INTER_AD)
            }
        }
    }
    fun saveImageToGallery() {
        qrBitmap?.let { bmp->
            val barcodeValue = createdQrCode!!.content
                try {
                    // The timestamp prefix keeps names unique across saves; a time of 123 with
                    // content "hello" gives "123_hello".
                    val fileName = fileNameOf("${System.currentTimeMillis()}_${barcodeValue.take(50)}")
                    var stream: OutputStream? = null
                    var image: File? = null
                    // On Android 10 and later the image is inserted through MediaStore under
                    // Pictures; if insert returns null, no stream is opened and nothing is
                    // written.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val contentValues = ContentValues()
                        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "$fileName.jpg")
                        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                        if (uri != null) {
                            stream = contentResolver.openOutputStream(uri)
                        }
                    } else {
                        // Before Android 10 the file is written straight into the public Pictures
                        // folder, and the media scan below then makes it visible to the gallery.
                        val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()
                        image = File(path, "$fileName.jpg")
                        stream = FileOutputStream(image)
                    }
                    if (stream != null) {
                        bmp.compress(Bitmap.CompressFormat.JPEG, 90, stream)
                        stream.close()
                    }
                    if (image != null) {
                        val path = image.path
                        if (!path.isNullOrBlank())
                            MediaScannerConnection.scanFile(this, arrayOf(image.path), arrayOf("image/jpeg"), null)
                    }
                    val msg = "$fileName ${getString(2131886540)}"
                    showToast(msg)
                } catch (e: Exception) {
                    Timber.Forest.javaClass
                    ErrorReporter.report()
                    showToast(getString(com.syneza.qrscannerapp1.R.string.error_message))
                }
        }
    }

}

/**
 * Forwards to DisplayUtils so favorite values read as booleans in onClick.
 */
private fun Int.isNonZero() = DisplayUtils.isNonZero(this)

// Remote config's getLong under its shrunk name.
private fun FirebaseRemoteConfig.d(key: String) = getLong(key)


/**
 * Lets onClick call the context extension with an explicit context, since onClick runs inside the
 * binding's apply scope.
 */
private fun saveBitmap(context: Context, bitmap: Bitmap) = context.saveBitmap(bitmap)

// The flag that an ad is owed on the next resume, under the name this screen reads it by.
private object AdState {
    // Reads and writes AdConfig.adPending directly, so clearing it here also clears the flag
    // everywhere else that reads it.
    var showAdOnResume: Boolean
        get() = AdConfig.adPending
        set(value) { AdConfig.adPending = value }
}
