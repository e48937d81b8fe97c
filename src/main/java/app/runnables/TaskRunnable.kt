/*
 * Runs one of many small UI, lifecycle and loading jobs, chosen by the taskId given at
 * construction and applied to the single target object. Each branch casts target to the type it
 * expects, so a taskId paired with the wrong kind of target fails with a ClassCastException. The
 * jobs include recreating an activity on older API levels, showing the soft keyboard, settling a
 * side sheet, syncing popup visibility, sending process-wide pause and stop events, and pasting
 * clipboard text. Branch 16 uses notifyListeners, and branch 15 uses loadFonts and buildMetadata.
 * Any taskId not matched by 0 to 20 falls to the last branch, which treats target as a
 * BaseActivity.
 */
package app.runnables

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Trace
import android.preference.PreferenceManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.internal.ads.Zv
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.syneza.qrscannerapp1.R
import com.syneza.qrscannerapp1.ui.activities.MainScanActivity
import com.syneza.qrscannerapp1.ui.activities.PremiumActivity
import com.syneza.qrscannerapp1.ui.activities.create.qr.ClipBoardQrActivity
import com.syneza.qrscannerapp1.ui.base.BaseActivity
import com.journeyapps.barcodescanner.BarcodeView
import actions.ClipboardAction
import ads.appopen.AppOpenManager as AdLifecycleHandler
import ads.appopen.FullScreenCallback
import barcode.BarcodeViewHelper
import behavior.BottomSheetCallBack
import behavior.PopupBehavior
import com.syneza.qrscannerapp1.databinding.ClearableInputBinding
import callbacks.CallbackRunner
import callbacks.DelayedRunner
import clipboard.ClipboardController
import delay.DelayedPost
import androidx.emoji2.text.MetadataRepo as MetadataHolder
import androidx.core.provider.FontsContractCompat.FontInfo as FontRequestResult
import host.ClipboardHost
import loader.EmojiInstallerPoller
import com.airbnb.lottie.utils.Logger as Logger2
import popup.PopupController
import popup.PopupDropdownState
import app.prefs.SettingsHolder
import result.ListenableResult
import androidx.core.content.ContextCompat as ServiceLocator
import sheet.SheetState
import storage.PrefsHolder
import androidx.core.graphics.TypefaceCompat
import app.navigation.support.AdState
import androidx.core.graphics.TypefaceCompatUtil

/**
 * Both fields are fixed at construction, so one instance always repeats the same job each time it
 * is posted or run.
 */
class TaskRunnable(@JvmField val target: Any, @JvmField val taskId: Int) : Runnable {

    override fun run() {
        when (taskId) {
            0 -> {
                val activity = target as Activity
                // A finishing activity is left alone; no branch below recreates it.
                if (!activity.isFinishing) {
                    // From API 28 on, plain recreate() is used and the reflective path below is
                    // skipped.
                    if (Build.VERSION.SDK_INT >= 28) {
                        activity.recreate()
                    } else {
                        // On API 26/27 the activity is relaunched through the main thread instead of recreate()
                        val useR = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27
                        // success ends up false whenever a reflective lookup is missing or fails,
                        // and a false result falls back to plain recreate() at the end of this
                        // branch.
                        val recreateMethod = ActivityRecreateCompat.recreateMethod
                        val success = if (useR && recreateMethod == null) {
                            false
                        } else if (ActivityRecreateCompat.clientField == null && ActivityRecreateCompat.alternateClientField == null) {
                            false
                        } else {
                            try {
                                // The token is read reflectively from the activity; a null token
                                // gives up and falls back.
                                val clientTransactionHandlerTokenField = ActivityRecreateCompat.tokenField.get(activity)
                                if (clientTransactionHandlerTokenField == null) {
                                    false
                                } else {
                                    // The instance read here is the receiver for the reflective
                                    // relaunch call below; null also falls back.
                                    val activityThreadFromActivityTransactorInstanceField = ActivityRecreateCompat.instanceField.get(activity)
                                    if (activityThreadFromActivityTransactorInstanceField == null) {
                                        false
                                    } else {
                                        val application = activity.application
                                        // The callbacks are registered before the relaunch starts.
                                        // They are bound to this activity and queued together with
                                        // the token on the shared handler.
                                        val lifecycleCallbacks = ActivityLifecycleCallback(activity)
                                        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
                                        ActivityRecreateCompat.handler.post(
                                            DelayedPost(
                                                lifecycleCallbacks,
                                                4,
                                                clientTransactionHandlerTokenField
                                            )
                                        )
                                        try {
                                            if (useR) {
                                                // The invoke passes the instance as receiver, the
                                                // token, and fixed null, 0 and false values for the
                                                // remaining eight parameters.
                                                recreateMethod!!.invoke(
                                                    activityThreadFromActivityTransactorInstanceField,
                                                    clientTransactionHandlerTokenField,
                                                    null,
                                                    null,
                                                    0,
                                                    false,
                                                    null,
                                                    null,
                                                    false,
                                                    false
                                                )
                                            } else {
                                                // Below API 26 useR is false, so recreate() runs
                                                // here while the lifecycle callbacks are still
                                                // registered.
                                                activity.recreate()
                                            }
                                        } finally {
                                            // Because this post sits in finally, it is queued with
                                            // the application and the same callbacks even when the
                                            // relaunch call throws.
                                            val handler = ActivityRecreateCompat.handler
                                            handler.post(
                                                Zv(
                                                    application,
                                                    6,
                                                    lifecycleCallbacks
                                                )
                                            )
                                        }
                                        true
                                    }
                                }
                            } catch (throwable: Throwable) {
                                // Any reflection or relaunch failure lands here, so the activity
                                // is still recreated by the fallback below.
                                false
                            }
                        }
                        // Example: on API 27 with recreateMethod missing, success is false and
                        // recreate() is called directly.
                        if (!success) {
                            activity.recreate()
                        }
                    }
                }
            }
            // Passes the manager's current alignment back through its own setter, re-applying the
            // same value.
            1 -> {
                (target as CarouselLayoutManager).let { it.setCarouselAlignment(it.carouselAlignment) }
            }
            2 -> {
                val view = target as View
                val imm = ServiceLocator.getSystemService(view.context, InputMethodManager::class.java)
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT; nothing happens if the service
                // lookup returns null.
                imm?.showSoftInput(view, 1)
            }
            3 -> {
                val sheetState = target as SheetState
                // The settling flag is cleared at the start of each run, before deciding whether
                // another settle step is needed.
                sheetState.settling = false
                val sideSheetBehavior = sheetState.sheet as SideSheetBehavior<*>
                val dragHelper = sheetState.dragHelper
                // While continueSettling(true) reports that the drag helper is still moving,
                // settle is called again toward the same pendingState.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    sheetState.settle(sheetState.pendingState)
                } else if (sideSheetBehavior.state == 2) {
                    // State 2 is the sheet's settling state; once the helper has stopped, the
                    // pending target state is applied.
                    sideSheetBehavior.state = sheetState.pendingState
                }
            }
            4 -> {
                val binding = target as SettingsHolder
                val settings = binding.value as BarcodeView
                // The BarcodeView is taken from the holder's value field and then reset.
                BarcodeViewHelper.reset(settings)
            }
            5 -> {
                val bottomSheetCallback = target as BottomSheetCallBack
                val popupBehavior = bottomSheetCallback.controller as PopupBehavior
                // active is cleared before refresh, so the refresh sees the behavior as inactive.
                popupBehavior.active = false
                popupBehavior.refresh()
            }
            6 -> {
                val popupController = target as PopupController
                popupController.setDropdownVisible(true)
            }
            7 -> {
                val popupState = target as PopupDropdownState
                // Visibility is set from whether the dropdown popup is really showing, and the
                // same value is stored as lastShowing.
                val showing = popupState.dropdown.isPopupShowing()
                popupState.setDropdownVisible(showing)
                popupState.lastShowing = showing
            }
            8 -> {
                val textInputLayout = target as TextInputLayout
                // Does nothing when the layout has no EditText attached.
                textInputLayout.editText?.requestLayout()
            }
            9 -> {
                val adLifecycleHandler = target as AdLifecycleHandler
                val host = adLifecycleHandler.currentActivity
                // The ad is shown only with a live, non-finishing activity and while AdState does
                // not already flag an app-open ad as showing.
                if (host != null && !AdState.isAppOpenShowing && !host.isFinishing) {
                    adLifecycleHandler.appOpenAd?.show(adLifecycleHandler.currentActivity!!)
                    // The full-screen callback is attached after show is called; a null appOpenAd
                    // skips both steps.
                    adLifecycleHandler.appOpenAd?.let { it.fullScreenContentCallback = FullScreenCallback(adLifecycleHandler) }
                }
            }
            10 -> {
                val editText = target as EditText
                editText.requestFocus()
                val imm = editText.context.getSystemService("input_method") as InputMethodManager
                // Flag 0 asks for the keyboard with no extra show flags, after the field has
                // requested focus.
                imm.showSoftInput(editText, 0)
            }
            11 -> {
                val processLifecycleOwner = target as ProcessLifecycleState
                val resumedCounter = processLifecycleOwner.resumedCounter
                val registry = processLifecycleOwner.registry
                // ON_PAUSE is sent only when no activity is resumed, and pauseSent records that it
                // went out.
                if (resumedCounter == 0) {
                    processLifecycleOwner.pauseSent = true
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                // ON_STOP needs both zero started activities and a pause already sent, so stop
                // never comes before pause. Example: resumed 0 and started 1 sends only ON_PAUSE;
                // 0 and 0 sends both, in that order.
                if (processLifecycleOwner.startedCounter == 0 && processLifecycleOwner.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    processLifecycleOwner.stopSent = true
                }
            }
            12 -> {
                val delayedRunner = target as DelayedRunner
                // The pending task runs once and is then cleared, so a repeated run with nothing
                // newly pending does nothing.
                delayedRunner.pending?.let {
                    it.run()
                    delayedRunner.pending = null
                }
            }
            13 -> {
                CallbackRunner.dispatch(target as CallbackRunner)
            }
            14 -> {
                val timeInputValidator = target as TimePickerPart
                // Tells the time picker part to update.
                timeInputValidator.update()
            }
            15 -> {
                val emojiInstallerPoller = target as EmojiInstallerPoller
                // The callback check is made under the poller's lock; with no callback, nothing is
                // fetched.
                synchronized(emojiInstallerPoller.lock) {
                    if (emojiInstallerPoller.callback == null) {
                        return
                    }
                }
                // Fonts are loaded outside the lock. A null result means success, which loadFonts
                // has already reported.
                val throwable = loadFonts(emojiInstallerPoller)
                if (throwable == null) {
                    return
                } else {
                    synchronized(emojiInstallerPoller.lock) {
                        // A failure reaches the callback under the lock, and the callback may have
                        // been cleared in the meantime.
                        emojiInstallerPoller.callback?.onFailed(throwable)
                    }

                    emojiInstallerPoller.finishLoading()
                    return
                }
            }
            16 -> {
                notifyListeners()
            }
            17 -> {
                val mainActivity = target as MainScanActivity
                // Clears the flag recording that back was pressed once.
                mainActivity.backPressedOnce = false
            }
            18 -> {
                val premiumActivity = target as PremiumActivity
                // The shared PrefsHolder is created lazily over the default shared preferences the
                // first time no instance exists.
                var prefsHolder = PrefsHolder.instance
                if (prefsHolder == null) {
                    prefsHolder = PrefsHolder(9)
                    prefsHolder.prefs = PreferenceManager.getDefaultSharedPreferences(premiumActivity)
                    PrefsHolder.instance = prefsHolder
                }
                val key = premiumActivity.getString(R.string.pref_is_onboarding_done)
                (prefsHolder.prefs as SharedPreferences).edit().putBoolean(key, true).apply()
                premiumActivity.startActivity(Intent(premiumActivity, MainScanActivity::class.java))
                // finishAffinity closes this activity and those below it with the same affinity in
                // the task, so back does not return to this screen.
                premiumActivity.finishAffinity()
            }
            19 -> {
                val clipboardController = target as ClipboardController
                // The controller is wrapped in a ClipboardAction and handed to its host for
                // execution.
                val action = ClipboardAction(clipboardController, 15)
                (clipboardController.host as ClipboardHost).submit(action)
            }
            20 -> {
                val activity = target as ClipBoardQrActivity
                // With no binding, no clipboard access takes place.
                val binding = activity.binding as ClearableInputBinding?
                binding?.let {
                    val manager = ServiceLocator.getSystemService(activity, ClipboardManager::class.java)
                    var text: CharSequence? = null
                    val clip = manager?.primaryClip
                    // Only the first clip item is used; coerceToText turns non-text items such as
                    // URIs into text.
                    if (clip != null && clip.itemCount > 0) {
                        text = clip.getItemAt(0).coerceToText(activity)
                    }
                    text?.let { text ->
                        val editText = binding.editText
                        editText.setText(text)
                        // The cursor is placed after the pasted text, e.g. at index 5 for "hello".
                        editText.setSelection(text.length)
                    }
                }
            }
            else -> {
                // Every taskId without its own branch hides the dialog fragment at index 0.
                val baseActivity = target as BaseActivity<*>
                baseActivity.hideDialogFragment(0)
            }
        }
    }

    /**
     * Delivers the target's stored result to its listeners: a non-null value goes to success
     * listeners, otherwise the exception goes to failure listeners.
     */
    private fun notifyListeners() {
        @Suppress("UNCHECKED_CAST")
        val task = target as ListenableResult<Any?>
        // Returns quietly when no result has been set yet.
        val result = task.result ?: return
        val value = result.value
        if (value != null) {
            synchronized(task) {
                // Listeners are copied before looping, so a listener that adds or removes
                // listeners does not disturb the iteration; delivery happens while holding the
                // task's monitor.
                for (listener in ArrayList(task.successListeners)) {
                    listener.onResult(value)
                }
            }
        } else {
            val exception = result.exception
            synchronized(task) {
                val listeners = ArrayList(task.failureListeners)
                // With no failure listener, the exception is logged as a warning instead of being
                // lost.
                if (listeners.isEmpty()) {
                    Logger2.warning("Lottie encountered an error but no failure listener was added:", exception)
                } else {
                    for (listener in listeners) {
                        listener.onResult(exception)
                    }
                }
            }
        }
    }

    /**
     * Fetches the font, builds emoji metadata and reports success to the poller's callback. It
     * returns null on success and returns rather than throws any failure, leaving onFailed to the
     * caller.
     */
    private fun loadFonts(poller: EmojiInstallerPoller): Throwable? {
        val fontResult: FontRequestResult
        val statusCode: Int
        try {
            fontResult = poller.fetchFonts()
            statusCode = fontResult.resultCode
            // For result code 2, the lock is only taken and released, with no other effect.
            if (statusCode == 2) {
                synchronized(poller.lock) {}
            }
        } catch (throwable: Throwable) {
            return throwable
        }
        // Any code other than 0 fails; e.g. code 3 gives "fetchFonts result is not OK. (3)".
        if (statusCode != 0) {
            return RuntimeException("fetchFonts result is not OK. ($statusCode)")
        }
        return try {
            val metadataHolder = buildMetadata(poller, fontResult)
            synchronized(poller.lock) {
                // onLoaded runs under the lock, and finishLoading follows it only on this success
                // path.
                poller.callback?.onLoaded(metadataHolder)
            }

            poller.finishLoading()
            null
        } catch (throwable: Throwable) {
            // Errors from building the metadata, from the callback or from finishLoading come back
            // to branch 15 as its failure value.
            throwable
        }
    }

    /**
     * Builds a typeface and a memory-mapped buffer from the fetched font, then creates the
     * metadata from both, wrapped in trace sections.
     */
    private fun buildMetadata(
        poller: EmojiInstallerPoller,
        fontResult: FontRequestResult
    ): MetadataHolder {
        // Each beginSection is matched by an endSection in finally, so the trace sections stay
        // balanced even when creation throws.
        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
        return try {
            // Style 0 with a single font info entry.
            val typeface = TypefaceCompat.createFromFontInfo(
                poller.context,
                null,
                arrayOf(fontResult),
                0
            )

            // Maps the font file at the result's URI into memory.
            val buffer = TypefaceCompatUtil.mmap(
                poller.context,
                null,
                fontResult.uri
            )
            // A missing typeface or buffer becomes an exception, which loadFonts returns as a
            // failure.
            if (buffer == null || typeface == null) {
                throw RuntimeException("Unable to open file.")
            }
            Trace.beginSection("EmojiCompat.MetadataRepo.create")
            try {
                // Only this create call is timed by the inner trace section.
                MetadataHolder.create(
                    typeface,
                    buffer
                )
            } finally {
                Trace.endSection()
            }
        } finally {
            Trace.endSection()
        }
    }
}
