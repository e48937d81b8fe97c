/*
 * Handles callbacks for ShowOpenQrActivity, picked by a mode fixed at construction: mode 0 may
 * load a banner, mode 1 turns a tapped action label into an intent, and any other mode renders a
 * ScanResult into the activity's binding. Labels are matched against localized resource strings,
 * and in one tap the handler acts on every parsed payload field (email, contact, vCard, SMS,
 * location, calendar) that is non-null on the activity. Share and save taps are debounced through
 * AdState.interAdEnabled, which DelayedTask sets back to true 500 ms later on the main looper.
 * Rendering keeps the encoded barcode in activity.qrBitmap so it is built only once. The private
 * objects and file-level extensions give the app's helpers and zxing fields the names this handler
 * uses.
 */
package app.scan.result

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import android.app.Activity
import android.content.Context
import app.navigation.support.AdState
import app.navigation.support.BarcodeUtils
import app.prefs.SettingsHolder
import model.ScanResult
import app.util.BannerAdUtils
import app.util.DateUtils
import app.util.DisplayUtils
import app.util.IntentHelper
import app.util.LogUtils
import app.util.ScanResultUtils
import app.util.ViewUtils
import app.util.copyToClipboard
import app.util.dialNumber
import app.util.formatDuration
import app.util.getQrMenus
import app.util.showToast
import app.util2.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import parser.address
import parser.email
import parser.name
import parser.organization
import parser.telephones
import parser.url
import com.google.zxing.client.result.CalendarParsedResult
import com.google.zxing.client.result.EmailAddressParsedResult
import com.google.zxing.client.result.GeoParsedResult
import com.google.zxing.client.result.SMSParsedResult
import com.google.zxing.client.result.TelParsedResult
import com.syneza.qrscannerapp1.viewModels.BaseViewModel
import com.syneza.qrscannerapp1.R
import com.syneza.qrscannerapp1.ui.activities.created.ShowOpenQrActivity
import com.syneza.qrscannerapp1.databinding.ActivityScanViaShareBinding as ActivityShowOpenQrBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each mode casts p1 to its own type: Boolean for mode 0, the tapped label String for mode 1, and
 * ScanResult? for the rest.
 */
class ShowOpenQrHandler(private val activity: ShowOpenQrActivity, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val w = activity
        when(mode){
            0->{
                val isEnabled = p1 as Boolean
                // A banner is loaded only when the flag is true, a binding exists and
                // AppUtils.isPreferenceEnabled returns false.
                if (isEnabled && w.getBinding() != null && !AppUtils.isPreferenceEnabled(w)) {
                    w.getBinding()?.let { BannerAdUtils.loadBanner(w, it.adContainer, R.layout.adaptive_banner_show, "adaptive_banner_show") }
                }
            }
            1->{
                val clickMatchedText = p1 as String
                // Labels are compared with getString results, so matching follows the current
                // locale, and the first matching branch wins.
                if (clickMatchedText == w.getString(R.string.share)) {
                    // A second tap within 500 ms finds canClick false and is ignored; since the
                    // flag is AdState.interAdEnabled, the tap also holds that flag false for the
                    // same time.
                    if (ClickState.canClick) {
                        LogUtils.logFirstOpenEvent(w, "fo_result_share_press")
                        ClickState.canClick = false
                        // Posting to the main looper makes the reset run on the UI thread after
                        // the delay.
                        Handler(Looper.getMainLooper()).postDelayed(DelayedTask(2), 500L)
                        AppActionsKt.shareText(w, w.qrText)
                    }
                } else if (clickMatchedText == w.getString(R.string.search) || clickMatchedText == w.getString(R.string.product)) {
                    AppActionsKt.searchText(w, w.qrText)
                } else if (clickMatchedText == w.getString(R.string.open_settings) || clickMatchedText == w.getString(R.string.wifi)) {
                    // The settings screen opens only when wifiData is set; any exception from
                    // startActivity, such as no activity handling the action, is swallowed.
                    w.wifiData?.let {
                        try {
                            w.startActivity(Intent("android.settings.WIFI_SETTINGS"))
                        } catch (ignored: Exception) {
                        }
                    }
                } else if (clickMatchedText == w.getString(R.string.connect)) {
                    // Copies the Wi-Fi password to the clipboard, and does nothing when wifiData
                    // or its password is null.
                    w.wifiData?.password?.let { AppActionsKt.copyToClipboard(w, it.toString()) }
                } else if (clickMatchedText == w.getString(R.string.save)) {
                    if (ClickState.canClick) {
                        ClickState.canClick = false
                        Handler(Looper.getMainLooper()).postDelayed(DelayedTask(3), 500L)
                        // The email, contact and vCard checks are independent, so if several
                        // fields are set, one tap may start several email compositions.
                        w.emailData?.let {
                            AppActionsKt.sendEmail(w,
                                it.tos?.firstOrNull().orEmpty(),
                                it.second.orEmpty(),
                                it.third.orEmpty())
                        }
                        w.contactData?.let {
                            // Only the contact's first email address is used, with an empty
                            // subject and body.
                            it.emails?.firstOrNull()?.let { name -> AppActionsKt.sendEmail(w, name, "", "") }
                        }
                        w.vCardData?.email?.let { AppActionsKt.sendEmail(w, it, "", "") }
                    }
                } else if (clickMatchedText == w.getString(R.string.Delete) || clickMatchedText == w.getString(R.string.name)) {
                    // the last argument is the default-argument mask of addContact
                    w.emailData?.let { recordDto ->
                        IntentHelper.addContact(w, null, null, null, null, null, null,
                            recordDto.tos?.firstOrNull().orEmpty(), null, null, null, null, null, null, 16255)
                    }
                    // Fills up to three phones and three emails by index; getOrElse gives "" past
                    // the end, so a contact with one phone passes "" for phone2 and phone3, and
                    // the elvis also turns null entries into "".
                    w.contactData?.let { addressDto ->
                        IntentHelper.addContact(w,
                            addressDto.name.orEmpty(),
                            addressDto.organization.orEmpty(),
                            addressDto.title.orEmpty(),
                            addressDto.telephones.getOrElse(0, { "" }) ?: "",
                            addressDto.telephones.getOrElse(1, { "" }) ?: "",
                            addressDto.telephones.getOrElse(2, { "" }) ?: "",
                            addressDto.emails?.getOrElse(0, { "" }) ?: "",
                            addressDto.emails?.getOrElse(1, { "" }) ?: "",
                            addressDto.emails?.getOrElse(2, { "" }) ?: "",
                            addressDto.address.orEmpty(),
                            addressDto.birthday.orEmpty(),
                            addressDto.url.orEmpty(),
                            addressDto.note.orEmpty(),
                            2)
                    }
                    // Only the first vCard phone is passed, and an empty phone list gives "".
                    w.vCardData?.let { event ->
                        IntentHelper.addContact(w,
                            event.name.orEmpty(), event.organization.orEmpty(), null,
                            event.telephones.getOrElse(0, { "" })!!, null, null,
                            event.email.orEmpty(), null, null,
                            event.address.orEmpty(), event.birthday.orEmpty(), event.url.orEmpty(),
                            event.note.orEmpty(), 874)
                    }
                    // An SMS payload adds a contact that has only the phone number, the first of
                    // the message's numbers.
                    w.smsData?.let { smsDto ->
                        IntentHelper.addContact(w, null, null, null, smsDto.phoneNumber.orEmpty(), null, null, null,
                            null, null, null, null, null, null, 16367)
                    }
                } else if (clickMatchedText == w.getString(R.string.app_edit_result)) {
                    // Each of these sources opens its own map search; a location is sent as
                    // "latitude%2Clongitude" (an encoded comma), so 48.85 and 2.35 become
                    // "48.85%2C2.35".
                    w.contactData?.address?.let { IntentHelper.openMap(w, it) }
                    w.vCardData?.address?.let { IntentHelper.openMap(w, it) }
                    w.locationData?.let { IntentHelper.openMap(w, "${it.first}%2C${it.second}") }
                } else if (clickMatchedText == w.getString(R.string.app_call_text)) {
                    // Dials the first number of each payload that has one, so several dial intents
                    // can start from one tap.
                    w.contactData?.let { it.telephones.firstOrNull()?.let { number -> AppActionsKt.dialNumber(w, number) } }
                    w.vCardData?.let { it.telephones.firstOrNull()?.let { number -> AppActionsKt.dialNumber(w, number) } }
                    w.smsData?.phoneNumber?.let { AppActionsKt.dialNumber(w, it) }
                } else if (clickMatchedText == w.getString(R.string.shareLocation)) {
                    // Uses the same "latitude%2Clongitude" text as the map search but opens
                    // directions.
                    w.locationData?.let { IntentHelper.navigateTo(w, "${it.first}%2C${it.second}") }
                } else if (clickMatchedText == w.getString(R.string.app_send_text)) {
                    // The number is the first of the SMS's numbers, taken through the extension at
                    // the end of this file.
                    w.messageData?.let { AppActionsKt.sendSms(w, it.number.toString(), it.message.toString()) }
                } else if (clickMatchedText == w.getString(R.string.add_to_calendar)) {
                    // Both the iCal and vEvent payloads are added if both are present.
                    w.calendarEvent?.let { iCalEventDto ->
                        IntentHelper.addToCalendar(w,
                            iCalEventDto.title,
                            iCalEventDto.location,
                            iCalEventDto.description,
                            iCalEventDto.startTimestamp,
                            iCalEventDto.endTimestamp)
                    }
                    w.eventData?.let { vEventDto ->
                        IntentHelper.addToCalendar(w,
                            vEventDto.title,
                            vEventDto.location,
                            vEventDto.description,
                            vEventDto.startTimestamp,
                            vEventDto.endTimestamp)
                    }
                } else if (clickMatchedText == w.getString(R.string.if_url_click) || clickMatchedText == w.getString(R.string.url)) {
                    // Opens the displayed content text when it is not blank, otherwise the raw
                    // qrText; nothing opens when the binding or its text is null.
                    LogUtils.logFirstOpenEvent(w, "fo_result_web_press")
                    w.getBinding()?.contentText?.text?.let { text ->
                        if (!text.isBlank()) {
                            IntentHelper.openUrl(w, text.toString())
                        } else {
                            IntentHelper.openUrl(w, w.qrText)
                        }
                    }
                }
            }
            else->{
                // A null result closes the activity instead of rendering.
                val scanResult = p1 as ScanResult?
                if (scanResult != null) {
                    w.scanResult = scanResult
                    val adapter = w.actionsAdapter
                    val type = scanResult.type
                    if (adapter != null) {
                        // The action list is rebuilt from the type and text, then redrawn in full.
                        adapter.items = AppActionsKt.getActions(w, type, scanResult.text)
                        adapter.notifyDataSetChanged()
                    }
                    val currentBinding = w.getBinding()
                    if (currentBinding != null) {
                        // Falls back to the type string when the result has no title.
                        currentBinding.titleText.text = scanResult.title ?: type
                        currentBinding.typeIcon.setImageResource(ScanResultUtils.iconFor(type))
                        val timeStr = DateUtils.formatDateTime(scanResult.timestamp)
                        currentBinding.dateText.text = timeStr
                        // The heart shows as selected when the favorite value is non-zero.
                        w.getBinding()?.let { it.ivHeart.isSelected = DisplayUtils.isNonZero(scanResult.favorite) }
                        // qrText must be set before splitContent and the barcode encoding below,
                        // since both read it.
                        w.qrText = w.buildQrText(scanResult)
                        // The first part goes into the content text and the second into the
                        // subtitle, shown only for non-URL types.
                        val contentParts = ScanResultUtils.splitContent(w.qrText)
                        val siteName = contentParts.first
                        val siteUrl = contentParts.second
                        val actionButton = currentBinding.contentText
                        actionButton.text = siteName
                        LogUtils.logError("ScanResult Scan result Activity=" + AppActionsKt.formatTimestamp(System.currentTimeMillis()))
                        // For URLs, loading info for the shown text is on by default (is_url_info
                        // is true when unset) and runs on IO with the activity's coroutineHandler
                        // in the context.
                        if (type == "URL") {
                            val shouldLoadUrlInfo =
                                LogUtils.getPrefs(w).prefs.getBoolean("is_url_info", true)
                            if (shouldLoadUrlInfo) {
                                val currentUrl = actionButton.text.toString()
                                w.lifecycleScope.launch(Dispatchers.IO + w.coroutineHandler) {
                                    loadUrlInfo(currentBinding, currentUrl)
                                }
                            }
                        } else {
                            val secondaryText = currentBinding.tvSubContent
                            // The subtitle is hidden whenever the second content part is empty.
                            ViewUtils.setVisible(secondaryText, siteUrl.length > 0)
                            secondaryText.text = siteUrl
                        }
                        // A bitmap already held in the view model state is preferred over encoding
                        // a new one.
                        val generatedQr = w.getViewModel().qrState.bitmap
                        val imageView = currentBinding.qrImage

                        // The view model bitmap is adopted only while the activity has none, and
                        // encoding also runs only while qrBitmap is null, so later renders keep
                        // the first bitmap.
                        when {
                            generatedQr != null -> {
                                if (w.qrBitmap == null) {
                                    w.qrBitmap = generatedQr
                                    imageView.setImageBitmap(generatedQr)
                                }
                            }
                            w.qrBitmap == null -> {
                                val widthPx = DisplayUtils.qrSize(w)
                                var heightPx = DisplayUtils.qrSize(w)
                                val format = scanResult.format
                                // non-square formats get a shorter image
                                if (!ScanResultUtils.isSquareFormat(format)) {
                                    // With a qrSize of 600 px, a non-square format gets a 600 x
                                    // 400 image.
                                    heightPx = (heightPx / 1.5f).toInt()
                                }
                                imageView.updateLayoutParams {
                                    this.width = widthPx
                                    this.height = heightPx
                                }
                                // A null result is stored too, so qrBitmap stays null and the next
                                // render tries to encode again.
                                BarcodeUtils.encodeBarcodeBitmap(widthPx, heightPx, w.qrText, format).also { bitmap ->
                                    w.qrBitmap = bitmap
                                    if (bitmap != null) {
                                        // Both Glide caches are skipped, so the freshly encoded
                                        // bitmap is drawn directly.
                                        Glide.with(w)
                                            .load(bitmap)
                                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                                            .skipMemoryCache(true)
                                            .into(imageView)
                                    } else {
                                        val string = w.getString(R.string.error_message)
                                        AppActionsKt.showToast(w, string)
                                    }
                                }
                            }
                        }

                        // Auto-copy is off unless is_enable_clipboard is set; the pending flag is
                        // cleared before the click, so the copy happens only once.
                        val isAutoClick = LogUtils.getPrefs(w).prefs.getBoolean("is_enable_clipboard", false)
                        if (isAutoClick && w.autoCopyPending) {
                            w.autoCopyPending = false
                            currentBinding.tvBtnCopyText.performClick()
                        }
                    }
                } else {
                    w.finish()
                }
            }
        }
    }

    // The share and save taps are debounced through the shared interAdEnabled flag; the delayed
    // task sets it again.
    private object ClickState {
        /**
         * Reading and writing go straight to AdState, so this object holds no state of its own.
         */
        var canClick: Boolean
            get() = AdState.interAdEnabled
            set(value) { AdState.interAdEnabled = value }
    }

    /**
     * Only sets AdState.interAdEnabled back to true when run.
     */
    private class DelayedTask(private val id: Int) : Runnable {
        override fun run() {
            AdState.interAdEnabled = true
        }
    }

    /**
     * Called only from the render mode's IO coroutine with the binding that was current when
     * rendering started.
     */
    private suspend fun loadUrlInfo(binding: ActivityShowOpenQrBinding, url: String) = TitleLoader(url, binding)

    // The app's helpers under the names this handler calls them by.
    private object AppActionsKt {
        fun shareText(context: Context, text: String) = app.util.shareText(context, text)
        fun searchText(activity: Activity, text: String) = IntentHelper.webSearch(activity, text)
        fun copyToClipboard(context: Context, text: String) = context.copyToClipboard(text)
        fun sendEmail(context: Context, email: String, subject: String, body: String) = app.util.sendEmail(context, email, subject, body)
        fun dialNumber(context: Context, number: String) = context.dialNumber(number)
        fun sendSms(context: Context, number: String, body: String?) = app.util.sendSms(context, number, body)
        fun getActions(context: Context, type: String, text: String) = getQrMenus(context, type, text)
        fun formatTimestamp(time: Long) = formatDuration(time)
        fun showToast(context: Context, text: String) = context.showToast(text)
    }

    private object IntentHelper {
        /**
         * Forwards every field and the mask unchanged, keeping the argument order of
         * app.util.IntentHelper.insertContact.
         */
        fun addContact(activity: Activity, name: String?, company: String?, jobTitle: String?, phone: String?,
                       phone2: String?, phone3: String?, email: String?, email2: String?, email3: String?,
                       postal: String?, birthday: String?, website: String?, notes: String?, mask: Int) =
            app.util.IntentHelper.`insertContact$default`(activity, name, company, jobTitle, phone, phone2, phone3,
                email, email2, email3, postal, birthday, website, notes, mask)
        fun openMap(activity: Activity, url: String) = app.util.IntentHelper.openMapSearch(activity, url)
        fun navigateTo(activity: Activity, url: String) = app.util.IntentHelper.openMapDirections(activity, url)
        fun webSearch(activity: Activity, text: String) = app.util.IntentHelper.webSearch(activity, text)
        fun openUrl(context: Context, url: String) = app.util.openUrl(context, url)
        /**
         * The arguments are forwarded as title, description, location, so callers here pass
         * location before description.
         */
        fun addToCalendar(activity: Activity, title: String?, location: String?, description: String?, begin: Long, end: Long) =
            app.util.IntentHelper.addCalendarEvent(activity, title, description, location, begin, end)
    }
}

/**
 * These accessors shorten the activity binding, view model state and settings preference paths
 * used above.
 */
private fun ShowOpenQrActivity.getBinding() = binding
private val BaseViewModel.qrState get() = state
private val SettingsHolder.prefs get() = sharedPreferences

// zxing's parsed fields under the names this handler reads them by.
private val TelParsedResult.phoneNumber: String? get() = number
private val EmailAddressParsedResult.second: String? get() = subject
private val EmailAddressParsedResult.third: String? get() = body
private val GeoParsedResult.first get() = latitude
private val GeoParsedResult.second get() = longitude
/**
 * Gives null when numbers is null or empty.
 */
private val SMSParsedResult.number get() = numbers?.firstOrNull()
private val SMSParsedResult.message: String? get() = body
private val CalendarParsedResult.title: String? get() = summary
