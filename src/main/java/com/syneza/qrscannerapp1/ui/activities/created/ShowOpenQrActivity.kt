/*
 * Shows what was shared into the app and lets the user copy, favourite, print or open a menu on
 * it. A shared image is decoded by Glide into a bitmap and handed to ImageLoadTarget. Shared plain
 * text becomes a Text scan, which may be searched through the view model and is saved off the main
 * thread via openQrIdLoader. resolveResultText turns a scan into display text, first by its
 * declared type and then by its content, and stores the parsed zxing result in a per-type field
 * that the ShowOpenQrHandler instances read through public getters.
 */
package com.syneza.qrscannerapp1.ui.activities.created

import adapters.SubResultAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.scan.callbacks.ImageLoadTarget
import app.scan.result.ActivityCallback
import app.scan.result.ShowOpenQrHandler
import app.scan.result.openQrIdLoader
import app.util.DisplayUtils
import app.util.LogUtils
import app.util.ScanResultUtils
import app.util.copyToClipboard
import app.util.isDuplicateEnabled
import app.util.isSingleClick
import app.util.saveBitmap
import app.util.showStatusToast
import com.google.zxing.client.result.EmailAddressParsedResult
import com.google.zxing.client.result.EmailAddressResultParser
import com.google.zxing.client.result.EmailDoCoMoResultParser
import com.google.zxing.client.result.GeoParsedResult
import com.google.zxing.client.result.ISBNParsedResult
import com.google.zxing.client.result.ResultParser
import com.google.zxing.client.result.URIParsedResult
import com.syneza.qrscannerapp1.ui.base.HiltActivity as BaseActivity
import com.syneza.qrscannerapp1.viewModels.ScanResultViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.syneza.qrscannerapp1.databinding.ActivityScanViaShareBinding as ActivityShowOpenQrBinding
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.zxing.client.result.CalendarParsedResult as CalendarEntry
import com.google.zxing.client.result.CalendarParsedResult as CalendarEvent
import com.google.zxing.client.result.AddressBookParsedResult as Contact
import com.google.zxing.client.result.TelParsedResult as Phone
import model.ScanResult as QrScan
import com.google.zxing.client.result.SMSParsedResult as Sms
import com.google.zxing.client.result.AddressBookParsedResult as VCard
import com.google.zxing.client.result.WifiParsedResult as WifiConfig
import livedata.ActivityLiveData as InterNetKiller
import com.google.zxing.client.result.ParsedResult as ParsedFields
import bizcard.BizCardParser
import parser.QrParser
import parser.raw
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.util.TextJoiner
import app.util.WifiParser

/**
 * Result screen for shared content. handleIntent runs from initData and again from onNewIntent.
 * ShowOpenQrHandler instances, each built with its own number, consume the connectivity,
 * navigation and result live data. Clicks are routed through the single onClick.
 */
@AndroidEntryPoint
class ShowOpenQrActivity : BaseActivity<ActivityShowOpenQrBinding>(ActivityShowOpenQrBinding::inflate) {
    /**
     * The listener fires once the activity's context becomes available, which ComponentActivity
     * signals during onCreate, so ActivityCallback runs before initViews and initData can rely on
     * it.
     */
    init {
        addOnContextAvailableListener(ActivityCallback(this, 0))
    }

    /**
     * Set only through the qrBitmap setter, so every read checks isInitialized first; until then
     * printing does nothing and qrBitmap reports null.
     */
    private lateinit var printBitmap: Bitmap
    /**
     * Each parsed-result field is written only when the matching parser in resolveResultText
     * succeeds and is never cleared, so a later scan that parses as another type leaves earlier
     * values in place.
     */
    private var contactInfo: Contact? = null
    private var vCardInfo: VCard? = null
    private var phoneInfo: Phone? = null
    private var emailInfo: ParsedFields? = null
    private var wifiConfig: WifiConfig? = null
    private var smsInfo: Sms? = null
    private var geoInfo: ParsedFields? = null
    /**
     * Both calendar fields share zxing's CalendarParsedResult type. This one is filled by
     * QrParser.parseCalendarEvent and the next by QrParser.parseCalendarEntry, which is tried only
     * when the first returns null.
     */
    private var calendarViewModelDelegate: CalendarEvent? = null
    private var calendarEventInfo: CalendarEntry? = null

    /**
     * Holds the context passed to attachBaseContext; it stays null until that callback runs, and
     * the print action skips work while it is null.
     */
    private var baseContext: Context? = null
    var scanResult: QrScan? = null

    /**
     * Lazily created by the viewModels delegate on first access, scoped to this activity.
     */
    val viewModels by viewModels<ScanResultViewModel>()
    /**
     * Text the copy button puts on the clipboard. It starts empty and changes only through the
     * qrText setter, so copying before a result arrives copies an empty string.
     */
    private var copyText: String = ""
    var autoCopyPending: Boolean = true

    /**
     * Set to true whenever navigation items arrive and set to false when the connectivity live
     * data emits false.
     */
    private var isAllowRedirection: Boolean = true
    /**
     * Exception handler that ignores what it receives; it is exposed to other code through
     * coroutineHandler.
     */
    private val navigation = CoroutineExceptionHandler { _, _ -> }
    /**
     * Starts at -1, a value that is never a list index; it is read and written only through
     * lastIndex.
     */
    private var oldPosition = -1
    private var adapter: SubResultAdapter? = null

    // The members under the names the result handler and the save helpers read them by.
    var qrBitmap: Bitmap?
        get() = if (::printBitmap.isInitialized) printBitmap else null
        set(value) { if (value != null) printBitmap = value }
    var qrText: String
        get() = copyText
        set(value) { copyText = value }
    var lastIndex: Int
        get() = oldPosition
        set(value) { oldPosition = value }
    val wifiData get() = wifiConfig
    /**
     * The cast holds because every assignment to emailInfo in resolveResultText stores a value
     * that the EmailAddressParsedResult-only extensions first, second and third are called on.
     */
    val emailData get() = emailInfo as EmailAddressParsedResult?
    val contactData get() = contactInfo
    val vCardData get() = vCardInfo
    val smsData get() = phoneInfo
    val messageData get() = smsInfo
    /**
     * Same reasoning as emailData: geoInfo is assigned only where GeoParsedResult.first and second
     * are read from it.
     */
    val locationData get() = geoInfo as GeoParsedResult?
    val calendarEvent get() = calendarViewModelDelegate
    val eventData get() = calendarEventInfo
    val coroutineHandler get() = navigation
    val actionsAdapter get() = adapter
    fun getViewModel() = viewModels
    /**
     * Calling this also refreshes whichever parsed-result field matches the scan, as a side effect
     * of resolveResultText.
     */
    fun buildQrText(scan: QrScan) = resolveResultText(scan)

    /**
     * The context is kept before the super call so it is available as soon as the activity is
     * attached.
     */
    override fun attachBaseContext(newBase: Context) {
        baseContext = newBase
        super.attachBaseContext(newBase)
    }

    override fun initViews() {
        LogUtils.logFirstOpenEvent(this, "fo_result_screen_shown")
    }

    override fun onBackPress() {
        finish()
    }

    /**
     * The activity itself is the listener for all five views, and onClick tells them apart by view
     * identity.
     */
    override fun clickListener() {
        binding?.apply {
            ivBack.setOnClickListener(this@ShowOpenQrActivity)
            ivHeart.setOnClickListener(this@ShowOpenQrActivity)
            tvBtnCopyText.setOnClickListener(this@ShowOpenQrActivity)
            ivMoreOptions.setOnClickListener(this@ShowOpenQrActivity)
            ivPrint.setOnClickListener(this@ShowOpenQrActivity)
        }
    }

    /**
     * handleIntent runs before the adapter and the observers are set up, so anything it posts to
     * the view model is delivered once observing begins, as LiveData replays its latest value to
     * new observers.
     */
    override fun initData() {
        binding?.apply {
            statusBarMargin(toolbar)
        }

        // Reading the delegated property forces the lazy view model to be created before
        // handleIntent uses it.
        viewModels
        handleIntent(intent)

        // The handler built with 1 serves as the adapter's callback.
        adapter = SubResultAdapter(ShowOpenQrHandler(this, 1))

        binding?.apply {
            rvSubResults.adapter = adapter
        }

        // A new navigation list re-enables redirection and replaces the adapter's items.
        viewModels.navigationItems.observe(this) {
            isAllowRedirection = true
            adapter?.setList(it)
        }
        // The bound reference creates one ShowOpenQrHandler with 2 at registration, and that same
        // instance receives every later result.
        viewModels.resultLiveData.observe(this, ShowOpenQrHandler(this, 2)::invoke)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every value emitted is first passed to a handler built with 0. A false value then clears
        // isAllowRedirection; a true value leaves the flag as it is.
        InterNetKiller(this@ShowOpenQrActivity).observe(
            this
        ) {
            ShowOpenQrHandler(this@ShowOpenQrActivity, 0).invoke(it)
            if (!it) {
                if (isAllowRedirection) {
                    isAllowRedirection = false
                }
            }
        }
    }

    /**
     * The new intent is processed, but setIntent is not called, so the extras that onClick reads
     * still come from the intent that started the activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        when {
            intent.type?.startsWith("image/") == true -> {
                // From API 33 the typed getParcelableExtra overload is used, and older releases
                // fall back to the untyped call.
                val imageUri: Uri? = if (Build.VERSION.SDK_INT >= 33) {
                    intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra(Intent.EXTRA_STREAM)
                }
                // Only exceptions thrown while building the request land here; Glide reports
                // decode and load failures to the target asynchronously.
                try {
                    // CENTER_OUTSIDE with a 1080x1080 override scales by the larger of the two
                    // ratios. A 4000x3000 image gives max(1080/4000, 1080/3000) = 0.36, so it is
                    // decoded at about 1440x1080.
                    Glide.with(this)
                        .asBitmap()
                        .load(imageUri)
                        .apply(
                            RequestOptions().override(1080, 1080).downsample(
                                DownsampleStrategy.CENTER_OUTSIDE)
                        )
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                // The decoder reads the bitmap; its result is saved and shown.
                                ImageLoadTarget(this@ShowOpenQrActivity, 1).onResourceReady(resource, transition)
                            }

                            // The target draws into no view, so there is nothing to detach when
                            // Glide clears the request.
                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            intent.type == "text/plain" -> {
                // A text/plain intent without EXTRA_TEXT is ignored.
                intent.getStringExtra(Intent.EXTRA_TEXT)?.let { sharedText ->
                    // Handle the case where text is shared, e.g., save or process it
                    if (!ContextUtils.isSearchDisabled(this)) {
                        viewModels.performSearch(sharedText.toString())

                    }

                    // Shared text is always recorded as a QR_CODE scan of type Text, stamped with
                    // the current time.
                    val scan = QrScan(
                        text = sharedText,
                        timestamp = System.currentTimeMillis(),
                        format = "QR_CODE",
                        type = "Text"
                    )
                    // The save runs on Dispatchers.IO, inside lifecycleScope.
                    lifecycleScope.launch(Dispatchers.IO) {
                        processAndSaveQrCodeOpenQr(scan, this@ShowOpenQrActivity)
                    }
                }
            }
        }
    }

    /**
     * The declared type is tried first. Each typed branch returns either parsed text or the raw
     * text, and only unknown types fall through to the content checks below. Any exception is
     * logged and the raw text is returned.
     */
    private fun resolveResultText(scan: QrScan): String {
        return try {
            // Every branch ends with an explicit return, so the value of the try expression is
            // used only by the catch.
            when (scan.type) {
                "Contact" -> {
                    // For a Contact, the vCard, MeCard and BIZCARD parsers are tried in that
                    // order, and the first non-null result wins and is stored.
                    val contactInfo = QrParser.parseVCard(scan.text)
                    if (contactInfo != null) {
                        this@ShowOpenQrActivity.contactInfo = contactInfo
                        return TextJoiner.join(
                            arrayOf(
                                contactInfo.name, contactInfo.title, contactInfo.organization, contactInfo.address,
                                StringUtils.joinLines(contactInfo.phones),
                                StringUtils.joinLines(contactInfo.emails), contactInfo.website,
                                DateUtils.formatDate(contactInfo.birthday),
                                contactInfo.note
                            )
                        )

                    }

                    // A MeCard is stored in vCardInfo, unlike vCard and BIZCARD results, which
                    // both go to contactInfo.
                    val vCardInfo = QrParser.parseMeCard(scan.text)
                    if (vCardInfo != null) {
                        this@ShowOpenQrActivity.vCardInfo = vCardInfo
                        return TextJoiner.join(
                            arrayOf(
                                vCardInfo.name, vCardInfo.organization, vCardInfo.title,
                                StringUtils.joinLines(vCardInfo.phones), vCardInfo.email, vCardInfo.website,
                                DateUtils.formatDate(vCardInfo.birthday), vCardInfo.note
                            )
                        )

                    }

                    val businessVcardInfo = BizCardParser.parse(scan.text)
                    if (businessVcardInfo != null) {
                        this@ShowOpenQrActivity.contactInfo = businessVcardInfo
                        return TextJoiner.join(
                            arrayOf(
                                businessVcardInfo.name, businessVcardInfo.title, businessVcardInfo.organization,
                                businessVcardInfo.address, StringUtils.joinLines(businessVcardInfo.phones),
                                StringUtils.joinLines(businessVcardInfo.emails)
                            )
                        )

                    }
                    // No parser matched, so the scan text is shown as is.
                    return scan.text
                }

                "Calendar" -> {
                    // QrParser.parseCalendarEvent is tried before QrParser.parseCalendarEntry, and
                    // each stores into its own field. Both start and end times use the same
                    // display pattern.
                    val calendarInfo = QrParser.parseCalendarEvent(
                        scan.text
                    )
                    if (calendarInfo != null) {
                        this@ShowOpenQrActivity.calendarViewModelDelegate = calendarInfo
                        return TextJoiner.join(
                            arrayOf(
                                calendarInfo.summary, DateUtils.formatDateTime(
                                    calendarInfo.startTime,
                                    DateFormats.displayPattern()
                                ),
                                DateUtils.formatDateTime(calendarInfo.endTime, DateFormats.displayPattern()),
                                calendarInfo.location, calendarInfo.description
                            )
                        )

                    }

                    val eventInfo = QrParser.parseCalendarEntry(scan.text)
                    if (eventInfo != null) {
                        this@ShowOpenQrActivity.calendarEventInfo = eventInfo
                        return TextJoiner.join(
                            arrayOf(
                                eventInfo.title, eventInfo.description, DateUtils.formatDateTime(
                                    eventInfo.startTime,
                                    DateFormats.displayPattern()
                                ),
                                DateUtils.formatDateTime(eventInfo.endTime, DateFormats.displayPattern()),
                                eventInfo.location, eventInfo.organizer
                            )
                        )

                    }
                    return scan.text.toString()
                }

                "Geo" -> {
                    val geoInfo = QrParser.parseGeo(scan.text)
                    if (geoInfo != null) {
                        this@ShowOpenQrActivity.geoInfo = geoInfo
                        // A latitude of 48.85 and longitude of 2.35 display as "48.85 , 2.35".
                        return "${geoInfo.first} , ${geoInfo.second}"

                    }
                    return scan.text
                }

                "SMS" -> {
                    // parseSms is tried before parseSmsTo, and both results land in smsInfo.
                    val smsInfo = QrParser.parseSms(
                        scan.text
                    )
                    if (smsInfo != null) {
                        this@ShowOpenQrActivity.smsInfo = smsInfo
                        return TextJoiner.join(arrayOf(smsInfo.number, smsInfo.message))

                    }

                    val smsInfo2 = QrParser.parseSmsTo(scan.text)
                    if (smsInfo2 != null) {
                        this@ShowOpenQrActivity.smsInfo = smsInfo2
                        return TextJoiner.join(arrayOf(smsInfo2.number, smsInfo2.message))

                    }
                    return scan.text
                }

                "URL" -> {
                    val urlInfo = QrParser.parseUrl(scan.text)
                    // A null parse falls back to the raw text.
                    return if (urlInfo != null) urlInfo.url.toString() else scan.text

                }

                "ISBN" -> {
                    // The ISBN is parsed only when the format name matches formatName(32);
                    // otherwise the raw text is shown.
                    if (scan.format == ScanUtils.formatName(32)) {
                        val isbnInfo = QrParser.parseIsbn(scan.text)
                        return if (isbnInfo != null) isbnInfo.number.toString() else scan.text

                    }
                    else {
                        return scan.text

                    }
                }

                "Wifi" -> {
                    val wifiInfo = WifiParser.parse(scan.text)
                    if (wifiInfo != null) {
                        this@ShowOpenQrActivity.wifiConfig = wifiInfo
                        // An SSID of Home, type WPA and password pw gives "Network Name:
                        // Home\nType: WPA\nPassword: pw", and a hidden network gets a fourth line,
                        // "Hidden".
                        return if (wifiInfo.isHidden == true) {
                            "Network Name: ${wifiInfo.ssid}\nType: ${wifiInfo.securityType}\nPassword: ${wifiInfo.password}\nHidden"

                        } else {
                            "Network Name: ${wifiInfo.ssid}\nType: ${wifiInfo.securityType}\nPassword: ${wifiInfo.password}"

                        }
                    }

                    else {
                        return scan.text

                    }
                }

                "Email" -> {
                    // zxing's EmailAddressResultParser handles mailto: and bare addresses,
                    // EmailDoCoMoResultParser handles MATMSG:, and QrParser.parseEmail is the last
                    // resort. The first non-null result is kept.
                    val emailInfo = MailtoParser.parse(
                        scan.text
                    )
                    if (emailInfo != null) {
                        this@ShowOpenQrActivity.emailInfo = emailInfo
                        return TextJoiner.join(arrayOf(emailInfo.first, emailInfo.second, emailInfo.third))

                    }

                    val emailInfo2 = EmailParser.parse(scan.text)
                    if (emailInfo2 != null) {
                        this@ShowOpenQrActivity.emailInfo = emailInfo2
                        return TextJoiner.join(arrayOf(emailInfo2.first, emailInfo2.second, emailInfo2.third))

                    }

                    val emailInfo3 = QrParser.parseEmail(scan.text)
                    if (emailInfo3 != null) {
                        this@ShowOpenQrActivity.emailInfo = emailInfo3
                        return TextJoiner.join(arrayOf(emailInfo3.first, emailInfo3.second, emailInfo3.third))

                    }
                    return scan.text
                }

                "Phone" -> {
                    val phoneInfo = QrParser.parsePhone(
                        scan.text
                    )
                    if (phoneInfo != null) {
                        this@ShowOpenQrActivity.phoneInfo = phoneInfo
                        return phoneInfo.number.toString()

                    }
                    return scan.text
                }

                "Product" -> {
                    // Product scans are shown exactly as stored.
                    return scan.text.toString()
                }

                else -> {}
            }
            when {
                // Checks run in this order and the first match wins. Trimming lets leading
                // whitespace pass, but the prefix match is case-sensitive, so "  BIZCARD:..."
                // matches and "bizcard:..." does not.
                StringUtils.normalize(scan.text).startsWith("BIZCARD:") -> {
                    val businessVcardInfo = BizCardParser.parse(scan.text)
                    if (businessVcardInfo != null) {
                        this@ShowOpenQrActivity.contactInfo = businessVcardInfo
                        return TextJoiner.join(
                            arrayOf(
                                businessVcardInfo.name,
                                businessVcardInfo.title,
                                businessVcardInfo.organization,
                                businessVcardInfo.address,
                                StringUtils.joinLines(businessVcardInfo.phones),
                                StringUtils.joinLines(businessVcardInfo.emails)
                            )
                        )
                    }
                    return scan.text
                }

                StringUtils.normalize(scan.text).startsWith("BEGIN:VCARD") -> {
                    val contactInfo = QrParser.parseVCard(scan.text)
                    if (contactInfo != null) {
                        this@ShowOpenQrActivity.contactInfo = contactInfo
                        return TextJoiner.join(
                            arrayOf(
                                contactInfo.name, contactInfo.title, contactInfo.organization,
                                contactInfo.address, StringUtils.joinLines(contactInfo.phones),
                                StringUtils.joinLines(contactInfo.emails),
                                contactInfo.website, DateUtils.formatDate(contactInfo.birthday), contactInfo.note
                            )
                        )
                    }
                    return scan.text
                }

                (QrParser.isMeCard(scan.text)) -> {
                    val vCardInfo = QrParser.parseMeCard(scan.text)
                    if (vCardInfo != null) {
                        this@ShowOpenQrActivity.vCardInfo = vCardInfo
                        return TextJoiner.join(
                            arrayOf(
                                vCardInfo.name, vCardInfo.organization, vCardInfo.title,
                                StringUtils.joinLines(vCardInfo.phones), vCardInfo.email, vCardInfo.website,
                                DateUtils.formatDate(vCardInfo.birthday), vCardInfo.note
                            )
                        )
                    }
                    return scan.text
                }

                (QrParser.isPhone(scan.text)) -> {
                    val phoneInfo = QrParser.parsePhone(
                        scan.text
                    )
                    if (phoneInfo != null) {
                        this@ShowOpenQrActivity.phoneInfo = phoneInfo
                        return phoneInfo.number.toString()
                    }
                    return scan.text
                }

                (scan.format == ScanUtils.formatName(32)) -> {
                    val isbnInfo = QrParser.parseIsbn(
                        scan.text
                    )
                    return if (isbnInfo != null) isbnInfo.number.toString() else scan.text
                }

                (scan.format == ScanUtils.formatName(8)) -> {
                    val rawData = scan.text
                    // Codabar data is wrapped in A-D start/stop characters
                    val guardChars = charArrayOf('A', 'B', 'C', 'D')
                    // A length of at least 3 keeps at least one data character. "A1234B" becomes
                    // "1234", while "AB" is returned unchanged.
                    if (rawData.length >= 3 && rawData.first() in guardChars && rawData.last() in guardChars) {
                        return rawData.drop(1).dropLast(1)
                    }
                    return scan.text
                }

                (QrParser.isUrl(scan.text)) -> {
                    val urlInfo = QrParser.parseUrl(scan.text)
                    return if (urlInfo != null) urlInfo.url.toString() else scan.text

                }

                (QrParser.isSms(scan.text)) -> {
                    val smsInfo = QrParser.parseSms(scan.text)
                    if (smsInfo != null) {
                        this@ShowOpenQrActivity.smsInfo = smsInfo
                        return TextJoiner.join(arrayOf(smsInfo.number, smsInfo.message))

                    }
                    return scan.text
                }

                (QrParser.isSmsTo(scan.text)) -> {
                    val smsInfo2 = QrParser.parseSmsTo(scan.text)
                    if (smsInfo2 != null) {
                        this@ShowOpenQrActivity.smsInfo = smsInfo2
                        return TextJoiner.join(arrayOf(smsInfo2.number, smsInfo2.message))

                    }
                    return scan.text
                }

                (EmailParser.isEmail(scan.text)) -> {
                    val emailInfo = MailtoParser.parse(
                        scan.text
                    )
                    if (emailInfo != null) {
                        this@ShowOpenQrActivity.emailInfo = emailInfo
                        return TextJoiner.join(arrayOf(emailInfo.first, emailInfo.second, emailInfo.third))

                    }

                    val emailInfo2 = EmailParser.parse(scan.text)
                    if (emailInfo2 != null) {
                        this@ShowOpenQrActivity.emailInfo = emailInfo2
                        return TextJoiner.join(arrayOf(emailInfo2.first, emailInfo2.second, emailInfo2.third))

                    }

                    val emailInfo3 = QrParser.parseEmail(scan.text)
                    if (emailInfo3 != null) {
                        this@ShowOpenQrActivity.emailInfo = emailInfo3
                        return TextJoiner.join(arrayOf(emailInfo3.first, emailInfo3.second, emailInfo3.third))

                    }
                    return scan.text
                }

                else -> {
                    return scan.text
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            scan.text
        }
    }

    override fun onClick(view: View?) {
        // Clicks rejected by the single-click check return before any event is logged.
        if (!ContextUtils.isClickAllowed(this)) return

        binding?.apply {
            when (view) {
                ivBack -> {
                    LogUtils.logFirstOpenEvent(this@ShowOpenQrActivity, "fo_result_back_press")
                    finish()
                }

                ivMoreOptions -> {
                    LogUtils.logFirstOpenEvent(this@ShowOpenQrActivity, "fo_result_3dot_menu_press")

                    // resetData and shouldGoBack both come from the same isFavourite_qr extra,
                    // defaulting to false.
                    showMenusBottomSheetForSingleQr(
                        viewModels,
                        false,
                        scanResult = scanResult,
                        resetData = intent.getBooleanExtra("isFavourite_qr",false),
                        shouldGoBack = intent.getBooleanExtra("isFavourite_qr",false),
                    )
                }

                // Copies copyText, which reflects only what was last assigned through qrText.
                tvBtnCopyText -> {
                    LogUtils.logFirstOpenEvent(this@ShowOpenQrActivity, "fo_result_copy_press")
                    ContextUtils.copyToClipboard(this@ShowOpenQrActivity, copyText)
                }

                ivHeart -> {
                    LogUtils.logFirstOpenEvent(this@ShowOpenQrActivity, "fo_result_favorite_press")
                    scanResult?.let {
                        // Toggles between 0 and 1, and any non-zero value turns into 0. A value of
                        // 0 becomes 1 and stamps favouriteTime, while a value of 1 becomes 0 and
                        // leaves the old time in place.
                        it.favourite = if (it.favourite == 0) {
                            1
                        } else {
                            0
                        }
                        // The heart's selected state follows isNonZero on the new value.
                        binding?.ivHeart?.isSelected = ScanUtils.isFavourite(it.favourite)
                        if (ScanUtils.isFavourite(it.favourite)) {
                            scanResult?.favouriteTime = System.currentTimeMillis()
                        }
                        ContextUtils.showFavouriteToast(
                            this@ShowOpenQrActivity,
                            ScanUtils.isFavourite(it.favourite)
                        )
                        // The changed scan is passed to the view model whether it was favourited
                        // or unfavourited; nothing happens when scanResult is null.
                        viewModels.updateAdd(it)
                    }
                }

                ivPrint -> {
                    LogUtils.logFirstOpenEvent(this@ShowOpenQrActivity, "fo_result_print_press")
                    // Runs only if a bitmap has been stored and attachBaseContext has run, and it
                    // hands the bitmap to printImage, which calls saveBitmap.
                    if (::printBitmap.isInitialized) {
                        baseContext?.let { context ->
                            ContextUtils.printImage(
                                context,
                                printBitmap
                            )
                        }
                    }
                }
            }
        }
    }
    /**
     * Suspends for as long as openQrIdLoader runs; it is called from the IO coroutine in
     * handleIntent.
     */
    private suspend fun processAndSaveQrCodeOpenQr(scan: QrScan, activity: ShowOpenQrActivity) = openQrIdLoader(activity, scan)

    // The helpers under the names this screen calls them by.
    private object ContextUtils {
        // Returns whatever isDuplicateEnabled reports for the context, and handleIntent skips the
        // search when it is true.
        fun isSearchDisabled(context: Context) = context.isDuplicateEnabled()
        fun isClickAllowed(context: Context) = context.isSingleClick()
        fun copyToClipboard(context: Context, text: String) = context.copyToClipboard(text)
        fun showFavouriteToast(context: Context, isFavourite: Boolean) = showStatusToast(context, isFavourite)
        // Passes the bitmap to the saveBitmap extension.
        fun printImage(context: Context, bitmap: Bitmap) = context.saveBitmap(bitmap)
    }

    private object ScanUtils {
        fun formatName(format: Int) = DisplayUtils.barcodeFormatName(format)
        /**
         * A favourite of 1 gives true and 0 gives false.
         */
        fun isFavourite(favourite: Int) = DisplayUtils.isNonZero(favourite)
    }

    private object StringUtils {
        /**
         * Only surrounding whitespace is removed; case is untouched.
         */
        fun normalize(text: String) = text.trim()
        /**
         * A null array gives null, and ["1", "2"] gives "1\n2".
         */
        fun joinLines(lines: Array<String>?) = lines?.joinToString("\n")
    }

    private object DateFormats {
        /**
         * A month abbreviation, a two-digit day, a four-digit year and a 12-hour time with an
         * AM/PM marker.
         */
        fun displayPattern() = "MMM dd, yyyy hh:mm a"
    }

    private object DateUtils {
        fun formatDate(date: String?) = ScanResultUtils.reformatDate(date)
        /**
         * Interprets the value as epoch milliseconds and formats it in the device's default locale
         * and time zone.
         */
        fun formatDateTime(time: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))
    }

    private object MailtoParser {
        fun parse(text: String) = EmailAddressResultParser().parse(raw(text))
    }

    private object EmailParser {
        fun parse(text: String) = EmailDoCoMoResultParser().parse(raw(text))
        /**
         * zxing's ResultParser.parseResult returns the first parser's match, so this is true only
         * when that match is an email result.
         */
        fun isEmail(text: String) = ResultParser.parseResult(raw(text)) is EmailAddressParsedResult
    }

    companion object {
        const val DEFAULT_POSITION = 0
        const val DEFAULT_VALUE = 0
    }
}

/**
 * Maps the favourite spelling used on this screen onto the scan's favorite property.
 */
private var QrScan.favourite: Int
    get() = favorite
    set(value) { favorite = value }
private var QrScan.favouriteTime: Long
    get() = favoriteTime
    set(value) { favoriteTime = value }

// zxing's parsed fields under the names this screen reads them by; lists are joined by lines.
private val Contact.name get() = names?.joinToString("\n")
/**
 * Contact and VCard both alias AddressBookParsedResult, so each of these extensions serves the
 * vCard, MeCard and BIZCARD branches alike.
 */
private val Contact.organization: String? get() = org
private val Contact.address get() = addresses?.joinToString("\n")
/**
 * Kept as an array so that StringUtils.joinLines joins it, giving null for a null array.
 */
private val Contact.phones: Array<String>? get() = phoneNumbers
/**
 * Used by the MeCard branch; several addresses end up one per line.
 */
private val Contact.email get() = emails?.joinToString("\n")
private val Contact.website get() = urLs?.joinToString("\n")
/**
 * zxing timestamps are epoch milliseconds, which DateUtils.formatDateTime expects.
 */
private val CalendarEvent.startTime get() = startTimestamp
private val CalendarEvent.endTime get() = endTimestamp
private val CalendarEntry.title: String? get() = summary
/**
 * first and second feed the "latitude , longitude" text built in the Geo branch.
 */
private val GeoParsedResult.first get() = latitude
private val GeoParsedResult.second get() = longitude
private val Sms.number get() = numbers?.joinToString("\n")
private val Sms.message: String? get() = body
private val URIParsedResult.url: String? get() = uri
private val ISBNParsedResult.number: String? get() = isbn
private val WifiConfig.securityType: String? get() = networkEncryption
/**
 * Recipients are joined one per line, while subject and body pass through unchanged.
 */
private val EmailAddressParsedResult.first get() = tos?.joinToString("\n")
private val EmailAddressParsedResult.second: String? get() = subject
private val EmailAddressParsedResult.third: String? get() = body
