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
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.google.zxing.client.result.AddressBookDoCoMoResultParser
import com.google.zxing.client.result.AddressBookParsedResult
import com.google.zxing.client.result.BizcardResultParser
import com.google.zxing.client.result.CalendarParsedResult
import com.google.zxing.client.result.EmailAddressParsedResult
import com.google.zxing.client.result.EmailAddressResultParser
import com.google.zxing.client.result.EmailDoCoMoResultParser
import com.google.zxing.client.result.GeoParsedResult
import com.google.zxing.client.result.GeoResultParser
import com.google.zxing.client.result.ISBNResultParser
import com.google.zxing.client.result.ResultParser
import com.google.zxing.client.result.SMSMMSResultParser
import com.google.zxing.client.result.SMSParsedResult
import com.google.zxing.client.result.SMSTOMMSTOResultParser
import com.google.zxing.client.result.SMTPResultParser
import com.google.zxing.client.result.TelParsedResult
import com.google.zxing.client.result.TelResultParser
import com.google.zxing.client.result.URIResultParser
import com.google.zxing.client.result.VCardResultParser
import com.google.zxing.client.result.VEventResultParser
import com.google.zxing.client.result.WifiParsedResult
import com.google.zxing.client.result.WifiResultParser
import com.syneza.qrscannerapp1.ui.base.HiltActivity
import com.syneza.qrscannerapp1.viewModels.ScanResultViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.syneza.qrscannerapp1.databinding.ActivityScanViaShareBinding as ActivityShowOpenQrBinding
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.ScanResult
import livedata.ActivityLiveData as InterNetKiller
import timber.log.Timber
import app.util.DateUtils
import app.util.TextJoiner

@AndroidEntryPoint
class ShowOpenQrActivity : HiltActivity<ActivityShowOpenQrBinding>(ActivityShowOpenQrBinding::inflate, 0) {
    init {
        addOnContextAvailableListener(ActivityCallback(this, 0))
    }

    var printBitmap: Bitmap? = null
    var contactInfo: AddressBookParsedResult? = null
    var vCardInfo: AddressBookParsedResult? = null
    var phoneInfo: TelParsedResult? = null
    var emailInfo: EmailAddressParsedResult? = null
    var wifiConfig: WifiParsedResult? = null
    var smsInfo: SMSParsedResult? = null
    var geoInfo: GeoParsedResult? = null
    var calendarViewModelDelegate: CalendarParsedResult? = null
    var calendarEventInfo: CalendarParsedResult? = null

    private var baseContext: Context? = null
    var scanResult: ScanResult? = null

    val viewModels by viewModels<ScanResultViewModel>()
    var copyText: String = ""
    var autoCopyPending: Boolean = true

    private var isAllowRedirection: Boolean = true
    val navigation = CoroutineExceptionHandler { _, _ -> }
    var oldPosition = -1
    var adapter: SubResultAdapter? = null

    /**
     * Keeps the context given to the activity; printing uses it instead of the activity.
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

    override fun clickListener() {
        binding?.apply {
            // The activity itself handles these clicks in onClick.
            ivBack.setOnClickListener(this@ShowOpenQrActivity)
            ivHeart.setOnClickListener(this@ShowOpenQrActivity)
            tvBtnCopyText.setOnClickListener(this@ShowOpenQrActivity)
            ivMoreOptions.setOnClickListener(this@ShowOpenQrActivity)
            ivPrint.setOnClickListener(this@ShowOpenQrActivity)
        }
    }

    override fun initData() {
        binding?.apply {
            statusBarMargin(toolbar)
        }

        // Reading the delegate forces the ViewModel to be created before handleIntent uses it.
        viewModels
        handleIntent(intent)

        adapter = SubResultAdapter(ShowOpenQrHandler(this, 1))

        binding?.apply {
            rvSubResults.adapter = adapter
        }

        // Each new navigation list sets isAllowRedirection back to true.
        viewModels.navigationItems.observe(this) {
            isAllowRedirection = true
            adapter?.setList(it)
        }
        viewModels.resultLiveData.observe(this, ShowOpenQrHandler(this, 2)::invoke)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A false emission clears isAllowRedirection; it stays false until navigationItems emits
        // again.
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
     * A new share into an already running instance is handled the same way as the first one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        when {
            // Shared images arrive as an EXTRA_STREAM Uri; API 33 added the typed
            // getParcelableExtra, older releases only have the deprecated untyped overload.
            intent.type?.startsWith("image/") == true -> {
                val imageUri: Uri? = if (Build.VERSION.SDK_INT >= 33) {
                    intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra(Intent.EXTRA_STREAM)
                }
                // Only exceptions thrown while building the request are caught here; the result of
                // the load is delivered to the target below.
                try {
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

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            intent.type == "text/plain" -> {
                // Shared text is saved as a QR_CODE scan of type "Text" whatever its content, with
                // the current time as its timestamp.
                intent.getStringExtra(Intent.EXTRA_TEXT)?.let { sharedText ->
                    // Handle the case where text is shared, e.g., save or process it
                    if (!isDuplicateEnabled()) {
                        viewModels.performSearch(sharedText.toString())

                    }

                    val scan = ScanResult(
                        text = sharedText,
                        timestamp = System.currentTimeMillis(),
                        format = "QR_CODE",
                        type = "Text"
                    )
                    // The save runs on the IO dispatcher, inside lifecycleScope.
                    lifecycleScope.launch(Dispatchers.IO) {
                        openQrIdLoader(this@ShowOpenQrActivity, scan)
                    }
                }
            }
        }
    }

    /**
     * Turns a scan into display text and, as a side effect, stores the parsed model in the
     * matching field (contactInfo, smsInfo, emailInfo and so on). The declared type is tried
     * first; an unknown type falls through to detection by content. Whenever a parser returns null
     * the raw text is shown instead. Any exception is logged and yields an empty string, not the
     * raw text.
     */
    fun resolveResultText(scan: ScanResult): String {
        return try {
            when (scan.type) {
                "Contact" -> {
                    val contactInfo = VCardResultParser().parse(raw(scan.text))
                    if (contactInfo != null) {
                        this@ShowOpenQrActivity.contactInfo = contactInfo
                        return TextJoiner.join(
                            arrayOf(
                                contactInfo.names?.joinToString("\n"), contactInfo.title, contactInfo.org, contactInfo.addresses?.joinToString("\n"),
                                contactInfo.phoneNumbers?.joinToString("\n"),
                                contactInfo.emails?.joinToString("\n"), contactInfo.urLs?.joinToString("\n"),
                                ScanResultUtils.reformatDate(contactInfo.birthday),
                                contactInfo.note
                            )
                        )

                    }

                    val vCardInfo = AddressBookDoCoMoResultParser().parse(raw(scan.text))
                    if (vCardInfo != null) {
                        this@ShowOpenQrActivity.vCardInfo = vCardInfo
                        return TextJoiner.join(
                            arrayOf(
                                vCardInfo.names?.joinToString("\n"), vCardInfo.org, vCardInfo.title,
                                vCardInfo.phoneNumbers?.joinToString("\n"), vCardInfo.emails?.joinToString("\n"), vCardInfo.urLs?.joinToString("\n"),
                                ScanResultUtils.reformatDate(vCardInfo.birthday), vCardInfo.note
                            )
                        )

                    }

                    val businessVcardInfo = BizcardResultParser().parse(raw(scan.text))
                    if (businessVcardInfo != null) {
                        this@ShowOpenQrActivity.contactInfo = businessVcardInfo
                        return TextJoiner.join(
                            arrayOf(
                                businessVcardInfo.names?.joinToString("\n"), businessVcardInfo.title, businessVcardInfo.org,
                                businessVcardInfo.addresses?.joinToString("\n"), businessVcardInfo.phoneNumbers?.joinToString("\n"),
                                businessVcardInfo.emails?.joinToString("\n")
                            )
                        )

                    }
                    return scan.text
                }

                "Calendar" -> {
                    // The event is parsed twice. The two store into different fields, and both
                    // format the start and end with DateUtils.formatDateTime.
                    val calendarInfo = VEventResultParser().parse(raw(scan.text))
                    if (calendarInfo != null) {
                        this@ShowOpenQrActivity.calendarViewModelDelegate = calendarInfo
                        return TextJoiner.join(
                            arrayOf(
                                calendarInfo.summary, DateUtils.formatDateTime(calendarInfo.startTimestamp),
                                DateUtils.formatDateTime(calendarInfo.endTimestamp),
                                calendarInfo.location, calendarInfo.description
                            )
                        )

                    }

                    val eventInfo = VEventResultParser().parse(raw(scan.text))
                    if (eventInfo != null) {
                        this@ShowOpenQrActivity.calendarEventInfo = eventInfo
                        return TextJoiner.join(
                            arrayOf(
                                eventInfo.summary, eventInfo.description, DateUtils.formatDateTime(eventInfo.startTimestamp),
                                DateUtils.formatDateTime(eventInfo.endTimestamp),
                                eventInfo.location, eventInfo.organizer
                            )
                        )

                    }
                    return scan.text.toString()
                }

                "Geo" -> {
                    val geoInfo = GeoResultParser().parse(raw(scan.text))
                    if (geoInfo != null) {
                        this@ShowOpenQrActivity.geoInfo = geoInfo
                        // The pair is shown with " , " between the parts, e.g. "40.7 , -74.0".
                        return "${geoInfo.latitude} , ${geoInfo.longitude}"

                    }
                    return scan.text
                }

                "SMS" -> {
                    // The SMS form is tried before SMSTO; both store into smsInfo.
                    val smsInfo = SMSMMSResultParser().parse(raw(scan.text))
                    if (smsInfo != null) {
                        this@ShowOpenQrActivity.smsInfo = smsInfo
                        return TextJoiner.join(arrayOf(smsInfo.numbers?.joinToString("\n"), smsInfo.body))

                    }

                    val smsInfo2 = SMSTOMMSTOResultParser().parse(raw(scan.text))
                    if (smsInfo2 != null) {
                        this@ShowOpenQrActivity.smsInfo = smsInfo2
                        return TextJoiner.join(arrayOf(smsInfo2.numbers?.joinToString("\n"), smsInfo2.body))

                    }
                    return scan.text
                }

                "URL" -> {
                    val urlInfo = URIResultParser().parse(raw(scan.text))
                    return if (urlInfo != null) urlInfo.uri.toString() else scan.text

                }

                "ISBN" -> {
                    // The ISBN parser is used only when the format matches
                    // barcodeFormatName(32); any other format shows the raw text.
                    if (scan.format == DisplayUtils.barcodeFormatName(32)) {
                        val isbnInfo = ISBNResultParser().parse(raw(scan.text, BarcodeFormat.EAN_13))
                        return if (isbnInfo != null) isbnInfo.isbn.toString() else scan.text

                    }
                    else {
                        return scan.text

                    }
                }

                "Wifi" -> {
                    val wifiInfo = WifiResultParser().parse(raw(scan.text))
                    if (wifiInfo != null) {
                        this@ShowOpenQrActivity.wifiConfig = wifiInfo
                        // A null isHidden is treated as not hidden.
                        return if (wifiInfo.isHidden) {
                            "Network Name: ${wifiInfo.ssid}\nType: ${wifiInfo.networkEncryption}\nPassword: ${wifiInfo.password}\nHidden"

                        } else {
                            "Network Name: ${wifiInfo.ssid}\nType: ${wifiInfo.networkEncryption}\nPassword: ${wifiInfo.password}"

                        }
                    }

                    else {
                        return scan.text

                    }
                }

                "Email" -> {
                    // mailto is tried first, then MATMSG, then SMTP. Each stores into emailInfo and
                    // shows the addresses, subject and body joined.
                    val emailInfo = EmailAddressResultParser().parse(raw(scan.text))
                    if (emailInfo != null) {
                        this@ShowOpenQrActivity.emailInfo = emailInfo
                        return TextJoiner.join(arrayOf(emailInfo.tos?.joinToString("\n"), emailInfo.subject, emailInfo.body))

                    }

                    val emailInfo2 = EmailDoCoMoResultParser().parse(raw(scan.text))
                    if (emailInfo2 != null) {
                        this@ShowOpenQrActivity.emailInfo = emailInfo2
                        return TextJoiner.join(arrayOf(emailInfo2.tos?.joinToString("\n"), emailInfo2.subject, emailInfo2.body))

                    }

                    val emailInfo3 = SMTPResultParser().parse(raw(scan.text))
                    if (emailInfo3 != null) {
                        this@ShowOpenQrActivity.emailInfo = emailInfo3
                        return TextJoiner.join(arrayOf(emailInfo3.tos?.joinToString("\n"), emailInfo3.subject, emailInfo3.body))

                    }
                    return scan.text
                }

                "Phone" -> {
                    val phoneInfo = TelResultParser().parse(raw(scan.text))
                    if (phoneInfo != null) {
                        this@ShowOpenQrActivity.phoneInfo = phoneInfo
                        return phoneInfo.number.toString()

                    }
                    return scan.text
                }

                "Product" -> {
                    return scan.text.toString()
                }

                else -> {}
            }
            when {
                scan.normalizedText().startsWith("BIZCARD:") -> {
                    val businessVcardInfo = BizcardResultParser().parse(raw(scan.text))
                    if (businessVcardInfo != null) {
                        this@ShowOpenQrActivity.contactInfo = businessVcardInfo
                        return TextJoiner.join(
                            arrayOf(
                                businessVcardInfo.names?.joinToString("\n"),
                                businessVcardInfo.title,
                                businessVcardInfo.org,
                                businessVcardInfo.addresses?.joinToString("\n"),
                                businessVcardInfo.phoneNumbers?.joinToString("\n"),
                                businessVcardInfo.emails?.joinToString("\n")
                            )
                        )
                    }
                    return scan.text
                }

                scan.normalizedText().startsWith("BEGIN:VCARD") -> {
                    val contactInfo = VCardResultParser().parse(raw(scan.text))
                    if (contactInfo != null) {
                        this@ShowOpenQrActivity.contactInfo = contactInfo
                        return TextJoiner.join(
                            arrayOf(
                                contactInfo.names?.joinToString("\n"), contactInfo.title, contactInfo.org,
                                contactInfo.addresses?.joinToString("\n"), contactInfo.phoneNumbers?.joinToString("\n"),
                                contactInfo.emails?.joinToString("\n"),
                                contactInfo.urLs?.joinToString("\n"), ScanResultUtils.reformatDate(contactInfo.birthday), contactInfo.note
                            )
                        )
                    }
                    return scan.text
                }

                (AddressBookDoCoMoResultParser().parse(raw(scan.text)) != null) -> {
                    val vCardInfo = AddressBookDoCoMoResultParser().parse(raw(scan.text))
                    if (vCardInfo != null) {
                        this@ShowOpenQrActivity.vCardInfo = vCardInfo
                        return TextJoiner.join(
                            arrayOf(
                                vCardInfo.names?.joinToString("\n"), vCardInfo.org, vCardInfo.title,
                                vCardInfo.phoneNumbers?.joinToString("\n"), vCardInfo.emails?.joinToString("\n"), vCardInfo.urLs?.joinToString("\n"),
                                ScanResultUtils.reformatDate(vCardInfo.birthday), vCardInfo.note
                            )
                        )
                    }
                    return scan.text
                }

                (TelResultParser().parse(raw(scan.text)) != null) -> {
                    val phoneInfo = TelResultParser().parse(raw(scan.text))
                    if (phoneInfo != null) {
                        this@ShowOpenQrActivity.phoneInfo = phoneInfo
                        return phoneInfo.number.toString()
                    }
                    return scan.text
                }

                (scan.format == DisplayUtils.barcodeFormatName(32)) -> {
                    val isbnInfo = ISBNResultParser().parse(raw(scan.text, BarcodeFormat.EAN_13))
                    return if (isbnInfo != null) isbnInfo.isbn.toString() else scan.text
                }

                (scan.format == DisplayUtils.barcodeFormatName(8)) -> {
                    val rawData = scan.text
                    // Codabar data is wrapped in A-D start/stop characters
                    val guardChars = charArrayOf('A', 'B', 'C', 'D')
                    if (rawData.length >= 3 && rawData.first() in guardChars && rawData.last() in guardChars) {
                        return rawData.drop(1).dropLast(1)
                    }
                    return scan.text
                }

                (URIResultParser().parse(raw(scan.text)) != null) -> {
                    val urlInfo = URIResultParser().parse(raw(scan.text))
                    return if (urlInfo != null) urlInfo.uri.toString() else scan.text

                }

                (SMSMMSResultParser().parse(raw(scan.text)) != null) -> {
                    val smsInfo = SMSMMSResultParser().parse(raw(scan.text))
                    if (smsInfo != null) {
                        this@ShowOpenQrActivity.smsInfo = smsInfo
                        return TextJoiner.join(arrayOf(smsInfo.numbers?.joinToString("\n"), smsInfo.body))

                    }
                    return scan.text
                }

                (SMSTOMMSTOResultParser().parse(raw(scan.text)) != null) -> {
                    val smsInfo2 = SMSTOMMSTOResultParser().parse(raw(scan.text))
                    if (smsInfo2 != null) {
                        this@ShowOpenQrActivity.smsInfo = smsInfo2
                        return TextJoiner.join(arrayOf(smsInfo2.numbers?.joinToString("\n"), smsInfo2.body))

                    }
                    return scan.text
                }

                (ResultParser.parseResult(raw(scan.text)) is EmailAddressParsedResult) -> {
                    val emailInfo = EmailAddressResultParser().parse(raw(scan.text))
                    if (emailInfo != null) {
                        this@ShowOpenQrActivity.emailInfo = emailInfo
                        return TextJoiner.join(arrayOf(emailInfo.tos?.joinToString("\n"), emailInfo.subject, emailInfo.body))

                    }

                    val emailInfo2 = EmailDoCoMoResultParser().parse(raw(scan.text))
                    if (emailInfo2 != null) {
                        this@ShowOpenQrActivity.emailInfo = emailInfo2
                        return TextJoiner.join(arrayOf(emailInfo2.tos?.joinToString("\n"), emailInfo2.subject, emailInfo2.body))

                    }

                    val emailInfo3 = SMTPResultParser().parse(raw(scan.text))
                    if (emailInfo3 != null) {
                        this@ShowOpenQrActivity.emailInfo = emailInfo3
                        return TextJoiner.join(arrayOf(emailInfo3.tos?.joinToString("\n"), emailInfo3.subject, emailInfo3.body))

                    }
                    return scan.text
                }

                else -> {
                    return scan.text
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            ""
        }
    }

    override fun onClick(view: View?) {
        // Clicks that isSingleClick rejects are dropped before any analytics event
        // is logged.
        if (!isSingleClick()) return

        binding?.apply {
            // Each branch compares the clicked view with a bound view by equality; unknown views
            // do nothing.
            when (view) {
                ivBack -> {
                    LogUtils.logFirstOpenEvent(this@ShowOpenQrActivity, "fo_result_back_press")
                    finish()
                }

                ivMoreOptions -> {
                    LogUtils.logFirstOpenEvent(this@ShowOpenQrActivity, "fo_result_3dot_menu_press")

                    showMenusBottomSheetForSingleQr(
                        viewModels,
                        false,
                        scanResult = scanResult,
                        resetData = intent.getBooleanExtra("isFavourite_qr",false),
                        shouldGoBack = intent.getBooleanExtra("isFavourite_qr",false),
                    )
                }

                tvBtnCopyText -> {
                    LogUtils.logFirstOpenEvent(this@ShowOpenQrActivity, "fo_result_copy_press")
                    this@ShowOpenQrActivity.copyToClipboard(copyText)
                }

                ivHeart -> {
                    LogUtils.logFirstOpenEvent(this@ShowOpenQrActivity, "fo_result_favorite_press")
                    // Nothing happens while scanResult is null. The value 0 becomes 1 and any
                    // other value becomes 0.
                    scanResult?.let {
                        it.favorite = if (it.favorite == 0) {
                            1
                        } else {
                            0
                        }
                        binding?.ivHeart?.isSelected = DisplayUtils.isNonZero(it.favorite)
                        // favouriteTime is stamped only when marking as favourite; removing it
                        // keeps the previous time.
                        if (DisplayUtils.isNonZero(it.favorite)) {
                            scanResult?.favoriteTime = System.currentTimeMillis()
                        }
                        showStatusToast(
                            this@ShowOpenQrActivity,
                            DisplayUtils.isNonZero(it.favorite)
                        )
                        // The toggled scan is persisted through the ViewModel after the icon and
                        // toast have updated.
                        viewModels.updateAdd(it)
                    }
                }

                ivPrint -> {
                    LogUtils.logFirstOpenEvent(this@ShowOpenQrActivity, "fo_result_print_press")
                    // Printing is silently skipped until printBitmap has been assigned and while
                    // baseContext is null.
                    printBitmap?.let { bmp ->
                        baseContext?.let { context ->
                            context.saveBitmap(
                                bmp
                            )
                        }
                    }
                }
            }
        }
    }
    // zxing's parsers read a decoded Result, so the stored text is handed over as one.
    private fun raw(text: String, format: BarcodeFormat = BarcodeFormat.QR_CODE) = Result(text, null, null, format)

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
