/*
 * Provides a base activity that inflates a view binding, applies the saved language and an
 * edge-to-edge window, and routes share, save, rename and delete actions on scan results.
 * Subclasses supply the binding inflater and the four abstract hooks, which onCreate calls once
 * the content view is set. Menu sheets pass the chosen DialogType back into
 * processActionAgainstSingleItem or processActionAgainstMultipleItem, which act at once or open a
 * further sheet whose callback reaches the export helpers. Background work goes through private
 * factory functions at the end, which wrap export and database calls as coroutine blocks; all but
 * the ready-notification block run on Dispatchers.IO. The loading dialog is one shared field used
 * by both showDialogFragment and hideDialogFragment.
 */
package com.syneza.qrscannerapp1.ui.base

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import com.syneza.qrscannerapp1.app.MyApp
import com.syneza.qrscannerapp1.viewModels.BaseViewModel
import com.syneza.qrscannerapp1.viewModels.CreateQrBarcodeViewModel
import dialogs.LoadingDialogFragment
import enums.DialogType
import enums.SaveMode
import app.util2.DialogHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.ScanResult
import app.prefs.SettingsHolder
import app.sheets.DeleteBottomSheetFragment
import sheets.RenameSheet
import app.sheets.SaveShareFileSheet
import app.sheets.ShareDeleteSheet
import app.export.ActionListener
import app.export.createTextFileSuspend
import app.export.exportCsvSuspend
import app.export.exportTextSuspend
import tasks.MultiSelectHelper
import tasks.NavigateToCreatedBarcode
import app.export.notifyWhenReady
import app.export.saveBarcodeAndNavigate
import app.export.saveCsvToDownloads
import app.export.saveTextToDownloads
import app.navigation.support.AdState
import app.util.IntentHelper
import app.util.LocaleUtils
import app.util.DateUtils.formatRelativeDate
import app.util.LogUtils.logError
import app.util.showToastResource

/**
 * Generic over the subclass's binding type, so the binding getter returns the concrete binding
 * without casts; the constructor's inflater is called once in onCreate.
 */
@Keep
abstract class BaseActivity<VB : ViewBinding>(var bindingInflater: (LayoutInflater) -> VB) : AppCompatActivity(),
    View.OnClickListener {
    /**
     * Holds the binding only between onCreate and onDestroy; it is null before inflation and after
     * destruction.
     */
    private var _binding: VB? = null

    /**
     * Stays nullable, so reads after onDestroy yield null instead of a leaked view tree.
     */
    val binding get() = _binding
    /**
     * Not assigned in this class; reading it before some other code sets it throws, as with any
     * lateinit property.
     */
    lateinit var app: MyApp
    /**
     * The single loading dialog, created on demand in showDialogFragment and cleared by
     * hideDialogFragment so the next show builds a new one.
     */
    var dialogFragment: LoadingDialogFragment? = null
    var textContent: String? = null
    var alertDialog: AlertDialog? = null
    /**
     * True between onResume and onPause, letting callers check whether the screen is in the
     * foreground.
     */
    var isActivityActive = false

    /**
     * Dates the newest entry, taken as the last in the list; a null or empty list falls back to
     * the current time, so the result is never empty.
     */
    fun getPrefix(qrList: List<ScanResult>?): String {
        return qrList?.lastOrNull()?.let { formatRelativeDate(it.timestamp, this) } ?: formatRelativeDate(System.currentTimeMillis(), this)

    }
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before setContentView, because the root view comes from it and
        // the subclass hooks below expect it to exist.
        _binding = bindingInflater(layoutInflater)
        enableEdgeToEdge()
        setContentView(requireNotNull(binding).root)
        hideNavigationBar(window)
        // The hooks run in this fixed order: data first, then views, then click listeners, so
        // listeners can rely on views already being set up.
        initData()
        initViews()
        clickListener()
        // The callback is always enabled; onBackPress decides whether the activity finishes.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPress()
                }
            }
        )

    }
    /**
     * Copies the base context's configuration into the override and keeps only its uiMode, so the
     * day/night setting still applies while other fields such as the locale come from the base
     * resources.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (overrideConfiguration != null) {
            val uiMode = overrideConfiguration.uiMode
            overrideConfiguration.setTo(baseContext.resources.configuration)
            overrideConfiguration.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }
    /**
     * When preferences are not yet available the base context is used unchanged; otherwise the
     * stored language code, defaulting to "en", produces a localized context before any resources
     * load.
     */
    override fun attachBaseContext(base: Context) {
        val context = SettingsHolder.preferences?.let {
            LocaleUtils.setLocale(base, it.sharedPreferences.getString("language_code", "en").toString())
        }
        super.attachBaseContext(context ?: base)
    }

    /**
     * Chooses which save runs once the storage permission is granted: true saves the text file,
     * false saves the CSV.
     */
    var mIsSavingTextFile = false
    /**
     * Hides the navigation bar in a backwards-compatible way.
     *
     * @param window The window of the activity.
     */
    fun hideNavigationBar(window: Window) {
        // The bars are hidden but can be shown briefly by a swipe from the screen edge, after
        // which they hide again on their own.
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)

        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
    }

    /**
     * Applies the status bar height as the top margin of the given view.
     */
    fun statusBarMargin(view: View) {
        // Assumes the view sits in a ConstraintLayout; other layout params make the cast fail.
        // Returning CONSUMED keeps the insets from reaching the view's children.
        ViewCompat.setOnApplyWindowInsetsListener(view) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // For example, a 24 px status bar gives the view a 24 px top margin, which is
            // reapplied whenever new insets arrive.
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = insets.top
            view.layoutParams = params
            WindowInsetsCompat.CONSUMED
        }
    }

    override fun onResume() {
        isActivityActive = true
        super.onResume()
    }

    override fun onPause() {
        isActivityActive = false
        super.onPause()
    }

    override fun onDestroy() {
        logError("onDestroy bae activity")
        super.onDestroy()
        // Cleared after super.onDestroy so teardown code in the framework and subclasses can still
        // reach the views.
        _binding = null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Result of the permission request made before saving a file
        if (requestCode == 132) {
            // An empty result array, which can occur when the request is interrupted, is treated
            // like a denial and shows the toast.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (mIsSavingTextFile) {
                    saveTextFileToStorage()
                } else {
                    saveCsvToStorage()
                }
            } else {
                showToastResource(2131886289)
            }
        }
    }

    private fun handleCsvAction(
        mode: SaveMode,
        content: List<ScanResult>
    ) {
        // The export runs on the IO dispatcher in the activity's lifecycle scope, so it is
        // cancelled if the activity is destroyed first.
        lifecycleScope.launch(
            Dispatchers.IO,
            block = ExportCsvSuspend(
                mode, content, this@BaseActivity
            )
        )
    }

    private fun handleTextAction(
        mode: SaveMode,
        content: List<ScanResult>
    ) {
        // Items are separated by one blank line, e.g. texts "a" and "b" become "a\n\nb".
        val text = content.joinToString("\n\n") { it.text }
        lifecycleScope.launch(Dispatchers.IO) {
            // This block type has no CoroutineScope receiver, so it is invoked inside the launch
            // lambda instead of being passed as the block.
            ExportTextSuspend(
                mode,
                this@BaseActivity,
                text,
                content
            ).invoke()
        }
    }

    /**
     * Source list for saveCsvToStorage; it must be set before the permission result or the save
     * call arrives, or nothing is saved.
     */
    var qrList: List<ScanResult>? = null

    /**
     * Handles the request (save/share) based on the selected action.
     */
    private fun processFileSaveShare(action: DialogType, mode: SaveMode, content: ScanResult?, contentList: List<ScanResult>?) {
        // A non-null list wins even when empty; with no list, the single item is wrapped; with
        // neither, nothing happens. For example, content X and a null list give [X].
        val items = contentList ?: listOfNotNull(content).takeIf { it.isNotEmpty() } ?: return
        when (action) {
            DialogType.ShareAsCsv -> handleCsvAction(mode, items)
            DialogType.ShareAsText -> handleTextAction(mode, items)
            else -> Unit
        }
    }

    fun saveCsvToStorage() {
        // A null or empty list ends the call without launching any work.
        val qrList = qrList?.takeIf { it.isNotEmpty() } ?: return
        val perStrategy = SaveCsvToDownloads( this, qrList)
        lifecycleScope.launch(
            Dispatchers.IO,
            block = perStrategy
        )
    }
    fun saveTextFileToStorage() {
        // Takes no list; only the activity is passed to the save step.
        val perStrategy = SaveTextToDownloads( this )
        lifecycleScope.launch(
            Dispatchers.IO,
            block = perStrategy
        )
    }
    /**
     * Shows the confirmation sheet before the given items are deleted.
     */
    private fun showConfirmDeleteSheet(model:BaseViewModel, contentList: List<ScanResult>?, keepData: Boolean = false, msg: String) {
        val fragment = DeleteBottomSheetFragment()
        val bundle = Bundle()
        // The message goes both into the sheet's arguments and into the helper that carries out
        // the delete after confirmation.
        bundle.putString("delete_msg", msg)
        fragment.arguments = bundle

        fragment.multiSelectHelper = MultiSelectHelper(this, model, contentList, keepData, msg)
        DialogHelper.showDialog(fragment, supportFragmentManager, "delete_sheet")
    }

    /**
     * Shows the sheet for saving or sharing the items as a text or CSV file.
     */
    private fun showSaveShareTextCsvSheet(action: DialogType, content: ScanResult?, contentList: List<ScanResult>?) {
        // The sheet returns only the save mode; the action and items are kept in this closure
        // until the user picks a mode.
        val listener = ActionListener { mode: SaveMode ->
            processFileSaveShare(action, mode, content, contentList)
        }
        val saveShare = SaveShareFileSheet()
        saveShare.listener = listener
        DialogHelper.showDialog(saveShare, supportFragmentManager, "Save_share_sheet")
    }


    /**
     * Handles the action chosen from the menu for a single item.
     */
    fun processActionAgainstSingleItem(scanResultViewModel: BaseViewModel, it: DialogType, content: ScanResult?, keepData: Boolean = false, shouldGoBack:Boolean = false) {
        // Content-based branches do nothing when content is null; Rename also ignores a null item
        // inside processRename.
        when (it) {
            // Edit simply closes this screen and returns to the previous one.
            DialogType.Edit -> finish()
            DialogType.Share -> content?.let { item -> IntentHelper.shareText(this, item.text) }
            DialogType.Rename ->  processRename(scanResultViewModel, content)
            DialogType.Delete ->  content?.let { item ->
                if (keepData) {
                    // With keepData, only the favourite flag is reset and the update runs on the calling
                    // thread. shouldGoBack is honoured only in this branch.
                    item.favorite = 0
                    scanResultViewModel.update(item)
                    if(shouldGoBack)  finish()
                }else{
                    val perStrategy = UpdateScanResultSuspend(scanResultViewModel, item)
                    // Launched in the view model's scope, so the delete continues even if this
                    // activity is destroyed.
                    scanResultViewModel.viewModelScope.launch(
                        Dispatchers.IO,
                        block = perStrategy
                    )
                }
            }
            DialogType.ShareAsCsv ->  showSaveShareTextCsvSheet(DialogType.ShareAsCsv, content, null)
            DialogType.ShareAsText ->  showSaveShareTextCsvSheet(DialogType.ShareAsText, content, null)
            else -> Unit
        }
    }

    /**
     * Unlike the single-item path, Share here joins all texts and picks intent or file by size,
     * and delete goes through a confirmation sheet unless DeleteAll is chosen.
     */
    fun processActionAgainstMultipleItem(scanResultViewModel: BaseViewModel, action: DialogType, contentList: List<ScanResult>?, keepData: Boolean = false, confirmDeleteMsg: String) {
        when (action) {
            DialogType.Share ->{
                contentList?.let {
                    val content = it.joinToString("\n\n") { item -> item.text }
                    // Texts shorter than 65534 characters are shared directly as an intent extra;
                    // longer ones are written to a text file first. For example, three items "a",
                    // "b", "c" join to "a\n\nb\n\nc", 7 characters, and are shared directly.
                    if (content.length < 65534) {
                        IntentHelper.shareText(this, content)
                    } else {
                        val perStrategy = CreateTextFileSuspend(
                            this@BaseActivity,
                            content,
                            contentList
                        )
                        lifecycleScope.launch(
                            Dispatchers.IO,
                            block = perStrategy
                        )
                    }
                }
            }
            DialogType.DeleteConfirmation -> showConfirmDeleteSheet(scanResultViewModel, contentList, keepData, confirmDeleteMsg)
            DialogType.DeleteAll ->  {
                contentList?.let {
                    if (keepData) {
                        // Each item's favourite flag is cleared in place on the calling thread;
                        // only the database updates run on IO.
                        val resetList = ArrayList<ScanResult>()
                        it.forEach { item ->
                            item.favorite = 0
                            resetList.add(item)
                        }
                        scanResultViewModel.viewModelScope.launch(Dispatchers.IO, block = ResetScanResultsSuspend(resetList, scanResultViewModel))
                    } else {
                        scanResultViewModel.viewModelScope.launch(Dispatchers.IO, block = DeleteScanResultsSuspend(scanResultViewModel, it))
                    }
                }
            }
            DialogType.ShareAsCsv ->  showSaveShareTextCsvSheet(DialogType.ShareAsCsv, null , contentList)
            DialogType.ShareAsText ->  showSaveShareTextCsvSheet(DialogType.ShareAsText, null , contentList)
            else -> Unit
        }
    }

    /**
     * Launches the "Rename" sheet, handling UI and rename logic.
     */
    private fun processRename(viewModel: BaseViewModel, content: ScanResult?) {
        // The title is changed in memory and then saved through the view model when the sheet
        // answers.
        content?.let {
            val listener = { updatedType: String ->
                it.title = updatedType
                viewModel.update(it)
            }
            val renameSheet = RenameSheet()
            renameSheet.scanResult = it
            renameSheet.callback = listener
            DialogHelper.showDialog(renameSheet, supportFragmentManager, "rename_sheet")
        }
    }


    fun saveCreatedQrCodeToDb(content: String, format: String, type: String, createQrBarcodeViewModel: CreateQrBarcodeViewModel) {
        // Marked as created with isCreated = 1 and stamped with the current time, which separates
        // generated codes from scanned ones.
        val scanResult = ScanResult(
            text = content,
            timestamp = System.currentTimeMillis(),
            type = type,
            format = format,
            isCreated = 1
        )
        lifecycleScope.launch(Dispatchers.IO) {
            SaveBarcodeAndNavigate(createQrBarcodeViewModel, scanResult, this@BaseActivity).invoke()
        }
    }
    /**
     * The single-item variant passes false as the sheet's third argument; the chosen action,
     * together with this item and flags, goes to processActionAgainstSingleItem.
     */
    fun showMenusBottomSheetForSingleQr(scanResultViewModel:BaseViewModel, isSelectionEnable: Boolean, isCreateCodeScreen:Boolean = false, scanResult :ScanResult? = null, resetData: Boolean = false, shouldGoBack: Boolean = false){
        val shareDeleteSheet = ShareDeleteSheet(
            isSelectionEnable,
            isCreateCodeScreen,
            false
        ) {action ->
            processActionAgainstSingleItem(scanResultViewModel, action, scanResult, resetData, shouldGoBack )
        }
        DialogHelper.showDialog(shareDeleteSheet, supportFragmentManager, "Share_delete_sheet")
    }
    /**
     * Same sheet as the single-item menu but with true as the third argument; the whole list and
     * delete message go to processActionAgainstMultipleItem.
     */
    fun showMenusBottomSheetForMultipleItems(scanResultViewModel:BaseViewModel, isSelectionEnable: Boolean, isCreateCodeScreen:Boolean = false, mQrList: List<ScanResult>, resetData: Boolean = false, deleteMsg: String) {
        val shareDeleteSheet = ShareDeleteSheet(
            isSelectionEnable,
            isCreateCodeScreen,
            true
        ) {action ->
            processActionAgainstMultipleItem(scanResultViewModel, action, mQrList, resetData, deleteMsg)
        }
        DialogHelper.showDialog(shareDeleteSheet, supportFragmentManager, "Share_delete_sheet")
    }
    /**
     * Switches to the main thread before navigating, so coroutines running on IO can call it.
     */
    suspend fun navigateToShowCreatedQrBarcodeActivity(id: Int) {
        withContext(Dispatchers.Main) {
            NavigateToCreatedBarcode(this@BaseActivity, id).invoke()
        }

    }
    abstract fun initData()
    abstract fun initViews()
    abstract fun clickListener()
    abstract fun onBackPress()





    fun hideDialogFragment(delay: Long = 300L) {
        // Posted to the main looper after the delay (300 ms by default), so it can be called from
        // any thread.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                dialogFragment?.let {
                    // After state is saved, a normal dismiss would throw IllegalStateException, so
                    // the state-loss variant is used then.
                    if (supportFragmentManager.isStateSaved) {
                        it.dismissAllowingStateLoss()
                    } else {
                        it.dismiss()
                    }
                    dialogFragment = null
                }
            },
            delay
        )
    }

    fun showDialogFragment(showAd : (Boolean) -> Unit) {
        if (isFinishing) return
        // An existing fragment is reused, so repeated calls do not stack several loading dialogs.
        dialogFragment ?: run {
            dialogFragment = LoadingDialogFragment()
        }
        // Set before the dialog is shown; showDialogFragment itself never clears it.
        AdState.adShowing = true
        dialogFragment?.let { fragment ->
            // A fragment that is still shown is not shown twice.
            if (!fragment.isAdded) fragment.show(supportFragmentManager, "MyDialogFragment")
            // Set after show so the user cannot dismiss the loading dialog by back press or
            // outside tap.
            fragment.isCancelable = false
        }
        // Runs on the lifecycle scope's default main dispatcher, not IO, and hands the readiness
        // result to showAd.
        lifecycleScope.launch(block = NotifyWhenReady(this@BaseActivity, showAd))
    }

    companion object {
        /** The rename sheet's answer: the item takes the new type as its title and is saved. */
        @JvmStatic
        fun updateItemType(item: ScanResult, viewModel: BaseViewModel, newType: String?) {
            item.title = newType
            viewModel.update(item)
        }
    }
}

// The export and save steps, each as the coroutine block the calls above launch.
private fun ExportCsvSuspend(mode: SaveMode, content: List<ScanResult>, activity: BaseActivity<*>): suspend CoroutineScope.() -> Unit =
    { exportCsvSuspend(mode, content, activity) }

private fun ExportTextSuspend(mode: SaveMode, activity: BaseActivity<*>, text: String, content: List<ScanResult>): suspend () -> Unit =
    { exportTextSuspend(mode, activity, text, content) }

private fun SaveCsvToDownloads(activity: BaseActivity<*>, qrList: List<ScanResult>): suspend CoroutineScope.() -> Unit =
    { saveCsvToDownloads(activity, qrList) }

/**
 * Only the activity is captured; anything else the save needs must be read from it.
 */
private fun SaveTextToDownloads(activity: BaseActivity<*>): suspend CoroutineScope.() -> Unit = { saveTextToDownloads(activity) }

private fun CreateTextFileSuspend(activity: BaseActivity<*>, text: String, content: List<ScanResult>): suspend CoroutineScope.() -> Unit =
    { createTextFileSuspend(activity, text, content) }

// Without keepData the single item is deleted, as the list action does.
private fun UpdateScanResultSuspend(model: BaseViewModel, item: ScanResult): suspend CoroutineScope.() -> Unit =
    { model.delete(listOf(item)) }

/**
 * Each item is saved one at a time with its own update call.
 */
private fun ResetScanResultsSuspend(items: List<ScanResult>, model: BaseViewModel): suspend CoroutineScope.() -> Unit =
    { items.forEach { model.update(it) } }

private fun DeleteScanResultsSuspend(model: BaseViewModel, items: List<ScanResult>): suspend CoroutineScope.() -> Unit =
    { model.delete(items) }

/**
 * Returns a block without a CoroutineScope receiver, which is why saveCreatedQrCodeToDb invokes it
 * inside its own launch lambda.
 */
private fun SaveBarcodeAndNavigate(model: CreateQrBarcodeViewModel, entry: ScanResult, activity: BaseActivity<*>): suspend () -> Unit =
    { saveBarcodeAndNavigate(model, entry, activity) }

/**
 * Captures the activity and the callback so that notifyWhenReady can report its boolean result
 * once it completes.
 */
private fun NotifyWhenReady(activity: BaseActivity<*>, callback: (Boolean) -> Unit): suspend CoroutineScope.() -> Unit =
    { notifyWhenReady(activity, callback) }
