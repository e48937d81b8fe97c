package com.syneza.qrscannerapp1.ui.activities.created

import app.ui.adapters.MenuAdapter
import adtypes.AdPlacement
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import appstate.AppLanguage
import app.navigation.support.GlobalFlags
import bizcard.BizCardParser
import calendar.CalendarEventInfo
import com.syneza.qrscannerapp1.ui.base.BaseActivity
import com.syneza.qrscannerapp1.viewModels.ScanResultViewModel
import common.AdState
import app.util.SharedState
import app.util.TextJoiner
import app.util.WifiParser
import common.barcodeFormatName
import common.copyToClipboard
import common.firstOpenHashMap
import common.formatTimestamp
import common.isNonZero
import common.isSingleClick
import common.reformatDate
import common.saveBitmap
import common.showStatusToast
import connectivity.ConnectionLiveData
import contact.ContactInfo
import dagger.hilt.android.AndroidEntryPoint
import databinding.ScanResultBinding
import event.CalendarData
import app.util2.AppUtils
import app.util2.DialogHelper
import app.util2.RemoteConfigHelper
import model.ScanResult
import parser.EmailParser
import parser.QrResultParser
import parser.TextParser
import parser.TwoFieldData
import phone.PhoneNumber
import reporting.ErrorReporter
import app.sheets.RatingBarBottomSheetFragment
import sms.SmsInfo
import text.StringUtils
import vcard.VCardInfo
import wifi.WifiConfig

@AndroidEntryPoint
class ShowScannedQrActivity :
    BaseActivity<ScanResultBinding>(ScanResultBinding::inflate) {

    private val viewModel: ScanResultViewModel by viewModels()

    var copyText: String = ""
    var shouldEnable: Boolean = true
    var bitmap: Bitmap? = null
    var contactInfo: ContactInfo? = null
    var vCardInfo: VCardInfo? = null
    var phoneNumber: PhoneNumber? = null
    var emailData: TwoFieldData? = null
    var wifiConfig: WifiConfig? = null
    var smsInfo: SmsInfo? = null
    var geoData: TwoFieldData? = null
    var calendarDelegate: CalendarData? = null
    var calendarInfo: CalendarEventInfo? = null
    var scanResult: ScanResult? = null
    var qrCodeId: Int = -1

    private var menuAdapter: MenuAdapter? = null
    private var resultBottomAdType = 0

    private var scanAdInterval = 0

    private var rateUsCounter = 0

    private var iapCounter = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ConnectionLiveData(this)

        resultBottomAdType = RemoteConfigHelper.getRemoteConfig().d("result_bottom_ad_type").toInt()
        rateUsCounter = RemoteConfigHelper.getRemoteConfig().d("rate_us_show_counter").toInt()
        iapCounter = RemoteConfigHelper.getRemoteConfig().d("show_iap_screen_counter").toInt()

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
            showBottomNativeOrBanner(isConnected, bottomAdViewType)
        }
    }

    override fun initData() {
        // Read here rather than in onCreate, so the log line in onCreate prints the default of 0
        // if it runs first.
        scanAdInterval = RemoteConfigHelper.getRemoteConfig().d("scan_inter_ad_counter").toInt()
        binding?.let { statusBarMargin(it.header) }

        qrCodeId = intent.getIntExtra("qr_code_id", -1)

        menuAdapter = MenuAdapter(MenuItemClickHandler(this), 1)
        binding?.resultList?.adapter = menuAdapter

        // Loading and ad counting run only for a real id; -1 is the default when the extra is
        // missing.
        if (qrCodeId != -1 && !AppUtils.isPreferenceEnabled(this)) {
            viewModel.loadResult(qrCodeId)
            // A failed splash ad takes precedence over the scan counter. The flag is cleared so
            // this fallback shows once, and returning skips the count for this result.
            if (AdState.splashAdFailed) {
                Log.d("RESULT_UPDATE", "Showing interstitial due to splashAdFailed")
                AdState.splashAdFailed = false
                val adPair = AppLanguage.interAdPair
                if (adPair == null) {
                    // Clearing the count means the next threshold is measured from zero again.
                    SharedState.retryCount = 0
                    Log.d(
                        "RESULT_UPDATE",
                        "Interstitial ad object is null (mInterAdPair == null), cannot show ad"
                    )
                } else {
                    showDialogFragment(InterstitialAdDialog(this, 2, adPair))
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
                val adPair = AppLanguage.interAdPair
                if (adPair == null) {
                    SharedState.retryCount = 0
                    Log.d(
                        "RESULT_UPDATE",
                        "Interstitial ad object is null (mInterAdPair == null), cannot show ad"
                    )
                } else {
                    showDialogFragment(InterstitialAdDialog(this, 2, adPair))
                }
            } else {
                Log.d(
                    "RESULT_UPDATE", "Threshold not matched yet, ad not triggered"
                )
            }
        }

        viewModel.resultLiveData.observe(this) { result ->
            result?.let { data ->
                scanResult = data
                // copyText holds whatever the formatter returns, including the empty string
                // produced after an exception.
                copyText = formatScanResult(data)
                binding?.favoriteButton?.isSelected = isNonZero(data.favorite)
                // The bitmap arrives through a callback. Printing does nothing until it has been
                // set.
                generateQrBitmap(data) {
                    bitmap = it
                }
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
                    isFavourite = intent.getBooleanExtra("isFavourite_qr", false),
                    isFavouriteQr = intent.getBooleanExtra("isFavourite_qr", false)
                )
            }

            binding?.copyButton -> {
                firstOpenHashMap(this, "fo_result_copy_press")
                copyToClipboard(this, copyText)
            }

            binding?.favoriteButton -> {
                firstOpenHashMap(this, "fo_result_favorite_press")

                scanResult?.let {
                    // Favorite is stored as 0 or 1, and any non-zero value reads as favourited.
                    it.favorite = if (it.favorite == 0) 1 else 0
                    binding?.favoriteButton?.isSelected = isNonZero(it.favorite)
                    // The timestamp is refreshed only when marking as a favorite. Unmarking keeps
                    // the old time.
                    if (isNonZero(it.favorite)) it.timestamp = System.currentTimeMillis()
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
            if (AppLanguage.bannerEnabled) {
                SharedState.maxRetries++
                if (rateUsCounter == SharedState.maxRetries) {
                    SharedState.maxRetries = 0
                    AppLanguage.bannerEnabled = false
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
                AppLanguage.bannerEnabled = true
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
        if (AdState.resumeAdRequested) {
            AppLanguage.interAdPair?.let { adPair ->
                AdState.resumeAdRequested = false
                adPair.showAd(
                    this@ShowScannedQrActivity,
                    screenName = "ShowCreatedQr",
                    showLoadingDialog = true,
                    onAdShown = {},
                    onAdDismissed = { hideDialogFragment() },
                    onAdFailed = {},
                    adPlacement = AdPlacement.SCAN_INTER_AD
                )
                // The dialog is hidden right after showAd is called and again when the ad is
                // dismissed.
                hideDialogFragment()
            }
        }
    }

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
                    QrResultParser.parseContact(scanResult.content)?.let {
                        contactInfo = it
                        TextJoiner.join(
                            arrayOf(
                                it.givenName,
                                it.middleName,
                                it.familyName,
                                it.organization,
                                StringUtils.joinList(it.phones),
                                StringUtils.joinList(it.emails),
                                it.title,
                                reformatDate(it.birthday),
                                it.website
                            )
                        )?.let { return it }
                    }
                    QrResultParser.parseVCard(scanResult.content)?.let {
                        vCardInfo = it
                        TextJoiner.join(
                            arrayOf(
                                it.firstName,
                                it.lastName,
                                it.company,
                                StringUtils.joinList(it.phones),
                                it.email,
                                it.address,
                                reformatDate(it.birthday),
                                it.website
                            )
                        )?.let { return it }
                    }
                    BizCardParser.parseBizCard(scanResult.content)?.let {
                        contactInfo = it
                        TextJoiner.join(
                            arrayOf(
                                it.givenName,
                                it.middleName,
                                it.familyName,
                                it.organization,
                                StringUtils.joinList(it.phones),
                                StringUtils.joinList(it.emails)
                            )
                        )?.let { return it }
                    }
                    scanResult.content
                }

                "Calendar" -> {
                    QrResultParser.parseCalendar(scanResult.content)?.let {
                        calendarDelegate = it
                        TextJoiner.join(
                            arrayOf(
                                it.summary,
                                formatTimestamp(
                                    it.start, AppUtils.getSystemLocale()
                                ),
                                formatTimestamp(it.end, AppUtils.getSystemLocale()),
                                it.location,
                                it.description
                            )
                        )?.let { return it }
                    }
                    QrResultParser.parseEvent(scanResult.content)?.let {
                        calendarInfo = it

                        TextJoiner.join(
                            arrayOf(
                                it.summary,
                                it.location,
                                formatTimestamp(it.start, AppUtils.getSystemLocale()),
                                formatTimestamp(it.end, AppUtils.getSystemLocale()),
                                it.description,
                                it.organizer
                            )
                        )?.let { return it }
                    }
                    scanResult.content.toString()
                }

                "Wifi" -> {
                    WifiParser.parse(scanResult.content)?.let {
                        wifiConfig = it
                        (if (it.hidden == true) {
                            "Network Name: ${it.ssid}\nType: ${it.encryption}\nPassword: ${it.password}\nHidden"
                        } else {
                            "Network Name: ${it.ssid}\nType: ${it.encryption}\nPassword: ${it.password}"
                        }).let { return it }
                    }
                    scanResult.content
                }

                "Phone" -> {
                    QrResultParser.parsePhone(scanResult.content)?.let {
                        phoneNumber = it
                        // Only the number is shown. The parsed object is kept in phoneNumber.
                        return it.number.toString()
                    }
                    scanResult.content
                }

                "SMS" -> {
                    QrResultParser.parseSms(scanResult.content)?.let {
                        smsInfo = it
                        TextJoiner.join(
                            arrayOf(
                                it.phone, it.message
                            )
                        )?.let { return it }
                    }
                    QrResultParser.parseSmsMessage(scanResult.content)?.let {
                        smsInfo = it
                        TextJoiner.join(arrayOf(it.phone, it.message))?.let {
                            return it
                        }
                    }
                    scanResult.content
                }

                "URL" -> {
                    QrResultParser.parseUrl(scanResult.content)?.let {
                        return it.url.toString()
                    }
                    scanResult.content
                }

                "Geo" -> {
                    QrResultParser.parseGeo(scanResult.content)?.let {
                        geoData = it
                        "${it.first} , ${it.second}".let { return it }
                    }
                    scanResult.content
                }

                "Product" -> scanResult.content

                "ISBN" -> {
                    // The ISBN parse is attempted only for this one format. Any other format shows
                    // raw content even when the type is ISBN.
                    if (scanResult.format == barcodeFormatName(32)) {
                        QrResultParser.parseIsbn(scanResult.content)?.let {
                            return it.number.toString()
                        }
                    }
                    scanResult.content
                }

                "Email" -> {
                    EmailParser.parse(scanResult.content)?.let {
                        emailData = it
                        TextJoiner.join(
                            arrayOf(
                                it.first, it.second, it.third
                            )
                        )?.let { return it }
                    }
                    TextParser.parseText(scanResult.content)?.let {
                        emailData = it
                        TextJoiner.join(
                            arrayOf(
                                it.first, it.second, it.third
                            )
                        )?.let { return it }
                    }
                    QrResultParser.parseEmail(scanResult.content)?.let {
                        emailData = it
                        TextJoiner.join(
                            arrayOf(
                                it.first, it.second, it.third
                            )
                        )?.let { return it }
                    }
                    scanResult.content
                }

                else -> {
                    // The first condition that matches wins, even when its parser then fails: a
                    // BIZCARD: value whose parse fails shows raw content and no later detector is
                    // tried. The two prefix checks use normalized content and so come before the
                    // looser detectors.
                    when {
                        StringUtils.normalize(
                            scanResult.content
                        ).startsWith("BIZCARD:") -> {
                            BizCardParser.parseBizCard(scanResult.content)?.let {
                                contactInfo = it
                                TextJoiner.join(
                                    arrayOf(
                                        it.givenName,
                                        it.middleName,
                                        it.familyName,
                                        it.organization,
                                        StringUtils.joinList(it.phones),
                                        StringUtils.joinList(it.emails)
                                    )
                                )?.let { return it }
                            }
                            scanResult.content
                        }

                        StringUtils.normalize(
                            scanResult.content
                        ).startsWith("BEGIN:VCARD") -> {
                            QrResultParser.parseContact(scanResult.content)?.let {
                                contactInfo = it
                                TextJoiner.join(
                                    arrayOf(
                                        it.givenName,
                                        it.middleName,
                                        it.familyName,
                                        it.organization,
                                        StringUtils.joinList(it.phones),
                                        StringUtils.joinList(it.emails),
                                        it.title,
                                        reformatDate(it.birthday),
                                        it.website
                                    )
                                )?.let { return it }
                            }
                            scanResult.content
                        }

                        QrResultParser.isVCard(scanResult.content) -> {
                            QrResultParser.parseVCard(scanResult.content)?.let {
                                vCardInfo = it
                                TextJoiner.join(
                                    arrayOf(
                                        it.firstName,
                                        it.lastName,
                                        it.company,
                                        StringUtils.joinList(it.phones),
                                        it.email,
                                        it.address,
                                        reformatDate(it.birthday),
                                        it.website
                                    )
                                )?.let { return it }
                            }
                            scanResult.content
                        }

                        QrResultParser.isPhone(scanResult.content) -> {
                            QrResultParser.parsePhone(scanResult.content)?.let {
                                phoneNumber = it
                                return it.number.toString()
                            }
                            scanResult.content
                        }

                        scanResult.format == barcodeFormatName(32) -> {
                            QrResultParser.parseIsbn(scanResult.content)?.let {
                                return it.number.toString()
                            }
                            scanResult.content
                        }

                        // If stripping returns null (wrong length or no guard characters), the raw
                        // content is shown unchanged.
                        scanResult.format == barcodeFormatName(8) -> stripGuardChars(scanResult.content)
                            ?: scanResult.content

                        // From the URL check on, fallbacks and tests use normalizedText() instead
                        // of the raw content.
                        QrResultParser.isUrl(scanResult.content) -> {
                            QrResultParser.parseUrl(scanResult.content)?.let {
                                return it.url.toString()
                            }
                            scanResult.normalizedText()
                        }

                        QrResultParser.isSms(scanResult.normalizedText()) -> {
                            QrResultParser.parseSms(scanResult.normalizedText())?.let {
                                smsInfo = it
                                TextJoiner.join(
                                    arrayOf(
                                        it.phone, it.message
                                    )
                                )?.let { return it }
                            }
                            scanResult.normalizedText()
                        }

                        QrResultParser.isSmsAlt(scanResult.normalizedText()) -> {
                            QrResultParser.parseSmsMessage(scanResult.normalizedText())?.let {
                                smsInfo = it
                                TextJoiner.join(arrayOf(it.phone, it.message))
                                    ?.let { return it }
                            }
                            scanResult.normalizedText()
                        }

                        TextParser.isEmailText(scanResult.normalizedText()) -> {
                            EmailParser.parse(scanResult.normalizedText())?.let {
                                emailData = it
                                // This path joins the fields in first, third, second order, while
                                // the "Email" type branch uses first, second, third.
                                TextJoiner.join(arrayOf(it.first, it.third, it.second))?.let { return it }
                            }

                            TextParser.parseText(scanResult.normalizedText())?.let {
                                emailData = it
                                TextJoiner.join(arrayOf(it.first, it.third, it.second))?.let { return it }
                            }

                            QrResultParser.parseEmail(scanResult.normalizedText())?.let {
                                emailData = it
                                TextJoiner.join(
                                    arrayOf(
                                        it.first, it.third, it.second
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
            ErrorReporter.report()
            ""
        }
    }


}
