package app.scan.result

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import app.navigation.support.AdState
import app.navigation.support.BarcodeUtils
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
import app.util.openUrl
import app.util.sendEmail
import app.util.sendSms
import app.util.shareText
import app.util.showToast
import app.util2.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.syneza.qrscannerapp1.R
import com.syneza.qrscannerapp1.ui.activities.created.ShowOpenQrActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Mode 0 loads the banner, mode 1 handles action taps by label, and any other mode binds a
 * ScanResult to the screen.
 */
class ShowOpenQrHandler(private val activity: ShowOpenQrActivity, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val w = activity
        when(mode){
            0->{
                val isEnabled = p1 as Boolean
                // The banner loads only when enabled, the binding exists and the preference is not
                // set.
                if (isEnabled && w.binding != null && !AppUtils.isPreferenceEnabled(w)) {
                    w.binding?.let { BannerAdUtils.loadBanner(w, it.adContainer, R.layout.adaptive_banner_show, "adaptive_banner_show") }
                }
            }
            1->{
                // The tapped label is compared with localized resource strings, so labels must
                // match those strings exactly. The first match wins.
                val clickMatchedText = p1 as String
                if (clickMatchedText == w.getString(R.string.share)) {
                    // Taps are ignored while interAdEnabled is false. It is cleared here, and set
                    // again on the main looper 500 ms later.
                    if (AdState.interAdEnabled) {
                        LogUtils.logFirstOpenEvent(w, "fo_result_share_press")
                        AdState.interAdEnabled = false
                        Handler(Looper.getMainLooper()).postDelayed({ AdState.interAdEnabled = true }, 500L)
                        shareText(w, w.copyText)
                    }
                } else if (clickMatchedText == w.getString(R.string.search) || clickMatchedText == w.getString(R.string.product)) {
                    IntentHelper.webSearch(w, w.copyText)
                } else if (clickMatchedText == w.getString(R.string.open_settings) || clickMatchedText == w.getString(R.string.wifi)) {
                    w.wifiConfig?.let {
                        try {
                            // If no activity handles the settings intent, startActivity throws and
                            // the tap does nothing. The intent is only sent when Wi-Fi data
                            // exists.
                            w.startActivity(Intent("android.settings.WIFI_SETTINGS"))
                        } catch (ignored: Exception) {
                        }
                    }
                } else if (clickMatchedText == w.getString(R.string.connect)) {
                    // Only the password is copied, and only when one is present.
                    w.wifiConfig?.password?.let { w.copyToClipboard(it.toString()) }
                } else if (clickMatchedText == w.getString(R.string.save)) {
                    if (AdState.interAdEnabled) {
                        AdState.interAdEnabled = false
                        Handler(Looper.getMainLooper()).postDelayed({ AdState.interAdEnabled = true }, 500L)
                        // Each data source is checked on its own, so if several are set, several
                        // email intents start in a row.
                        w.emailInfo?.let {
                            sendEmail(w,
                                it.tos?.firstOrNull().orEmpty(),
                                it.subject.orEmpty(),
                                it.body.orEmpty())
                        }
                        w.contactInfo?.let {
                            it.emails?.firstOrNull()?.let { name -> sendEmail(w, name, "", "") }
                        }
                        w.vCardInfo?.emails?.firstOrNull()?.let { sendEmail(w, it, "", "") }
                    }
                } else if (clickMatchedText == w.getString(R.string.Delete) || clickMatchedText == w.getString(R.string.name)) {
                    // the last argument is the default-argument mask of insertContact
                    w.emailInfo?.let { recordDto ->
                        IntentHelper.`insertContact$default`(w, null, null, null, null, null, null,
                            recordDto.tos?.firstOrNull().orEmpty(), null, null, null, null, null, null, 16255)
                    }
                    // Only the first three phones and emails are passed. Missing slots become "",
                    // so a contact with one phone fills the first slot and leaves two empty.
                    w.contactInfo?.let { addressDto ->
                        IntentHelper.`insertContact$default`(w,
                            addressDto.names?.firstOrNull().orEmpty(),
                            addressDto.org.orEmpty(),
                            addressDto.title.orEmpty(),
                            addressDto.phoneNumbers?.getOrElse(0, { "" }) ?: "",
                            addressDto.phoneNumbers?.getOrElse(1, { "" }) ?: "",
                            addressDto.phoneNumbers?.getOrElse(2, { "" }) ?: "",
                            addressDto.emails?.getOrElse(0, { "" }) ?: "",
                            addressDto.emails?.getOrElse(1, { "" }) ?: "",
                            addressDto.emails?.getOrElse(2, { "" }) ?: "",
                            addressDto.addresses?.firstOrNull().orEmpty(),
                            addressDto.birthday.orEmpty(),
                            addressDto.urLs?.firstOrNull().orEmpty(),
                            addressDto.note.orEmpty(),
                            2)
                    }
                    // Only the first telephone of this record is used.
                    w.vCardInfo?.let { event ->
                        IntentHelper.`insertContact$default`(w,
                            event.names?.firstOrNull().orEmpty(), event.org.orEmpty(), null,
                            event.phoneNumbers?.getOrElse(0, { "" }) ?: "", null, null,
                            event.emails?.firstOrNull().orEmpty(), null, null,
                            event.addresses?.firstOrNull().orEmpty(), event.birthday.orEmpty(), event.urLs?.firstOrNull().orEmpty(),
                            event.note.orEmpty(), 874)
                    }
                    w.phoneInfo?.let { smsDto ->
                        IntentHelper.`insertContact$default`(w, null, null, null, smsDto.number.orEmpty(), null, null, null,
                            null, null, null, null, null, null, 16367)
                    }
                } else if (clickMatchedText == w.getString(R.string.app_edit_result)) {
                    w.contactInfo?.addresses?.firstOrNull()?.let { IntentHelper.openMapSearch(w, it) }
                    w.vCardInfo?.addresses?.firstOrNull()?.let { IntentHelper.openMapSearch(w, it) }
                    // The two values are joined by %2C, the percent-encoded comma. For example,
                    // 1.5 and 2.5 give "1.5%2C2.5".
                    w.geoInfo?.let { IntentHelper.openMapSearch(w, "${it.latitude}%2C${it.longitude}") }
                } else if (clickMatchedText == w.getString(R.string.app_call_text)) {
                    // Contact, vCard and phone numbers are each tried, so more than one dial intent
                    // can start.
                    w.contactInfo?.let { it.phoneNumbers?.firstOrNull()?.let { number -> w.dialNumber(number) } }
                    w.vCardInfo?.let { it.phoneNumbers?.firstOrNull()?.let { number -> w.dialNumber(number) } }
                    w.phoneInfo?.number?.let { w.dialNumber(it) }
                } else if (clickMatchedText == w.getString(R.string.shareLocation)) {
                    w.geoInfo?.let { IntentHelper.openMapDirections(w, "${it.latitude}%2C${it.longitude}") }
                } else if (clickMatchedText == w.getString(R.string.app_send_text)) {
                    w.smsInfo?.let { sendSms(w, it.numbers?.firstOrNull().toString(), it.body.toString()) }
                } else if (clickMatchedText == w.getString(R.string.add_to_calendar)) {
                    w.calendarViewModelDelegate?.let { iCalEventDto ->
                        IntentHelper.addCalendarEvent(w,
                            iCalEventDto.summary,
                            iCalEventDto.description,
                            iCalEventDto.location,
                            iCalEventDto.startTimestamp,
                            iCalEventDto.endTimestamp)
                    }
                    w.calendarEventInfo?.let { vEventDto ->
                        IntentHelper.addCalendarEvent(w,
                            vEventDto.summary,
                            vEventDto.description,
                            vEventDto.location,
                            vEventDto.startTimestamp,
                            vEventDto.endTimestamp)
                    }
                } else if (clickMatchedText == w.getString(R.string.if_url_click) || clickMatchedText == w.getString(R.string.url)) {
                    LogUtils.logFirstOpenEvent(w, "fo_result_web_press")
                    w.binding?.contentText?.text?.let { text ->
                        if (!text.isBlank()) {
                            openUrl(w, text.toString())
                        } else {
                            openUrl(w, w.copyText)
                        }
                    }
                }
            }
            else->{
                // A null result closes the screen.
                val scanResult = p1 as ScanResult?
                if (scanResult != null) {
                    w.scanResult = scanResult
                    val adapter = w.adapter
                    val type = scanResult.type
                    if (adapter != null) {
                        // The action list is rebuilt from the type and text on every bind.
                        adapter.items = getQrMenus(w, type, scanResult.text)
                        adapter.notifyDataSetChanged()
                    }
                    val currentBinding = w.binding
                    if (currentBinding != null) {
                        // When there is no title, the type is shown instead.
                        currentBinding.titleText.text = scanResult.title ?: type
                        currentBinding.typeIcon.setImageResource(ScanResultUtils.getBarcodeIconRes(type))
                        val timeStr = DateUtils.formatDateTime(scanResult.timestamp)
                        currentBinding.dateText.text = timeStr
                        w.binding?.let { it.ivHeart.isSelected = DisplayUtils.isNonZero(scanResult.favorite) }
                        w.copyText = w.resolveResultText(scanResult)
                        val contentParts = ScanResultUtils.splitFirstTwoLines(w.copyText)
                        val siteName = contentParts.first
                        val siteUrl = contentParts.second
                        val actionButton = currentBinding.contentText
                        actionButton.text = siteName
                        LogUtils.logError("ScanResult Scan result Activity=" + formatDuration(System.currentTimeMillis()))
                        // URL info loads only for the "URL" type. It is controlled by
                        // "is_url_info", which defaults to true.
                        if (type == "URL") {
                            val shouldLoadUrlInfo =
                                LogUtils.getPrefs(w).sharedPreferences.getBoolean("is_url_info", true)
                            if (shouldLoadUrlInfo) {
                                // The URL is read into a string before launching, so the IO
                                // coroutine never touches the view.
                                val currentUrl = actionButton.text.toString()
                                w.lifecycleScope.launch(Dispatchers.IO + w.navigation) {
                                    TitleLoader(currentUrl, currentBinding)
                                }
                            }
                        } else {
                            val secondaryText = currentBinding.tvSubContent
                            // The subtitle is hidden when the second part is empty.
                            ViewUtils.setVisibleOrGone(secondaryText, siteUrl.length > 0)
                            secondaryText.text = siteUrl
                        }
                        val generatedQr = w.viewModels.state.bitmap
                        val imageView = currentBinding.qrImage

                        // An existing printBitmap is never replaced. The view-model bitmap is used
                        // first, and generation runs only when neither exists.
                        when {
                            generatedQr != null -> {
                                if (w.printBitmap == null) {
                                    w.printBitmap = generatedQr
                                    imageView.setImageBitmap(generatedQr)
                                }
                            }
                            w.printBitmap == null -> {
                                val widthPx = DisplayUtils.getDefaultCardWidthPx(w)
                                var heightPx = DisplayUtils.getDefaultCardWidthPx(w)
                                val format = scanResult.format
                                // non-square formats get a shorter image
                                if (!ScanResultUtils.isTwoDimensional(format)) {
                                    // A non-square format gets two-thirds of the height, so a size
                                    // of 600 gives 400 px.
                                    heightPx = (heightPx / 1.5f).toInt()
                                }
                                imageView.updateLayoutParams {
                                    this.width = widthPx
                                    this.height = heightPx
                                }
                                BarcodeUtils.encodeBarcodeBitmap(widthPx, heightPx, w.copyText, format).also { bitmap ->
                                    w.printBitmap = bitmap
                                    if (bitmap != null) {
                                        Glide.with(w)
                                            .load(bitmap)
                                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                                            .skipMemoryCache(true)
                                            .into(imageView)
                                    } else {
                                        val string = w.getString(R.string.error_message)
                                        w.showToast(string)
                                    }
                                }
                            }
                        }

                        val isAutoClick = LogUtils.getPrefs(w).sharedPreferences.getBoolean("is_enable_clipboard", false)
                        // Auto-copy defaults to off. The pending flag is cleared before the click,
                        // so the copy happens at most once per pending request.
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
}
