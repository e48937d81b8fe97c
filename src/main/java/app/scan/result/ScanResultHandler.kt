/*
 * Runs the scan-result screen in one of two modes chosen by kind. With kind 0 it takes a tapped
 * menu label and runs the matching action, such as share, dial, add contact, map, calendar, SMS or
 * web search, against whichever parsed zxing results the activity holds. With any other kind it
 * takes a ScanResult, stores it and its text on the activity, rebuilds the menu, starts a
 * background title fetch for URLs, and draws or reuses the barcode image. Private extension
 * members at the end map the fields of the activity, view model and zxing results to the names the
 * handler reads. Every non-null parsed result is tried in turn, so one tap can start more than one
 * screen.
 */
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
import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import app.prefs.SettingsHolder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.zxing.client.result.AddressBookParsedResult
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
import com.syneza.qrscannerapp1.viewModels.ScanResultViewModel

/**
 * Used as a plain function value: the activity invokes it either with a menu label (kind 0) or
 * with a loaded ScanResult (any other kind).
 */
class ScanResultHandler(
    private val activity: ShowScannedQrActivity,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        // kind fixes the argument type. Kind 0 expects a String, and any other kind expects a
        // ScanResult or null. An argument of the wrong type throws ClassCastException at the cast.
        when (kind) {
            0 -> {
                val s = o as String

                // Labels are compared with localized resource strings, so matching follows the
                // current locale. Several branches also accept a second label, such as
                // R.string.url, as an alias.
                if (s.equals(activity.getString(R.string.qr_text_share))) {
                    // Share runs only while AdState.interAdEnabled is true. The flag is cleared
                    // here and set back 500 ms later on the main looper, so a second tap inside
                    // that window does nothing. The flag is shared, so the email branch below is
                    // blocked during the same window.
                    if (AdState.interAdEnabled) {
                        activity.logFirstOpenEvent("fo_result_share_press")
                        AdState.interAdEnabled = false
                        Handler(Looper.getMainLooper()).postDelayed({
                            AdState.interAdEnabled = true
                        }, 500L)
                        activity.shareText(activity.scanText)
                    }
                } else if (s.equals(activity.getString(R.string.qr_text_open_browser)) || s == activity.getString(R.string.url)) {
                    activity.openUrl(activity.scanText)
                } else if (s.equals(activity.getString(R.string.connect_to_wifi)) || s == activity.getString(R.string.wifi)) {
                    // The Wi-Fi settings screen opens only when a Wi-Fi result exists. The handler
                    // does not join the network itself, and a failure to start the settings
                    // activity is swallowed.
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
                    // Uses the same 500 ms guard on AdState.interAdEnabled as share, so rapid
                    // repeat taps start at most one compose screen per window.
                    if (AdState.interAdEnabled) {
                        AdState.interAdEnabled = false
                        Handler(Looper.getMainLooper()).postDelayed({
                            AdState.interAdEnabled = true
                        }, 500L)
                        // An email result uses its first recipient, and a missing recipient,
                        // subject or body becomes an empty string. The contact and address-book
                        // sources below are also tried, so each non-null one starts its own
                        // compose screen.
                        activity.emailResult?.let {
                            sendEmail(activity, it.tos?.firstOrNull() ?: "", it.subject ?: "", it.body ?: "")
                        }
                        activity.contactResult?.let {
                            it.emails?.firstOrNull()?.let { email -> sendEmail(activity, email, "", "") }
                        }
                        activity.addressBookResult?.let {
                            it.email?.let { email -> sendEmail(activity, email, "", "") }
                        }
                    }
                } else if (s.equals(activity.getString(R.string.qr_text_add_into_contacts)) || s == activity.getString(R.string.name)) {
                    activity.emailResult?.let {
                        IntentHelper.insertContact(
                            activity,
                            email = it.tos?.firstOrNull() ?: "",
                        )
                    }
                    activity.contactResult?.let {
                        // Up to three emails and three phones are taken by index, and each missing
                        // slot becomes empty. For example, emails [a, b] give email=a, email2=b
                        // and an empty email3.
                        val emails = it.emails ?: arrayOf()
                        val phoneNumbers = it.telephones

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
                        // Only the first telephone is used for an address-book entry. An empty
                        // array gives an empty phone.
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
                        // Latitude and longitude are joined with %2C, the percent-encoded comma.
                        // For example, 40.5 and -3.7 give 40.5%2C-3.7.
                        IntentHelper.openMapSearch(activity, "${it.first}%2C${it.second}")
                    }
                } else if (s.equals(activity.getString(R.string.call_to_phone_number))) {
                    activity.contactResult?.let {
                        // Each source dials its first number. If several results are present,
                        // several dial screens can be started.
                        it.telephones.firstOrNull()?.let { number ->
                            activity.dialNumber(number)
                        }
                    }
                    activity.addressBookResult?.let {
                        it.telephones.firstOrNull()?.let { number ->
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
                        // A missing timestamp becomes 0L and is passed on as the begin or end
                        // time. The same mapping is repeated for calendarResult below.
                        val startTimeMillis = calendarEvent.startTime?.toLong() ?: 0L
                        val endTimeMillis = calendarEvent.endTime?.toLong() ?: 0L
                        IntentHelper.addCalendarEvent(activity, title, description, eventLocation, startTimeMillis, endTimeMillis)
                    }
                    activity.calendarResult?.let { calendarEvent ->
                        val title: String? = calendarEvent.title
                        val eventLocation: String? = calendarEvent.location
                        val description: String? = calendarEvent.description
                        val startTimeMillis = calendarEvent.startTime?.toLong() ?: 0L
                        val endTimeMillis = calendarEvent.endTime?.toLong() ?: 0L
                        IntentHelper.addCalendarEvent(activity, title, description, eventLocation, startTimeMillis, endTimeMillis)
                    }
                } else if (s.equals(activity.getString(R.string.qr_text_search_web)) || s == activity.getString(R.string.product)) {
                    activity.logFirstOpenEvent("fo_result_web_press")
                    (activity.binding as ScanResultBinding?)?.let {
                        it.tvResult.text?.let { text ->
                            if (!text.isBlank()) {
                                IntentHelper.webSearch(activity, text.toString())
                            } else {
                                IntentHelper.webSearch(activity, activity.scanText)
                            }
                        }
                    }
                }
            }

            else -> {
                val result = o as ScanResult?

                if (result != null) {
                    // The result is stored on the activity before the screen is filled, so later
                    // menu actions work on this result.
                    activity.scanResult = result
                    val type = result.type
                    // The menu is rebuilt from the type and subType, which reads ScanResult.text,
                    // and then the whole list is redrawn.
                    activity.menuAdapter?.let { menus ->
                        menus.items = getQrMenus(activity, type, result.subType)
                        menus.notifyDataSetChanged()
                    }
                    (activity.binding as ScanResultBinding?)?.let { binding ->
                        binding.tvType.text = result.displayType ?: type
                        binding.ivTypeIcon.setImageResource(ScanResultUtils.getTypeIcon(type))
                        binding.tvDate.text = DateUtils.formatDateTime(result.timestamp)
                        (activity.binding as ScanResultBinding?)?.let {
                            it.favoriteButton.isSelected = DisplayUtils.isNonZero(result.favorite)
                        }

                        // scanText must be set first, because the split below and the barcode
                        // encoding both read it.
                        activity.scanText = activity.buildScanText(result)
                        // The first part of the pair goes to tvResult. The second goes to
                        // tvDescription, but only for types other than URL.
                        val (text, description) = ScanResultUtils.splitDisplayText(activity.scanText)
                        val resultView = binding.tvResult
                        resultView.text = text
                        logError("ScanResult Scan result Activity=" + formatDuration(System.currentTimeMillis()))

                        // For URLs the description view is left unchanged. When the is_url_info
                        // preference is on (default true), BindingTitleLoader fetches the page
                        // title on the IO dispatcher with the activity's exception handler. It
                        // posts the title back on the main thread and logs any failure.
                        if (type == "URL") {
                            if (activity.getPrefs().preferences.getBoolean("is_url_info", true)) {
                                // The URL is taken from the split display text, not from the full
                                // scanText.
                                val url = resultView.text.toString()
                                activity.lifecycleScope.launch(Dispatchers.IO + activity.exceptionHandler) {
                                    BindingTitleLoader(url, binding)
                                }
                            }
                        } else {
                            val descriptionView = binding.tvDescription
                            // The description view is gone when the description is empty and
                            // visible otherwise.
                            descriptionView.visible(description.length > 0)
                            descriptionView.text = description
                        }

                        val savedBitmap = activity.scanViewModel().scanData.bitmap
                        val imageView = binding.ivQrCode
                        // A bitmap kept in the view model wins over encoding a new one. In both
                        // paths an image is set only while activity.qrBitmap is still null, so
                        // later calls keep the first image.
                        if (savedBitmap != null) {
                            if (activity.qrBitmap == null) {
                                activity.qrBitmap = savedBitmap
                                imageView.setImageBitmap(savedBitmap)
                            }
                        } else if (activity.qrBitmap == null) {
                            val screenWidth = DisplayUtils.getScreenWidth(activity)
                            // The height starts equal to the screen width, which gives a square
                            // image. Non-square formats divide it by 1.5; for example, width 1080
                            // gives a 1080x720 image.
                            var screenHeight = DisplayUtils.getScreenWidth(activity)
                            val format = result.format
                            // Non-square codes (e.g. linear barcodes) get a lower image.
                            if (!ScanResultUtils.isSquareFormat(format)) {
                                screenHeight = (screenHeight / 1.5f).toInt()
                            }

                            // The view is sized to the same width and height as the bitmap about
                            // to be encoded.
                            val layoutParams = imageView.layoutParams as ViewGroup.LayoutParams
                            layoutParams.width = screenWidth
                            layoutParams.height = screenHeight
                            imageView.layoutParams = layoutParams

                            val generatedBitmap = BarcodeUtils.encodeBarcodeBitmap(screenWidth, screenHeight, activity.scanText, format)
                            // A null from the encoder leaves qrBitmap null, so the next call with
                            // a result tries to encode again.
                            activity.qrBitmap = generatedBitmap
                            if (generatedBitmap != null) {
                                // Disk and memory caches are skipped, so the image comes from this
                                // bitmap and not from an earlier load.
                                Glide.with(activity).load(generatedBitmap).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(imageView)
                            } else {
                                activity.showToast(activity.getString(R.string.failed_to_save_binary_png_image))
                            }
                        }

                        // Auto-copy needs both the is_enable_clipboard preference (default false)
                        // and the activity flag. The flag is cleared before the click, so the copy
                        // runs once by pressing the copy button as a user would.
                        if (activity.getPrefs().preferences.getBoolean("is_enable_clipboard", false) && activity.shouldAutoCopy) {
                            activity.shouldAutoCopy = false
                            binding.copyButton.performClick()
                        }
                    }
                } else {
                    // A null result means there is nothing to show, so the cached bitmap is
                    // dropped and the screen closes.
                    activity.scanViewModel().scanData.bitmap = null
                    activity.finish()
                }
            }
        }
    }

    // The insert-contact screen with the fields named; a field not given is passed empty.
    private object IntentHelper {
        /**
         * Passes the fields positionally to app.util.IntentHelper, with birthday placed before
         * website and note, and with a trailing 0.
         */
        fun insertContact(
            activity: Activity, name: String = "", organization: String = "", title: String = "",
            phone: String = "", phone2: String = "", phone3: String = "",
            email: String = "", email2: String = "", email3: String = "",
            address: String = "", website: String = "", note: String = "", birthday: String = "",
        ) = app.util.IntentHelper.`insertContact$default`(activity, name, organization, title, phone, phone2, phone3,
            email, email2, email3, address, birthday, website, note, 0)

        /**
         * These one-line wrappers let calls inside the class go through this private object, which
         * shadows the imported app.util.IntentHelper there.
         */
        fun openMapSearch(activity: Activity, url: String) = app.util.IntentHelper.openMapSearch(activity, url)
        fun openMapDirections(activity: Activity, url: String) = app.util.IntentHelper.openMapDirections(activity, url)
        fun webSearch(activity: Activity, search: String) = app.util.IntentHelper.webSearch(activity, search)
        fun addCalendarEvent(activity: Activity, title: String?, description: String?, location: String?, begin: Long, end: Long) =
            app.util.IntentHelper.addCalendarEvent(activity, title, description, location, begin, end)
    }
}

// The activity's members under the names this handler reads them by.
private var ShowScannedQrActivity.scanText: String
    get() = copyText
    set(value) { copyText = value }
/**
 * Backed by the activity's bitmap field, which the handler reads and writes as qrBitmap.
 */
private var ShowScannedQrActivity.qrBitmap: Bitmap?
    get() = bitmap
    set(value) { bitmap = value }
/**
 * Backed by shouldEnable; the auto-copy step above clears it after one use.
 */
private var ShowScannedQrActivity.shouldAutoCopy: Boolean
    get() = shouldEnable
    set(value) { shouldEnable = value }
/**
 * These getters only read the activity's fields and never write them.
 */
private val ShowScannedQrActivity.wifiResult get() = wifiConfig
/**
 * The cast throws if emailData holds a non-null value of another type; geoResult below works the
 * same way.
 */
private val ShowScannedQrActivity.emailResult get() = emailData as EmailAddressParsedResult?
private val ShowScannedQrActivity.contactResult get() = contactInfo
private val ShowScannedQrActivity.addressBookResult get() = vCardInfo
private val ShowScannedQrActivity.phoneResult get() = phoneNumber
private val ShowScannedQrActivity.geoResult get() = geoData as GeoParsedResult?
private val ShowScannedQrActivity.smsResult get() = smsInfo
private val ShowScannedQrActivity.eventResult get() = calendarInfo
/**
 * calendarResult and eventResult are both read as CalendarParsedResult fields in the
 * add-to-calendar branch.
 */
private val ShowScannedQrActivity.calendarResult get() = calendarDelegate
private fun ShowScannedQrActivity.buildScanText(result: ScanResult) = formatScanResult(result)
private fun ShowScannedQrActivity.getPrefs() = LogUtils.getPrefs(this)
private fun ShowScannedQrActivity.logFirstOpenEvent(eventName: String) = LogUtils.logFirstOpenEvent(this, eventName)
private fun ShowScannedQrActivity.shareText(text: String) = shareText(this, text)
private fun ShowScannedQrActivity.openUrl(url: String) = openUrl(this, url)
/**
 * Reads the view model's state, which holds the bitmap reused or cleared above.
 */
private val ScanResultViewModel.scanData get() = state
private val SettingsHolder.preferences get() = sharedPreferences
private fun View.visible(visible: Boolean) = ViewUtils.setVisibleOrGone(this, visible)
/**
 * The result's text serves as the subtype passed to getQrMenus.
 */
private val ScanResult.subType get() = text
private val ScanResult.displayType get() = title

// zxing's parsed fields under the names this handler reads them by.
private val AddressBookParsedResult.website get() = url
/**
 * The getters below give the zxing fields the names used in invoke.
 */
private val TelParsedResult.phone: String? get() = number
private val GeoParsedResult.first get() = latitude
private val GeoParsedResult.second get() = longitude
/**
 * Yields the first SMS number, or null when there are no numbers.
 */
private val SMSParsedResult.number get() = numbers?.firstOrNull()
private val SMSParsedResult.message: String? get() = body
private val CalendarParsedResult.title: String? get() = summary
/**
 * The start and end timestamps are exposed as Long? so that the callers can fall back to 0L.
 */
private val CalendarParsedResult.startTime: Long? get() = startTimestamp
private val CalendarParsedResult.endTime: Long? get() = endTimestamp
