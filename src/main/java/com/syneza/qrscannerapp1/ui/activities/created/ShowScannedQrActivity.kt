package com.syneza.qrscannerapp1.ui.activities.created

import app.ui.adapters.MenuAdapter
import app.ads.AdType
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import app.navigation.support.GlobalFlags
import app.scan.callbacks.AdUpdateHandler
import app.scan.result.ActivityCallback
import app.scan.result.ExceptionLogger
import app.scan.result.ScanResultHandler
import com.syneza.qrscannerapp1.ui.base.HiltActivity
import com.syneza.qrscannerapp1.viewModels.ScanResultViewModel
import app.navigation.support.AdState
import app.scan.result.ActionDispatcher
import app.util.SharedState
import app.util.TextJoiner
import app.util.DisplayUtils.barcodeFormatName
import app.util.copyToClipboard
import app.util.LogUtils.logFirstOpenEvent as firstOpenHashMap
import app.util.ScanResultUtils.formatTimestamp
import app.util.DisplayUtils.isNonZero
import app.util.isSingleClick
import app.util.ScanResultUtils.reformatDate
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
import com.google.zxing.client.result.SMSMMSResultParser
import com.google.zxing.client.result.SMSParsedResult
import com.google.zxing.client.result.SMSTOMMSTOResultParser
import com.google.zxing.client.result.ResultParser
import com.google.zxing.client.result.SMTPResultParser
import com.google.zxing.client.result.TelParsedResult
import com.google.zxing.client.result.TelResultParser
import com.google.zxing.client.result.URIResultParser
import com.google.zxing.client.result.VCardResultParser
import com.google.zxing.client.result.VEventResultParser
import com.google.zxing.client.result.WifiParsedResult
import com.google.zxing.client.result.WifiResultParser
import kotlinx.coroutines.CoroutineExceptionHandler
import livedata.ActivityLiveData as ConnectionLiveData
import dagger.hilt.android.AndroidEntryPoint
import databinding.ScanResultBinding
import app.util2.AppUtils
import app.util2.DialogHelper
import app.util2.RemoteConfigHelper
import model.ScanResult
import app.sheets.RatingBarBottomSheetFragment
import timber.log.Timber

@AndroidEntryPoint
class ShowScannedQrActivity :
    HiltActivity<ScanResultBinding>(ScanResultBinding::inflate, 0) {

    init {
        addOnContextAvailableListener(ActivityCallback(this, 1))
    }

    val viewModel: ScanResultViewModel by viewModels()

    var copyText: String = ""
    var shouldEnable: Boolean = true
    var bitmap: Bitmap? = null
    var contactInfo: AddressBookParsedResult? = null
    var vCardInfo: AddressBookParsedResult? = null
    var phoneNumber: TelParsedResult? = null
    var emailData: EmailAddressParsedResult? = null
    var wifiConfig: WifiParsedResult? = null
    var smsInfo: SMSParsedResult? = null
    var geoData: GeoParsedResult? = null
    var calendarDelegate: CalendarParsedResult? = null
    var calendarInfo: CalendarParsedResult? = null
    var scanResult: ScanResult? = null
    var qrCodeId: Int = -1

    var menuAdapter: MenuAdapter? = null
    val exceptionHandler = ExceptionLogger(CoroutineExceptionHandler, 1)
    private var resultBottomAdType = 0

    private var scanAdInterval = 0

    private var rateUsCounter = 0

    var iapCounter = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ConnectionLiveData(this)

        resultBottomAdType = RemoteConfigHelper.getRemoteConfig().getLong("result_bottom_ad_type").toInt()
        rateUsCounter = RemoteConfigHelper.getRemoteConfig().getLong("rate_us_show_counter").toInt()
        iapCounter = RemoteConfigHelper.getRemoteConfig().getLong("show_iap_screen_counter").toInt()

        Log.d("RESULT_UPDATE", "RemoteConfig: resultBottomADType = $resultBottomAdType")
        Log.d("RESULT_UPDATE", "RemoteConfig: checkScanCountRemotely = $scanAdInterval")
        Log.d("RESULT_UPDATE", "RemoteConfig: checkRateUsCountRemotely = $rateUsCounter")

        loadRESULTBottomNativeOrBanner(resultBottomAdType)
    }

    private fun loadRESULTBottomNativeOrBanner(bottomAdViewType: Int) {
        Log.d("RESULT_UPDATE", "loadRESULTBottomNativeOrBanner: bottomAdViewType = $bottomAdViewType")
        // The observer is tied to this activity's lifecycle, so ad visibility follows connectivity
        // changes while the screen is active.
        ConnectionLiveData(this).observe(this) { isConnected ->
            AdUpdateHandler(this, bottomAdViewType, 1).invoke(isConnected)
        }
    }

    override fun initData() {
        // Read here rather than in onCreate, so the log line in onCreate prints the default of 0
        // if it runs first.
        scanAdInterval = RemoteConfigHelper.getRemoteConfig().getLong("scan_inter_ad_counter").toInt()
        binding?.let { statusBarMargin(it.header) }

        qrCodeId = intent.getIntExtra("qr_code_id", -1)

        menuAdapter = MenuAdapter(ScanResultHandler(this, 0), 1)
        binding?.resultList?.adapter = menuAdapter

        // Loading and ad counting run only for a real id; -1 is the default when the extra is
        // missing. Premium skips only the ad counting.
        viewModel.resultLiveData.observe(this, ScanResultHandler(this, 1)::invoke)
        if (qrCodeId != -1) viewModel.loadResult(qrCodeId)
        if (qrCodeId != -1 && !AppUtils.isPreferenceEnabled(this)) {
            // A failed splash ad takes precedence over the scan counter. The flag is cleared so
            // this fallback shows once, and returning skips the count for this result.
            if (AdState.splashAdFailed) {
                Log.d("RESULT_UPDATE", "Showing interstitial due to splashAdFailed")
                AdState.splashAdFailed = false
                val adPair = AdState.interAdPair
                if (adPair == null) {
                    // Clearing the count means the next threshold is measured from zero again.
                    SharedState.retryCount = 0
                    Log.d(
                        "RESULT_UPDATE",
                        "Interstitial ad object is null (mInterAdPair == null), cannot show ad"
                    )
                } else {
                    showDialogFragment { ActionDispatcher(this, 2, adPair)(it) }
                }
                return
            }
            // An interval of zero or less stops counting altogether, so the counter is left
            // untouched.
            if (scanAdInterval <= 0) {
                Log.d(
                    "RESULT_UPDATE",
                    "Ads disabled by Remote\u00a0Config (scanInterval=$scanAdInterval)"
                )
                return
            }
            SharedState.retryCount++
            Log.d(
                "RESULT_UPDATE",
                "scanAdCounter = ${SharedState.retryCount} " + " / " + " threshold = $scanAdInterval"
            )
            // The interstitial fires only when the count equals the interval exactly. For example,
            // with an interval of 3 it fires on the third qualifying result. In this method the
            // count is reset only when no ad object exists.
            if (scanAdInterval == SharedState.retryCount) {
                val adPair = AdState.interAdPair
                if (adPair == null) {
                    SharedState.retryCount = 0
                    Log.d(
                        "RESULT_UPDATE",
                        "Interstitial ad object is null (mInterAdPair == null), cannot show ad"
                    )
                } else {
                    showDialogFragment { ActionDispatcher(this, 2, adPair)(it) }
                }
            } else {
                Log.d(
                    "RESULT_UPDATE", "Threshold not matched yet, ad not triggered"
                )
            }
        }
    }

    override fun clickListener() {
        binding?.apply {
            backButton.setOnClickListener(this@ShowScannedQrActivity)
            favoriteButton.setOnClickListener(this@ShowScannedQrActivity)
            copyButton.setOnClickListener(this@ShowScannedQrActivity)
            menuButton.setOnClickListener(this@ShowScannedQrActivity)
            printButton.setOnClickListener(this@ShowScannedQrActivity)
        }
    }

    override fun initViews() {
        firstOpenHashMap(this, "fo_result_screen_shown")
    }

    override fun onClick(v: View?) {

        // Clicks that isSingleClick() rejects are dropped before any event is logged.
        if (!isSingleClick()) return

        when (v) {

            binding?.backButton -> {
                firstOpenHashMap(this, "fo_result_back_press")
                onBackPress()
            }

            binding?.menuButton -> {
                firstOpenHashMap(this, "fo_result_3dot_menu_press")
                // Both favourite arguments come from the same extra.
                showMenusBottomSheetForSingleQr(
                    viewModel,
                    false,
                    scanResult = scanResult,
                    resetData = intent.getBooleanExtra("isFavourite_qr", false),
                    shouldGoBack = intent.getBooleanExtra("isFavourite_qr", false)
                )
            }

            binding?.copyButton -> {
                firstOpenHashMap(this, "fo_result_copy_press")
                copyToClipboard(copyText)
            }

            binding?.favoriteButton -> {
                firstOpenHashMap(this, "fo_result_favorite_press")

                scanResult?.let {
                    // Favorite is stored as 0 or 1, and any non-zero value reads as favourited.
                    it.favorite = if (it.favorite == 0) 1 else 0
                    binding?.favoriteButton?.isSelected = isNonZero(it.favorite)
                    // favoriteTime is set only when marking as a favorite. Unmarking keeps the old
                    // time.
                    if (isNonZero(it.favorite)) it.favoriteTime = System.currentTimeMillis()
                    showStatusToast(this, isNonZero(it.favorite))
                    // The result is saved only after the flag, button state and timestamp have all
                    // been updated.
                    viewModel.saveResult(it)
                }
            }

            binding?.printButton -> {
                firstOpenHashMap(this, "fo_result_print_press")
                // saveBitmap uses the context captured in attachBaseContext; if that context is
                // null, nothing is saved.
                bitmap?.let { bmp ->
                    attachedContext?.saveBitmap(bmp)
                }


            }
        }
    }

    override fun onBackPress() {

        // When GlobalFlags.enabled is true, a back press does nothing here.
        if (!GlobalFlags.enabled) {
            if (AdState.bannerEnabled) {
                SharedState.maxRetries++
                if (rateUsCounter == SharedState.maxRetries) {
                    SharedState.maxRetries = 0
                    AdState.bannerEnabled = false
                    DialogHelper.showDialog(
                        RatingBarBottomSheetFragment(), supportFragmentManager, "Rate Sheet"
                    )
                } else {
                    // The pending result is cleared before finishing on every exit path.
                    viewModel.repository.pendingResult = null
                    finish()
                }
            } else {
                // When the flag is off, this press only turns it back on and leaves without
                // counting, so the counting above starts on a later visit.
                AdState.bannerEnabled = true
                viewModel.repository.pendingResult = null
                finish()
            }
        }
    }

    private var attachedContext: Context? = null

    override fun attachBaseContext(newBase: Context) {
        // Kept for the print action, which saves through the base context rather than the
        // activity.
        attachedContext = newBase
        super.attachBaseContext(newBase)

    }

    override fun onResume() {
        super.onResume()
        // The request is cleared only when an ad object exists, so it stays pending across resumes
        // until one is available.
        if (AdState.adPending) {
            AdState.interAdPair?.let { adPair ->
                AdState.adPending = false
                adPair.showAd(
                    this@ShowScannedQrActivity,
                    from = "ShowCreatedQr",
                    onlyShow = true,
                    actionCallback = {},
                    onShow = { hideDialogFragment() },
                    onFailed = {},
                    ADUnit = AdType.SCAN_INTER_AD
                )
                // The dialog is hidden right after showAd is called and again when the ad is
                // dismissed.
                hideDialogFragment()
            }
        }
    }

    // zxing's parsers read a decoded Result, so the stored text is handed over as one.
    private fun raw(text: String, format: BarcodeFormat = BarcodeFormat.QR_CODE) = Result(text, null, null, format)

    // Codabar values carry an A-D start and stop character; returns the value between them.
    private fun stripGuardChars(rawData: String): String? {
        val guardChars = charArrayOf('A', 'B', 'C', 'D')
        // At least three characters are required so one remains. "A123B" gives "123"; "AB" or
        // "A12X" gives null.
        if (rawData.length >= 3 && rawData.first() in guardChars && rawData.last() in guardChars) {
            return rawData.drop(1).dropLast(1)
        }
        return null
    }

    /**
     * Builds the text shown and copied for a result and fills the matching parsed field as a side
     * effect. Each inner return exits the whole function with the first joined text. If every
     * parser fails, the raw content is used. Any exception is reported and yields an empty string.
     */
    fun formatScanResult(scanResult: ScanResult): String {
        return try {
            when (scanResult.type) {
                "Contact" -> {
                    // Parsers are tried in order: contact, then vCard, then BizCard. The field set
                    // in each block stays set even when joining returns null and the next parser
                    // runs, so more than one parsed field can be non-null.
                    VCardResultParser().parse(raw(scanResult.text))?.let {
                        contactInfo = it
                        TextJoiner.join(
                            arrayOf(
                                it.names?.joinToString("\n"),
                                it.org,
                                it.phoneNumbers?.joinToString("\n"),
                                it.emails?.joinToString("\n"),
                                it.title,
                                reformatDate(it.birthday),
                                it.urLs?.joinToString("\n")
                            )
                        )?.let { return it }
                    }
                    AddressBookDoCoMoResultParser().parse(raw(scanResult.text))?.let {
                        vCardInfo = it
                        TextJoiner.join(
                            arrayOf(
                                it.names?.joinToString("\n"),
                                it.org,
                                it.phoneNumbers?.joinToString("\n"),
                                it.emails?.joinToString("\n"),
                                it.addresses?.joinToString("\n"),
                                reformatDate(it.birthday),
                                it.urLs?.joinToString("\n")
                            )
                        )?.let { return it }
                    }
                    BizcardResultParser().parse(raw(scanResult.text))?.let {
                        contactInfo = it
                        TextJoiner.join(
                            arrayOf(
                                it.names?.joinToString("\n"),
                                it.org,
                                it.phoneNumbers?.joinToString("\n"),
                                it.emails?.joinToString("\n")
                            )
                        )?.let { return it }
                    }
                    scanResult.text
                }

                "Calendar" -> {
                    VEventResultParser().parse(raw(scanResult.text))?.let {
                        calendarDelegate = it
                        TextJoiner.join(
                            arrayOf(
                                it.summary,
                                formatTimestamp(
                                    it.startTimestamp.toString(), AppUtils.getSystemLocale()
                                ),
                                formatTimestamp(it.endTimestamp.toString(), AppUtils.getSystemLocale()),
                                it.location,
                                it.description
                            )
                        )?.let { return it }
                    }
                    VEventResultParser().parse(raw(scanResult.text))?.let {
                        calendarInfo = it

                        TextJoiner.join(
                            arrayOf(
                                it.summary,
                                it.location,
                                formatTimestamp(it.startTimestamp.toString(), AppUtils.getSystemLocale()),
                                formatTimestamp(it.endTimestamp.toString(), AppUtils.getSystemLocale()),
                                it.description,
                                it.organizer
                            )
                        )?.let { return it }
                    }
                    scanResult.text.toString()
                }

                "Wifi" -> {
                    WifiResultParser().parse(raw(scanResult.text))?.let {
                        wifiConfig = it
                        (if (it.isHidden) {
                            "Network Name: ${it.ssid}\nType: ${it.networkEncryption}\nPassword: ${it.password}\nHidden"
                        } else {
                            "Network Name: ${it.ssid}\nType: ${it.networkEncryption}\nPassword: ${it.password}"
                        }).let { return it }
                    }
                    scanResult.text
                }

                "Phone" -> {
                    TelResultParser().parse(raw(scanResult.text))?.let {
                        phoneNumber = it
                        // Only the number is shown. The parsed object is kept in phoneNumber.
                        return it.number.toString()
                    }
                    scanResult.text
                }

                "SMS" -> {
                    SMSMMSResultParser().parse(raw(scanResult.text))?.let {
                        smsInfo = it
                        TextJoiner.join(
                            arrayOf(
                                it.numbers?.joinToString("\n"), it.body
                            )
                        )?.let { return it }
                    }
                    SMSTOMMSTOResultParser().parse(raw(scanResult.text))?.let {
                        smsInfo = it
                        TextJoiner.join(arrayOf(it.numbers?.joinToString("\n"), it.body))?.let {
                            return it
                        }
                    }
                    scanResult.text
                }

                "URL" -> {
                    URIResultParser().parse(raw(scanResult.text))?.let {
                        return it.uri.toString()
                    }
                    scanResult.text
                }

                "Geo" -> {
                    GeoResultParser().parse(raw(scanResult.text))?.let {
                        geoData = it
                        "${it.latitude} , ${it.longitude}".let { return it }
                    }
                    scanResult.text
                }

                "Product" -> scanResult.text

                "ISBN" -> {
                    // The ISBN parse is attempted only for this one format. Any other format shows
                    // raw content even when the type is ISBN.
                    if (scanResult.format == barcodeFormatName(32)) {
                        ISBNResultParser().parse(raw(scanResult.text, BarcodeFormat.EAN_13))?.let {
                            return it.isbn.toString()
                        }
                    }
                    scanResult.text
                }

                "Email" -> {
                    EmailAddressResultParser().parse(raw(scanResult.text))?.let {
                        emailData = it
                        TextJoiner.join(
                            arrayOf(
                                it.tos?.joinToString("\n"), it.subject, it.body
                            )
                        )?.let { return it }
                    }
                    EmailDoCoMoResultParser().parse(raw(scanResult.text))?.let {
                        emailData = it
                        TextJoiner.join(
                            arrayOf(
                                it.tos?.joinToString("\n"), it.subject, it.body
                            )
                        )?.let { return it }
                    }
                    SMTPResultParser().parse(raw(scanResult.text))?.let {
                        emailData = it
                        TextJoiner.join(
                            arrayOf(
                                it.tos?.joinToString("\n"), it.subject, it.body
                            )
                        )?.let { return it }
                    }
                    scanResult.text
                }

                else -> {
                    // The first condition that matches wins, even when its parser then fails: a
                    // BIZCARD: value whose parse fails shows raw content and no later detector is
                    // tried. The two prefix checks use normalized content and so come before the
                    // looser detectors.
                    when {
                        scanResult.normalizedText().startsWith("BIZCARD:") -> {
                            BizcardResultParser().parse(raw(scanResult.text))?.let {
                                contactInfo = it
                                TextJoiner.join(
                                    arrayOf(
                                        it.names?.joinToString("\n"),
                                        it.org,
                                        it.phoneNumbers?.joinToString("\n"),
                                        it.emails?.joinToString("\n")
                                    )
                                )?.let { return it }
                            }
                            scanResult.text
                        }

                        scanResult.normalizedText().startsWith("BEGIN:VCARD") -> {
                            VCardResultParser().parse(raw(scanResult.text))?.let {
                                contactInfo = it
                                TextJoiner.join(
                                    arrayOf(
                                        it.names?.joinToString("\n"),
                                        it.org,
                                        it.phoneNumbers?.joinToString("\n"),
                                        it.emails?.joinToString("\n"),
                                        it.title,
                                        reformatDate(it.birthday),
                                        it.urLs?.joinToString("\n")
                                    )
                                )?.let { return it }
                            }
                            scanResult.text
                        }

                        AddressBookDoCoMoResultParser().parse(raw(scanResult.text)) != null -> {
                            AddressBookDoCoMoResultParser().parse(raw(scanResult.text))?.let {
                                vCardInfo = it
                                TextJoiner.join(
                                    arrayOf(
                                        it.names?.joinToString("\n"),
                                        it.org,
                                        it.phoneNumbers?.joinToString("\n"),
                                        it.emails?.joinToString("\n"),
                                        it.addresses?.joinToString("\n"),
                                        reformatDate(it.birthday),
                                        it.urLs?.joinToString("\n")
                                    )
                                )?.let { return it }
                            }
                            scanResult.text
                        }

                        TelResultParser().parse(raw(scanResult.text)) != null -> {
                            TelResultParser().parse(raw(scanResult.text))?.let {
                                phoneNumber = it
                                return it.number.toString()
                            }
                            scanResult.text
                        }

                        scanResult.format == barcodeFormatName(32) -> {
                            ISBNResultParser().parse(raw(scanResult.text, BarcodeFormat.EAN_13))?.let {
                                return it.isbn.toString()
                            }
                            scanResult.text
                        }

                        // If stripping returns null (wrong length or no guard characters), the raw
                        // content is shown unchanged.
                        scanResult.format == barcodeFormatName(8) -> stripGuardChars(scanResult.text)
                            ?: scanResult.text

                        // From the URL check on, fallbacks and tests use normalizedText() instead
                        // of the raw content.
                        URIResultParser().parse(raw(scanResult.text)) != null -> {
                            URIResultParser().parse(raw(scanResult.text))?.let {
                                return it.uri.toString()
                            }
                            scanResult.normalizedText()
                        }

                        SMSMMSResultParser().parse(raw(scanResult.normalizedText())) != null -> {
                            SMSMMSResultParser().parse(raw(scanResult.normalizedText()))?.let {
                                smsInfo = it
                                TextJoiner.join(
                                    arrayOf(
                                        it.numbers?.joinToString("\n"), it.body
                                    )
                                )?.let { return it }
                            }
                            scanResult.normalizedText()
                        }

                        SMSTOMMSTOResultParser().parse(raw(scanResult.normalizedText())) != null -> {
                            SMSTOMMSTOResultParser().parse(raw(scanResult.normalizedText()))?.let {
                                smsInfo = it
                                TextJoiner.join(arrayOf(it.numbers?.joinToString("\n"), it.body))
                                    ?.let { return it }
                            }
                            scanResult.normalizedText()
                        }

                        ResultParser.parseResult(raw(scanResult.normalizedText())) is EmailAddressParsedResult -> {
                            EmailAddressResultParser().parse(raw(scanResult.normalizedText()))?.let {
                                emailData = it
                                TextJoiner.join(arrayOf(it.tos?.joinToString("\n"), it.subject, it.body))?.let { return it }
                            }

                            EmailDoCoMoResultParser().parse(raw(scanResult.normalizedText()))?.let {
                                emailData = it
                                TextJoiner.join(arrayOf(it.tos?.joinToString("\n"), it.subject, it.body))?.let { return it }
                            }

                            SMTPResultParser().parse(raw(scanResult.normalizedText()))?.let {
                                emailData = it
                                TextJoiner.join(
                                    arrayOf(
                                        it.tos?.joinToString("\n"), it.subject, it.body
                                    )
                                )?.let { return it }
                            }
                            scanResult.normalizedText()
                        }

                        else -> scanResult.normalizedText()
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            ""
        }
    }


}
