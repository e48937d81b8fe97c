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
import utils.copyToClipboard
import utils.dialNumber
import utils.formatDuration
import utils.getPrefs
import utils.getQrMenus
import utils.logError
import utils.logFirstOpenEvent
import utils.openUrl
import utils.sendEmail
import utils.sendSms
import utils.shareText
import utils.showToast
import utils.visible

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
                        activity.logFirstOpenEvent("fo_result_share_press")
                        AdState.interAdEnabled = false
                        Handler(Looper.getMainLooper()).postDelayed({
                            AdState.interAdEnabled = true
                        }, 500L)
                        activity.shareText(activity.scanText)
                    }
                } else if (s.equals(activity.getString(R.string.qr_text_open_browser))) {
                    activity.openUrl(activity.scanText)
                } else if (s.equals(activity.getString(R.string.connect_to_wifi))) {
                    // Only the system Wi-Fi settings screen opens. The scanned network is not
                    // handed over.
                    if (activity.wifiResult != null) {
                        try {
                            activity.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                        } catch (e: Exception) {
                        }
                    }
                } else if (s.equals(activity.getString(R.string.copy_password))) {
                    activity.wifiResult?.let {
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
                        activity.emailResult?.let {
                            sendEmail(activity, e8.d_2.r(it.first ?: "", "\n"), it.second ?: "", it.third ?: "")
                        }
                        activity.contactResult?.let {
                            L7.k_2.m(it.emails)?.let { email -> sendEmail(activity, email, "", "") }
                        }
                        activity.addressBookResult?.let {
                            it.email?.let { email -> sendEmail(activity, email, "", "") }
                        }
                    }
                } else if (s.equals(activity.getString(R.string.qr_text_add_into_contacts))) {
                    // Each result type is checked on its own, so every non-null result starts its
                    // own insert screen.
                    activity.emailResult?.let {
                        IntentHelper.insertContact(
                            activity,
                            email = e8.d_2.r(it.first ?: "", "\n"),
                        )
                    }
                    activity.contactResult?.let {
                        val emails = it.emails
                        val phoneNumbers = it.telephones

                        // At most three emails and three phones are passed. Entries past index 2
                        // are dropped, and missing slots become "".
                        val email = if (emails.size > 0) emails[0] else ""
                        val email2 = if (1 < emails.size) emails[1] else ""
                        val email3 = if (2 < emails.size) emails[2] else ""
                        val phone = if (phoneNumbers.size > 0) phoneNumbers[0] else ""
                        val phone2 = if (1 < phoneNumbers.size) phoneNumbers[1] else ""
                        val phone3 = if (2 < phoneNumbers.size) phoneNumbers[2] else ""

                        IntentHelper.insertContact(
                            activity,
                            name = it.name ?: "",
                            organization = it.organization ?: "",
                            title = it.title ?: "",
                            phone = phone ?: "",
                            phone2 = phone2 ?: "",
                            phone3 = phone3 ?: "",
                            email = email ?: "",
                            email2 = email2 ?: "",
                            email3 = email3 ?: "",
                            address = it.address ?: "",
                            website = it.website ?: "",
                            note = it.note ?: "",
                            birthday = it.birthday ?: "",
                        )
                    }
                    activity.addressBookResult?.let {
                        // Only the first phone from an address book entry is passed on.
                        val phone = if (it.telephones.size > 0) it.telephones[0] else ""

                        IntentHelper.insertContact(
                            activity,
                            name = it.name ?: "",
                            organization = it.organization ?: "",
                            phone = phone,
                            email = it.email ?: "",
                            address = it.address ?: "",
                            website = it.website ?: "",
                            note = it.note ?: "",
                            birthday = it.birthday ?: "",
                        )
                    }
                    activity.phoneResult?.let {
                        IntentHelper.insertContact(
                            activity,
                            phone = it.phone ?: "",
                        )
                    }
                } else if (s.equals(activity.getString(R.string.open_in_map))) {
                    activity.contactResult?.let {
                        it.address?.let { address -> IntentHelper.openMapSearch(activity, address) }
                    }
                    activity.addressBookResult?.let {
                        it.address?.let { address -> IntentHelper.openMapSearch(activity, address) }
                    }
                    activity.geoResult?.let {
                        // %2C is the URL-encoded comma, so the query reads "first,second", for
                        // example 12.5%2C45.1.
                        IntentHelper.openMapSearch(activity, "${it.first}%2C${it.second}")
                    }
                } else if (s.equals(activity.getString(R.string.call_to_phone_number))) {
                    activity.contactResult?.let {
                        L7.k_2.m(it.telephones)?.let { number ->
                            activity.dialNumber(number)
                        }
                    }
                    activity.addressBookResult?.let {
                        L7.k_2.m(it.telephones)?.let { number ->
                            activity.dialNumber(number)
                        }
                    }
                    activity.phoneResult?.let {
                        it.phone?.let { number ->
                            activity.dialNumber(number)
                        }
                    }
                } else if (s.equals(activity.getString(R.string.open_in_direction))) {
                    activity.geoResult?.let {
                        IntentHelper.openMapDirections(activity, "${it.first}%2C${it.second}")
                    }
                } else if (s.equals(activity.getString(R.string.send_sms))) {
                    activity.smsResult?.let { sendSms(activity, it.number.toString(), it.message.toString()) }
                } else if (s.equals(activity.getString(R.string.add_to_calendar))) {
                    activity.eventResult?.let { calendarEvent ->
                        val title: String? = calendarEvent.title
                        val eventLocation: String? = calendarEvent.location
                        val description: String? = calendarEvent.description
                        // A missing start or end time becomes 0L, which is the epoch.
                        val startTimeMillis = calendarEvent.startTime?.toLong() ?: 0L
                        val endTimeMillis = calendarEvent.endTime?.toLong() ?: 0L
                        IntentHelper.addCalendarEvent(activity, title, eventLocation, description, startTimeMillis, endTimeMillis)
                    }
                    activity.calendarResult?.let { calendarEvent ->
                        val title: String? = calendarEvent.title
                        val eventLocation: String? = calendarEvent.location
                        val description: String? = calendarEvent.description
                        val startTimeMillis = calendarEvent.startTime?.toLong() ?: 0L
                        val endTimeMillis = calendarEvent.endTime?.toLong() ?: 0L
                        IntentHelper.addCalendarEvent(activity, title, eventLocation, description, startTimeMillis, endTimeMillis)
                    }
                } else if (s.equals(activity.getString(R.string.qr_text_search_web))) {
                    activity.logFirstOpenEvent("fo_result_web_press")
                    (activity.binding as ScanResultBinding?)?.let {
                        it.tvResult.text?.let { text ->
                            if (e8.d_2.k(text)) {
                                IntentHelper.webSearch(activity, text.toString())
                            } else {
                                IntentHelper.webSearch(activity, activity.scanText)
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
                        menus.items = getQrMenus(activity, type, result.subType)
                        menus.notifyDataSetChanged()
                    }
                    (activity.binding as ScanResultBinding?)?.let { binding ->
                        binding.tvType.text = result.displayType ?: type
                        binding.ivTypeIcon.setImageResource(ScanResultUtils.getTypeIcon(type))
                        binding.tvDate.text = DateUtils.formatDate(result.createdAt)
                        (activity.binding as ScanResultBinding?)?.let {
                            it.btnFavorite.isSelected = DisplayUtils.isFavorite(result.favorite)
                        }

                        // scanText must be built before it is split for display and before the
                        // bitmap is generated, because both read it.
                        activity.scanText = activity.buildScanText(result)
                        val (text, description) = ScanResultUtils.splitDisplayText(activity.scanText)
                        val resultView = binding.tvResult
                        resultView.text = text
                        logError("ScanResult Scan result Activity=" + formatDuration(System.currentTimeMillis()))

                        // URL titles are fetched on IO only when "is_url_info" is set, which
                        // defaults to true. For URLs the description view is left unchanged here.
                        if (type == "URL") {
                            if (activity.getPrefs().preferences.getBoolean("is_url_info", true)) {
                                val url = resultView.text.toString()
                                activity.lifecycleScope.launch(Dispatchers.IO + activity.exceptionHandler) {
                                    BindingTitleLoader(url, binding)
                                }
                            }
                        } else {
                            val descriptionView = binding.tvDescription
                            descriptionView.visible(description.length > 0)
                            descriptionView.text = description
                        }

                        // A bitmap saved in the view model wins. The qrBitmap null checks keep the
                        // image from being set or regenerated when a bitmap already exists.
                        val savedBitmap = activity.scanViewModel().scanData.bitmap
                        val imageView = binding.ivQrCode
                        if (savedBitmap != null) {
                            if (activity.qrBitmap == null) {
                                activity.qrBitmap = savedBitmap
                                imageView.setImageBitmap(savedBitmap)
                            }
                        } else if (activity.qrBitmap == null) {
                            val screenWidth = DisplayUtils.getScreenWidth(activity)
                            var screenHeight = DisplayUtils.getScreenWidth(activity)
                            val format = result.format
                            // Non-square codes (e.g. linear barcodes) get a lower image.
                            if (!ScanResultUtils.isSquareFormat(format)) {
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

                            val generatedBitmap = BarcodeUtils.createBitmap(screenWidth, screenHeight, activity.scanText, format)
                            activity.qrBitmap = generatedBitmap
                            if (generatedBitmap != null) {
                                Glide.with(activity).load(generatedBitmap).d(D1.m_2.b).n().into(imageView)
                            } else {
                                // A null bitmap still leaves qrBitmap null, so a later call tries
                                // to generate it again.
                                activity.showToast(activity.getString(R.string.failed_to_save_binary_png_image))
                            }
                        }

                        // Auto-copy is off unless the preference is set. It fires at most once per
                        // screen, because shouldAutoCopy is cleared before the click.
                        if (activity.getPrefs().preferences.getBoolean("is_enable_clipboard", false) && activity.shouldAutoCopy) {
                            activity.shouldAutoCopy = false
                            binding.btnCopy.performClick()
                        }
                    }
                } else {
                    // Clearing the shared bitmap keeps the next scan from showing this code's
                    // image.
                    activity.scanViewModel().scanData.bitmap = null
                    activity.finish()
                }
            }
        }
    }
}
