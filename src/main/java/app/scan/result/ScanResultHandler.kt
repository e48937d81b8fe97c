package app.scan.result

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.syneza.qrscannerapp1.R
import com.syneza.qrscannerapp1.ui.activities.created.ShowScannedQrActivity
import databinding.ScanResultBinding
import app.navigation.support.AdState
import app.navigation.support.BarcodeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.ScanResult
import app.util.DateUtils
import app.util.DisplayUtils
import app.util.IntentHelper
import app.util.ScanResultUtils
import app.util.copyToClipboard
import app.util.dialNumber
import app.util.formatDuration
import app.util.LogUtils
import app.util.getQrMenus
import app.util.LogUtils.logError
import app.util.openUrl
import app.util.sendEmail
import app.util.sendSms
import app.util.shareText
import app.util.showToast
import app.util.ViewUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * With kind 0, o must be a menu label String. With any other kind, o must be a ScanResult or null.
 * Any other argument type makes the cast throw.
 */
class ScanResultHandler(
    private val activity: ShowScannedQrActivity,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val s = o as String

                // Labels are matched against the localized string resources, so a menu item's text
                // must equal one of these exactly or the tap does nothing.
                if (s.equals(activity.getString(R.string.qr_text_share))) {
                    // Clearing interAdEnabled for 500 ms acts as a debounce. A second tap within
                    // half a second does nothing.
                    if (AdState.interAdEnabled) {
                        LogUtils.logFirstOpenEvent(activity, "fo_result_share_press")
                        AdState.interAdEnabled = false
                        Handler(Looper.getMainLooper()).postDelayed({
                            AdState.interAdEnabled = true
                        }, 500L)
                        shareText(activity, activity.copyText)
                    }
                } else if (s.equals(activity.getString(R.string.qr_text_open_browser)) || s == activity.getString(R.string.url)) {
                    openUrl(activity, activity.copyText)
                } else if (s.equals(activity.getString(R.string.connect_to_wifi)) || s == activity.getString(R.string.wifi)) {
                    // Only the system Wi-Fi settings screen opens. The scanned network is not
                    // handed over.
                    if (activity.wifiConfig != null) {
                        try {
                            activity.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                        } catch (e: Exception) {
                        }
                    }
                } else if (s.equals(activity.getString(R.string.copy_password))) {
                    activity.wifiConfig?.let {
                        it.password?.let { password ->
                            activity.copyToClipboard(password.toString())
                        }
                    }
                } else if (s.equals(activity.getString(R.string.copy_to_email))) {
                    // The same 500 ms debounce applies here. Every non-null result below starts
                    // its own email, so several sources can each launch one.
                    if (AdState.interAdEnabled) {
                        AdState.interAdEnabled = false
                        Handler(Looper.getMainLooper()).postDelayed({
                            AdState.interAdEnabled = true
                        }, 500L)
                        activity.emailData?.let {
                            sendEmail(activity, it.tos?.firstOrNull() ?: "", it.subject ?: "", it.body ?: "")
                        }
                        activity.contactInfo?.let {
                            it.emails?.firstOrNull()?.let { email -> sendEmail(activity, email, "", "") }
                        }
                        activity.vCardInfo?.let {
                            it.emails?.firstOrNull()?.let { email -> sendEmail(activity, email, "", "") }
                        }
                    }
                } else if (s.equals(activity.getString(R.string.qr_text_add_into_contacts)) || s == activity.getString(R.string.name)) {
                    // Each result type is checked on its own, so every non-null result starts its
                    // own insert screen. The last argument is the mask of the fields left empty.
                    activity.emailData?.let {
                        IntentHelper.`insertContact$default`(activity, null, null, null, null, null, null,
                            it.tos?.firstOrNull() ?: "", null, null, null, null, null, null, 16255)
                    }
                    activity.contactInfo?.let {
                        val emails = it.emails ?: arrayOf()
                        val phoneNumbers = it.phoneNumbers ?: arrayOf()

                        // At most three emails and three phones are passed. Entries past index 2
                        // are dropped, and missing slots become "".
                        val email = if (emails.size > 0) emails[0] else ""
                        val email2 = if (1 < emails.size) emails[1] else ""
                        val email3 = if (2 < emails.size) emails[2] else ""
                        val phone = if (phoneNumbers.size > 0) phoneNumbers[0] else ""
                        val phone2 = if (1 < phoneNumbers.size) phoneNumbers[1] else ""
                        val phone3 = if (2 < phoneNumbers.size) phoneNumbers[2] else ""

                        IntentHelper.`insertContact$default`(
                            activity,
                            it.names?.firstOrNull() ?: "",
                            it.org ?: "",
                            it.title ?: "",
                            phone ?: "",
                            phone2 ?: "",
                            phone3 ?: "",
                            email ?: "",
                            email2 ?: "",
                            email3 ?: "",
                            it.addresses?.firstOrNull() ?: "",
                            it.birthday ?: "",
                            it.urLs?.firstOrNull() ?: "",
                            it.note ?: "", 2
                        )
                    }
                    activity.vCardInfo?.let {
                        // Only the first phone from an address book entry is passed on.
                        val phone = it.phoneNumbers?.firstOrNull() ?: ""

                        IntentHelper.`insertContact$default`(
                            activity,
                            it.names?.firstOrNull() ?: "",
                            it.org ?: "", null,
                            phone, null, null,
                            it.emails?.firstOrNull() ?: "", null, null,
                            it.addresses?.firstOrNull() ?: "",
                            it.birthday ?: "",
                            it.urLs?.firstOrNull() ?: "",
                            it.note ?: "", 874
                        )
                    }
                    activity.phoneNumber?.let {
                        IntentHelper.`insertContact$default`(activity, null, null, null,
                            it.number ?: "", null, null, null, null, null, null, null, null, null, 16367)
                    }
                } else if (s.equals(activity.getString(R.string.open_in_map))) {
                    activity.contactInfo?.let {
                        it.addresses?.firstOrNull()?.let { address -> IntentHelper.openMapSearch(activity, address) }
                    }
                    activity.vCardInfo?.let {
                        it.addresses?.firstOrNull()?.let { address -> IntentHelper.openMapSearch(activity, address) }
                    }
                    activity.geoData?.let {
                        // %2C is the URL-encoded comma, so the query reads "first,second", for
                        // example 12.5%2C45.1.
                        IntentHelper.openMapSearch(activity, "${it.latitude}%2C${it.longitude}")
                    }
                } else if (s.equals(activity.getString(R.string.call_to_phone_number))) {
                    activity.contactInfo?.let {
                        it.phoneNumbers?.firstOrNull()?.let { number ->
                            activity.dialNumber(number)
                        }
                    }
                    activity.vCardInfo?.let {
                        it.phoneNumbers?.firstOrNull()?.let { number ->
                            activity.dialNumber(number)
                        }
                    }
                    activity.phoneNumber?.let {
                        it.number?.let { number ->
                            activity.dialNumber(number)
                        }
                    }
                } else if (s.equals(activity.getString(R.string.open_in_direction))) {
                    activity.geoData?.let {
                        IntentHelper.openMapDirections(activity, "${it.latitude}%2C${it.longitude}")
                    }
                } else if (s.equals(activity.getString(R.string.send_sms))) {
                    activity.smsInfo?.let { sendSms(activity, it.numbers?.firstOrNull().toString(), it.body.toString()) }
                } else if (s.equals(activity.getString(R.string.add_to_calendar))) {
                    activity.calendarInfo?.let { calendarEvent ->
                        val title: String? = calendarEvent.summary
                        val eventLocation: String? = calendarEvent.location
                        val description: String? = calendarEvent.description
                        // An end time the event does not give is -1.
                        val startTimeMillis = calendarEvent.startTimestamp
                        val endTimeMillis = calendarEvent.endTimestamp
                        IntentHelper.addCalendarEvent(activity, title, description, eventLocation, startTimeMillis, endTimeMillis)
                    }
                    activity.calendarDelegate?.let { calendarEvent ->
                        val title: String? = calendarEvent.summary
                        val eventLocation: String? = calendarEvent.location
                        val description: String? = calendarEvent.description
                        val startTimeMillis = calendarEvent.startTimestamp
                        val endTimeMillis = calendarEvent.endTimestamp
                        IntentHelper.addCalendarEvent(activity, title, description, eventLocation, startTimeMillis, endTimeMillis)
                    }
                } else if (s.equals(activity.getString(R.string.qr_text_search_web)) || s == activity.getString(R.string.product)) {
                    LogUtils.logFirstOpenEvent(activity, "fo_result_web_press")
                    (activity.binding as ScanResultBinding?)?.let {
                        it.tvResult.text?.let { text ->
                            if (!text.isBlank()) {
                                IntentHelper.webSearch(activity, text.toString())
                            } else {
                                IntentHelper.webSearch(activity, activity.copyText)
                            }
                        }
                    }
                }
            }

            else -> {
                // A null result closes the screen. It also clears the cached bitmap so a later
                // screen can't reuse it.
                val result = o as ScanResult?

                if (result != null) {
                    // scanResult is stored first because the menus and the views below read from
                    // this result.
                    activity.scanResult = result
                    val type = result.type
                    activity.menuAdapter?.let { menus ->
                        menus.items = getQrMenus(activity, type, result.text)
                        menus.notifyDataSetChanged()
                    }
                    (activity.binding as ScanResultBinding?)?.let { binding ->
                        binding.tvType.text = result.title ?: type
                        binding.ivTypeIcon.setImageResource(ScanResultUtils.getBarcodeIconRes(type))
                        binding.tvDate.text = DateUtils.formatDateTime(result.timestamp)
                        (activity.binding as ScanResultBinding?)?.let {
                            it.favoriteButton.isSelected = DisplayUtils.isNonZero(result.favorite)
                        }

                        // copyText must be built before it is split for display and before the
                        // bitmap is generated, because both read it.
                        activity.copyText = activity.formatScanResult(result)
                        val (text, description) = ScanResultUtils.splitFirstTwoLines(activity.copyText)
                        val resultView = binding.tvResult
                        resultView.text = text
                        logError("ScanResult Scan result Activity=" + formatDuration(System.currentTimeMillis()))

                        // URL titles are fetched on IO only when "is_url_info" is set, which
                        // defaults to true. For URLs the description view is left unchanged here.
                        if (type == "URL") {
                            if (LogUtils.getPrefs(activity).sharedPreferences.getBoolean("is_url_info", true)) {
                                val url = resultView.text.toString()
                                activity.lifecycleScope.launch(Dispatchers.IO + activity.exceptionHandler) {
                                    BindingTitleLoader(url, binding)
                                }
                            }
                        } else {
                            val descriptionView = binding.tvDescription
                            ViewUtils.setVisibleOrGone(descriptionView, description.length > 0)
                            descriptionView.text = description
                        }

                        // A bitmap saved in the view model wins. The bitmap null checks keep the
                        // image from being set or regenerated when a bitmap already exists.
                        val savedBitmap = activity.viewModel.state.bitmap
                        val imageView = binding.ivQrCode
                        if (savedBitmap != null) {
                            if (activity.bitmap == null) {
                                activity.bitmap = savedBitmap
                                imageView.setImageBitmap(savedBitmap)
                            }
                        } else if (activity.bitmap == null) {
                            val screenWidth = DisplayUtils.getDefaultCardWidthPx(activity)
                            var screenHeight = DisplayUtils.getDefaultCardWidthPx(activity)
                            val format = result.format
                            // Non-square codes (e.g. linear barcodes) get a lower image.
                            if (!ScanResultUtils.isTwoDimensional(format)) {
                                // For example, a width of 1080 gives a height of 720 for
                                // non-square formats.
                                screenHeight = (screenHeight / 1.5f).toInt()
                            }

                            // The view is sized before generation so the bitmap and the view share
                            // the same dimensions.
                            val layoutParams = imageView.layoutParams as ViewGroup.LayoutParams
                            layoutParams.width = screenWidth
                            layoutParams.height = screenHeight
                            imageView.layoutParams = layoutParams

                            val generatedBitmap = BarcodeUtils.encodeBarcodeBitmap(screenWidth, screenHeight, activity.copyText, format)
                            activity.bitmap = generatedBitmap
                            if (generatedBitmap != null) {
                                Glide.with(activity).load(generatedBitmap).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(imageView)
                            } else {
                                // A null bitmap still leaves bitmap null, so a later call tries
                                // to generate it again.
                                activity.showToast(activity.getString(R.string.failed_to_save_binary_png_image))
                            }
                        }

                        // Auto-copy is off unless the preference is set. It fires at most once per
                        // screen, because shouldEnable is cleared before the click.
                        if (LogUtils.getPrefs(activity).sharedPreferences.getBoolean("is_enable_clipboard", false) && activity.shouldEnable) {
                            activity.shouldEnable = false
                            binding.copyButton.performClick()
                        }
                    }
                } else {
                    // Clearing the shared bitmap keeps the next scan from showing this code's
                    // image.
                    activity.viewModel.state.bitmap = null
                    activity.finish()
                }
            }
        }
    }
}
