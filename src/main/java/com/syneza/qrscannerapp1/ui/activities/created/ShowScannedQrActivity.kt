/*
 * Shows one saved scan record. initData reads the qr_code_id extra, asks the view model to load
 * that record, and hands each emitted value to a ScanResultHandler. It also counts scans toward an
 * interstitial ad whose interval comes from remote config. formatScanResult turns a record's
 * content into display text by its type: it tries zxing-based parsers in a fixed order, keeps each
 * parsed object in one of the nullable fields, and falls back to the raw or trimmed text. Every
 * button tap arrives in onClick, which toggles and saves the favourite flag, copies copyText,
 * opens the menu sheet or saves the bitmap. Counters and flags in SharedState, AdState and
 * GlobalFlags outlive this screen: the scan counter decides when an interstitial shows,
 * onBackPress counts toward a rating sheet, and onResume shows an interstitial while
 * AdState.adPending is set.
 */
package com.syneza.qrscannerapp1.ui.activities.created

import app.ui.adapters.MenuAdapter
import app.ads.AdType
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import app.navigation.support.AdState as AppLanguage
import app.navigation.support.GlobalFlags
import app.scan.callbacks.AdUpdateHandler
import app.scan.result.ActionDispatcher
import app.scan.result.ActivityCallback
import app.scan.result.ExceptionLogger
import app.scan.result.ScanResultHandler
import com.google.zxing.client.result.CalendarParsedResult as CalendarEventInfo
import com.syneza.qrscannerapp1.ui.base.HiltActivity as BaseActivity
import com.syneza.qrscannerapp1.viewModels.ScanResultViewModel
import app.navigation.support.AdState
import app.util.SharedState
import app.util.TextJoiner
import app.util.WifiParser
import app.util.DisplayUtils.barcodeFormatName
import app.util.copyToClipboard
import app.util.LogUtils.logFirstOpenEvent as firstOpenHashMap
import app.util.ScanResultUtils.formatTimestamp
import app.util.DisplayUtils.isNonZero
import app.util.isSingleClick
import app.util.ScanResultUtils.reformatDate
import app.util.saveBitmap
import app.util.showStatusToast
import com.google.zxing.client.result.EmailAddressParsedResult
import com.google.zxing.client.result.EmailAddressResultParser
import com.google.zxing.client.result.EmailDoCoMoResultParser
import com.google.zxing.client.result.GeoParsedResult
import com.google.zxing.client.result.ISBNParsedResult
import com.google.zxing.client.result.ResultParser
import com.google.zxing.client.result.URIParsedResult
import kotlinx.coroutines.CoroutineExceptionHandler
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import livedata.ActivityLiveData as ConnectionLiveData
import com.google.zxing.client.result.AddressBookParsedResult as ContactInfo
import dagger.hilt.android.AndroidEntryPoint
import databinding.ScanResultBinding
import com.google.zxing.client.result.CalendarParsedResult as CalendarData
import app.util2.AppUtils
import app.util2.DialogHelper
import app.util2.RemoteConfigHelper
import model.ScanResult
import com.google.zxing.client.result.ParsedResult as TwoFieldData
import bizcard.BizCardParser
import parser.QrParser
import parser.raw
import com.google.zxing.client.result.TelParsedResult as PhoneNumber
import app.sheets.RatingBarBottomSheetFragment
import java.util.Date
import java.util.Locale
import com.google.zxing.client.result.SMSParsedResult as SmsInfo
import reporting.ErrorReporter
import com.google.zxing.client.result.AddressBookParsedResult as VCardInfo
import com.google.zxing.client.result.WifiParsedResult as WifiConfig

@AndroidEntryPoint
class ShowScannedQrActivity :
    BaseActivity<ScanResultBinding>(ScanResultBinding::inflate) {

    init {
        // Registered in the initializer so it is in place before onCreate runs; the listener fires
        // once the activity's context becomes available, which happens inside super.onCreate.
        addOnContextAvailableListener(ActivityCallback(this, 1))
    }

    /**
     * Created lazily on first access and scoped to this activity, so it outlives configuration
     * changes; it may only be read once the activity is attached.
     */
    private val viewModel: ScanResultViewModel by viewModels()

    // The view model under the name the result handler reads it by.
    fun scanViewModel() = viewModel

    /**
     * Text the copy button puts on the clipboard; onClick copies it as it stands.
     */
    var copyText: String = ""
    var shouldEnable: Boolean = true
    /**
     * Print saves this bitmap only when it is non-null; with a null bitmap the print tap does
     * nothing beyond logging its event.
     */
    var bitmap: Bitmap? = null
    /**
     * Set by formatScanResult from the vCard and BIZCARD parsers; ContactInfo and VCardInfo alias
     * the same zxing type, so the two fields differ only in which parser filled them.
     */
    var contactInfo: ContactInfo? = null
    /**
     * Set only from the MeCard parser. formatScanResult never clears these parsed fields, so a
     * value from an earlier call stays when a later call takes another path.
     */
    var vCardInfo: VCardInfo? = null
    /**
     * Filled from the phone parser in both the typed and the sniffed branch.
     */
    var phoneNumber: PhoneNumber? = null
    /**
     * Holds the result of whichever email parser ran last; a parser whose joined text comes out
     * null still leaves its result here before the next parser runs.
     */
    var emailData: TwoFieldData? = null
    var wifiConfig: WifiConfig? = null
    /**
     * Filled by either the SMS or the SMSTO parser; the SMSTO result replaces the SMS one only
     * when the SMS join came out null.
     */
    var smsInfo: SmsInfo? = null
    /**
     * Set from parseGeo; its first and second are read as the coordinates in the display text.
     */
    var geoData: TwoFieldData? = null
    /**
     * Result of parseCalendarEvent; calendarInfo below holds parseCalendarEntry's result, and both
     * alias zxing's CalendarParsedResult.
     */
    var calendarDelegate: CalendarData? = null
    var calendarInfo: CalendarEventInfo? = null
    /**
     * The loaded record; favourite toggling skips it while it is null, and the menu sheet is
     * passed it even then.
     */
    var scanResult: ScanResult? = null
    /**
     * Read from the qr_code_id extra in initData.
     */
    var qrCodeId: Int = -1

    /**
     * Built in initData with a mode-0 ScanResultHandler and attached to resultList.
     */
    var menuAdapter: MenuAdapter? = null
    val exceptionHandler = ExceptionLogger(CoroutineExceptionHandler, 1)
    /**
     * Remote value for result_bottom_ad_type, read in onCreate and handed unchanged to every
     * bottom-ad update.
     */
    private var resultBottomAdType = 0

    /**
     * Number of scans per interstitial, from scan_inter_ad_counter; it is read in initData, and
     * zero or below turns the interstitial counting off.
     */
    private var scanAdInterval = 0

    /**
     * Back-press count, from rate_us_show_counter, at which onBackPress shows the rating sheet
     * instead of finishing.
     */
    private var rateUsCounter = 0

    @JvmField
    var remoteThreshold = 0


    /**
     * The remote values are read before the bottom ad is requested, so the ad type passed along is
     * the configured one rather than the default 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ConnectionLiveData(this)

        // Each key comes back as a Long and toInt keeps its low 32 bits, so values within Int
        // range pass through as they are, e.g. 3L becomes 3.
        resultBottomAdType = RemoteConfigHelper.getRemoteConfig().d("result_bottom_ad_type").toInt()
        rateUsCounter = RemoteConfigHelper.getRemoteConfig().d("rate_us_show_counter").toInt()
        remoteThreshold = RemoteConfigHelper.getRemoteConfig().getLong("show_iap_screen_counter").toInt()

        Log.d("RESULT_UPDATE", "RemoteConfig: resultBottomADType = $resultBottomAdType")
        Log.d("RESULT_UPDATE", "RemoteConfig: checkScanCountRemotely = $scanAdInterval")
        Log.d("RESULT_UPDATE", "RemoteConfig: checkRateUsCountRemotely = $rateUsCounter")

        // Starts watching connectivity for the bottom ad area with the type just read.
        loadRESULTBottomNativeOrBanner(resultBottomAdType)
    }

    private fun loadRESULTBottomNativeOrBanner(bottomAdViewType: Int) {
        Log.d("RESULT_UPDATE", "loadRESULTBottomNativeOrBanner: bottomAdViewType = $bottomAdViewType")
        // Observed with this activity as lifecycle owner, so each connection state delivered while
        // the screen is active re-runs the bottom-ad update with the same ad type.
        ConnectionLiveData(this).observe(this) { isConnected ->
            showBottomNativeOrBanner(isConnected, bottomAdViewType)
        }
    }

    /**
     * A new AdUpdateHandler is built for each emission, carrying this activity, the fixed ad type
     * and mode 1, and is invoked with the connection state.
     */
    private fun showBottomNativeOrBanner(isConnected: Boolean, bottomAdViewType: Int) =
        AdUpdateHandler(this, bottomAdViewType, 1).invoke(isConnected)

    /**
     * Order matters here: the adapter is attached and the result observer registered before
     * loading begins, and the ad counting runs after loadResult has been started.
     */
    override fun initData() {
        // Read here rather than in onCreate; the counting further down compares against this
        // value.
        scanAdInterval = RemoteConfigHelper.getRemoteConfig().d("scan_inter_ad_counter").toInt()
        // Offsets the header for the status bar; this is skipped while the binding is null.
        binding?.let { statusBarMargin(it.header) }

        qrCodeId = intent.getIntExtra("qr_code_id", -1)

        // Menu taps go to the same ScanResultHandler class as loaded results, created with mode 0
        // instead of 1.
        menuAdapter = MenuAdapter(MenuItemClickHandler(this), 1)
        binding?.resultList?.adapter = menuAdapter

        // Loading and ad counting run only for a real id; -1 is the default when the extra is
        // missing.
        // Premium skips only the ad counting.
        viewModel.resultLiveData.observe(this, ScanResultHandler(this, 1)::invoke)
        if (qrCodeId != -1) {
            viewModel.loadResult(qrCodeId)
        }
        // Trace with scanAdInterval 3 and an ad pair available: the first two scans raise the
        // shared count to 1 and 2 and only log; the third makes it 3, matches, and shows the
        // interstitial dialog.
        if (qrCodeId != -1 && !AppUtils.isPreferenceEnabled(this)) {
            // A failed splash ad takes priority: an interstitial is offered straight away, the
            // flag is cleared so this happens once, and this scan is not counted.
            if (AdState.splashAdFailed) {
                Log.d("RESULT_UPDATE", "Showing interstitial due to splashAdFailed")
                AdState.splashAdFailed = false
                val adPair = AppLanguage.interAdPair
                // With no ad object to show, the scan count restarts from zero.
                if (adPair == null) {
                    SharedState.retryCount = 0
                    Log.d(
                        "RESULT_UPDATE",
                        "Interstitial ad object is null (mInterAdPair == null), cannot show ad"
                    )
                } else {
                    showDialogFragment(InterstitialAdDialog(this, 2, adPair))
                }
                // Returning here keeps the splash fallback from also feeding the interval counter.
                return
            }
            // A zero or negative interval turns counting off entirely and leaves the shared count
            // untouched.
            if (scanAdInterval <= 0) {
                Log.d(
                    "RESULT_UPDATE",
                    "Ads disabled by Remote\u00a0Config (scanInterval=$scanAdInterval)"
                )
                return
            }
            // SharedState lives beyond this activity, so the count keeps growing across successive
            // result screens.
            SharedState.retryCount++
            Log.d(
                "RESULT_UPDATE",
                "scanAdCounter = ${SharedState.retryCount} " + " / " + " threshold = $scanAdInterval"
            )
            // Only an exact match triggers, so a count already past the interval shows no ad from
            // this check.
            if (scanAdInterval == SharedState.retryCount) {
                val adPair = AppLanguage.interAdPair
                if (adPair == null) {
                    SharedState.retryCount = 0
                    Log.d(
                        "RESULT_UPDATE",
                        "Interstitial ad object is null (mInterAdPair == null), cannot show ad"
                    )
                } else {
                    // The dialog receives a callback that hands its Boolean to an ActionDispatcher
                    // in mode 2 with this ad pair.
                    showDialogFragment(InterstitialAdDialog(this, 2, adPair))
                }
            } else {
                Log.d(
                    "RESULT_UPDATE", "Threshold not matched yet, ad not triggered"
                )
            }
        }
    }

    /**
     * Returns a ScanResultHandler in mode 0; the result observer uses the same class in mode 1.
     */
    private fun MenuItemClickHandler(activity: ShowScannedQrActivity) = ScanResultHandler(activity, 0)

    /**
     * The ad pair is captured when the callback is made, and each call builds a fresh
     * ActionDispatcher, so nothing is kept between calls.
     */
    private fun InterstitialAdDialog(activity: ShowScannedQrActivity, mode: Int, adPair: Any): (Boolean) -> Unit =
        { ActionDispatcher(activity, mode, adPair)(it) }

    /**
     * All five buttons share this activity as listener, so every tap is sorted out in onClick.
     */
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
        // Logs the fo_result_screen_shown event through firstOpenHashMap when the views are set
        // up.
        firstOpenHashMap(this, "fo_result_screen_shown")
    }

    override fun onClick(v: View?) {

        // Taps for which isSingleClick() reports false are dropped before any event is logged or
        // any action runs.
        if (!isSingleClick()) return

        // The clicked view is compared by equality with each binding view in turn; a view matching
        // none of them does nothing.
        when (v) {

            binding?.backButton -> {
                firstOpenHashMap(this, "fo_result_back_press")
                onBackPress()
            }

            binding?.menuButton -> {
                firstOpenHashMap(this, "fo_result_3dot_menu_press")
                // The isFavourite_qr extra, false when absent, feeds both resetData and
                // shouldGoBack.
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
                copyToClipboard(this, copyText)
            }

            binding?.favoriteButton -> {
                firstOpenHashMap(this, "fo_result_favorite_press")

                // The toggle maps 0 to 1 and any other value to 0, so a stored 2 becomes 0; with
                // no loaded record the tap only logs.
                scanResult?.let {
                    it.favorite = if (it.favorite == 0) 1 else 0
                    binding?.favoriteButton?.isSelected = isNonZero(it.favorite)
                    // favoriteTime is set only when marking as a favorite. Unmarking keeps the old
                    // time.
                    if (isNonZero(it.favorite)) it.favoriteTime = System.currentTimeMillis()
                    showStatusToast(this, isNonZero(it.favorite))
                    // Saved only after the flag, its time and the button state are updated, so the
                    // stored record matches what the screen shows.
                    viewModel.saveResult(it)
                }
            }

            binding?.printButton -> {
                firstOpenHashMap(this, "fo_result_print_press")
                // Saving needs both the bitmap and the base context kept in attachBaseContext; if
                // either is null the tap has no effect after logging.
                bitmap?.let { bmp ->
                    attachedContext?.saveBitmap(bmp)
                }


            }
        }
    }

    /**
     * While GlobalFlags.enabled is true a back press does nothing here. Otherwise bannerEnabled
     * alternates between presses. With rateUsCounter 2, the first press sets it true and finishes.
     * The next sees it true, counts 1 and finishes. The one after counts 2, matches, resets the
     * count and flag, and shows the rating sheet without finishing. A counter of zero or below
     * never matches, because the count is at least 1 after the increment.
     */
    override fun onBackPress() {

        if (!GlobalFlags.enabled) {
            if (AppLanguage.bannerEnabled) {
                SharedState.maxRetries++
                if (rateUsCounter == SharedState.maxRetries) {
                    // Reset before the sheet is shown so the cycle starts again from zero; with
                    // the flag now false, the next back press finishes without counting.
                    SharedState.maxRetries = 0
                    AppLanguage.bannerEnabled = false
                    DialogHelper.showDialog(
                        RatingBarBottomSheetFragment(), supportFragmentManager, "Rate Sheet"
                    )
                } else {
                    // Every finishing path clears the repository's pending result before the
                    // activity closes.
                    viewModel.repository.pendingResult = null
                    finish()
                }
            } else {
                AppLanguage.bannerEnabled = true
                viewModel.repository.pendingResult = null
                finish()
            }
        }
    }

    /**
     * Base context captured in attachBaseContext; print uses it to save the bitmap.
     */
    private var attachedContext: Context? = null

    override fun attachBaseContext(newBase: Context) {
        // Stored before the super call; it is the context passed in, not the activity wrapping it.
        attachedContext = newBase
        super.attachBaseContext(newBase)

    }

    override fun onResume() {
        super.onResume()
        // A pending interstitial is shown on return here; if no ad object exists the flag stays
        // set and the next resume tries again.
        if (AdState.adPending) {
            AppLanguage.interAdPair?.let { adPair ->
                AdState.adPending = false
                // onlyShow is true and the action callback is empty, so showing the ad starts no
                // follow-up action from this screen.
                adPair.showAd(
                    this@ShowScannedQrActivity,
                    from = "ShowCreatedQr",
                    onlyShow = true,
                    actionCallback = {},
                    onShow = { hideDialogFragment() },
                    onFailed = {},
                    ADUnit = AdType.SCAN_INTER_AD
                )
                // hideDialogFragment is called here as well as from onShow, so the dialog is
                // dismissed whether or not the ad reports being shown.
                hideDialogFragment()
            }
        }
    }

    // Codabar values carry an A-D start and stop character; returns the value between them.
    private fun stripGuardChars(rawData: String): String? {
        // Only upper-case A to D count; e.g. "A1234B" gives "1234", while "a1234b", or "A12"
        // ending in a digit, gives null.
        val guardChars = charArrayOf('A', 'B', 'C', 'D')
        // A length of at least 3 keeps at least one character between the guards, so "AB" gives
        // null and the caller keeps the content.
        if (rawData.length >= 3 && rawData.first() in guardChars && rawData.last() in guardChars) {
            return rawData.drop(1).dropLast(1)
        }
        return null
    }

    /**
     * Each branch tries its parsers in a fixed order; the first whose parse and join both give
     * non-null text returns at once, through a non-local return out of the let. A parser that
     * parses but joins to null still stores its result in a field before the next one runs. When
     * nothing succeeds, typed branches return the raw content, while the sniffing branch mostly
     * returns normalizedText().
     */
    fun formatScanResult(scanResult: ScanResult): String {
        return try {
            when (scanResult.type) {
                "Contact" -> {
                    // Contact content is tried as vCard, then MeCard, then BIZCARD; vCard and
                    // BIZCARD both write contactInfo, so a later parse overwrites an earlier one.
                    QrParser.parseVCard(scanResult.content)?.let {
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
                    // MeCard fields are read through the VCardInfo aliases below, where firstName
                    // is the joined names and lastName is always null.
                    QrParser.parseMeCard(scanResult.content)?.let {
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
                    // The two calendar parsers order their fields differently: the event form
                    // shows start and end right after the summary, while the entry form puts
                    // location first and adds the organizer.
                    QrParser.parseCalendarEvent(scanResult.content)?.let {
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
                    QrParser.parseCalendarEntry(scanResult.content)?.let {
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
                    // For example, ssid Home, encryption WPA and password pw give the lines
                    // "Network Name: Home", "Type: WPA" and "Password: pw", plus a fourth line
                    // "Hidden" for a hidden network.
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
                    QrParser.parsePhone(scanResult.content)?.let {
                        phoneNumber = it
                        // The parsed number is returned directly, without going through
                        // TextJoiner.
                        return it.number.toString()
                    }
                    scanResult.content
                }

                "SMS" -> {
                    // The SMS form is tried before SMSTO; both fill smsInfo and join the phone
                    // numbers and the message.
                    QrParser.parseSms(scanResult.content)?.let {
                        smsInfo = it
                        TextJoiner.join(
                            arrayOf(
                                it.phone, it.message
                            )
                        )?.let { return it }
                    }
                    QrParser.parseSmsTo(scanResult.content)?.let {
                        smsInfo = it
                        TextJoiner.join(arrayOf(it.phone, it.message))?.let {
                            return it
                        }
                    }
                    scanResult.content
                }

                "URL" -> {
                    // Returns the parser's uri text; if the parse gives null, the raw content is
                    // shown.
                    QrParser.parseUrl(scanResult.content)?.let {
                        return it.url.toString()
                    }
                    scanResult.content
                }

                "Geo" -> {
                    // Shown as latitude, a space-comma-space, then longitude, e.g. "48.85 , 2.35";
                    // geoData keeps the parsed object.
                    QrParser.parseGeo(scanResult.content)?.let {
                        geoData = it
                        "${it.first} , ${it.second}".let { return it }
                    }
                    scanResult.content
                }

                "Product" -> scanResult.content

                "ISBN" -> {
                    // An ISBN is parsed only when the stored format equals barcodeFormatName(32);
                    // any other format shows the content unchanged.
                    if (scanResult.format == barcodeFormatName(32)) {
                        QrParser.parseIsbn(scanResult.content)?.let {
                            return it.number.toString()
                        }
                    }
                    scanResult.content
                }

                "Email" -> {
                    // zxing's plain email-address parser is tried first, then its DoCoMo MATMSG
                    // parser, then QrParser.parseEmail; each joins recipients, subject and body.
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
                    QrParser.parseEmail(scanResult.content)?.let {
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
                    // With no known type, the content itself is sniffed; conditions are checked
                    // top to bottom, so earlier tests win, e.g. a BIZCARD: prefix is handled
                    // before any URL check.
                    when {
                        // Prefix tests run on trimmed text and are case-sensitive, so leading
                        // spaces are ignored but "begin:vcard" does not match; the parsers still
                        // get the untrimmed content.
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
                            QrParser.parseVCard(scanResult.content)?.let {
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

                        QrParser.isMeCard(scanResult.content) -> {
                            QrParser.parseMeCard(scanResult.content)?.let {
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

                        QrParser.isPhone(scanResult.content) -> {
                            QrParser.parsePhone(scanResult.content)?.let {
                                phoneNumber = it
                                return it.number.toString()
                            }
                            scanResult.content
                        }

                        // Format checks come before the URL and message tests, so content in these
                        // formats is handled here before any of those tests is tried.
                        scanResult.format == barcodeFormatName(32) -> {
                            QrParser.parseIsbn(scanResult.content)?.let {
                                return it.number.toString()
                            }
                            scanResult.content
                        }

                        // Content whose format equals barcodeFormatName(8) loses its guard
                        // characters when stripGuardChars finds them, and is shown unchanged
                        // otherwise.
                        scanResult.format == barcodeFormatName(8) -> stripGuardChars(scanResult.content)
                            ?: scanResult.content

                        QrParser.isUrl(scanResult.content) -> {
                            QrParser.parseUrl(scanResult.content)?.let {
                                return it.url.toString()
                            }
                            // A URL that parses to null falls back to normalizedText() rather than
                            // the raw content.
                            scanResult.normalizedText()
                        }

                        // From this test on, both the checks and the parsers receive
                        // normalizedText() instead of the raw content.
                        QrParser.isSms(scanResult.normalizedText()) -> {
                            QrParser.parseSms(scanResult.normalizedText())?.let {
                                smsInfo = it
                                TextJoiner.join(
                                    arrayOf(
                                        it.phone, it.message
                                    )
                                )?.let { return it }
                            }
                            scanResult.normalizedText()
                        }

                        QrParser.isSmsTo(scanResult.normalizedText()) -> {
                            QrParser.parseSmsTo(scanResult.normalizedText())?.let {
                                smsInfo = it
                                TextJoiner.join(arrayOf(it.phone, it.message))
                                    ?.let { return it }
                            }
                            scanResult.normalizedText()
                        }

                        // zxing's general ResultParser decides here: only text it classifies as an
                        // email address reaches the three email parsers, tried in the same order
                        // as in the typed Email branch.
                        TextParser.isEmailText(scanResult.normalizedText()) -> {
                            EmailParser.parse(scanResult.normalizedText())?.let {
                                emailData = it
                                TextJoiner.join(arrayOf(it.first, it.second, it.third))?.let { return it }
                            }

                            TextParser.parseText(scanResult.normalizedText())?.let {
                                emailData = it
                                TextJoiner.join(arrayOf(it.first, it.second, it.third))?.let { return it }
                            }

                            QrParser.parseEmail(scanResult.normalizedText())?.let {
                                emailData = it
                                TextJoiner.join(
                                    arrayOf(
                                        it.first, it.second, it.third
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
            // Exceptions from any branch are reported here, and the normalized text is returned in
            // their place.
            ErrorReporter.report()
            // A content that no parser can format is shown and copied as it is.
            scanResult.normalizedText()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
        const val COMPANION_ID = 0
    }

    /**
     * Wraps zxing's EmailAddressResultParser; raw(text) is the input zxing parses, and text it
     * does not recognise gives null.
     */
    private object EmailParser {
        fun parse(text: String) = EmailAddressResultParser().parse(raw(text))
    }

    private object TextParser {
        /**
         * zxing's DoCoMo email parser, used as the second email attempt.
         */
        fun parseText(text: String) = EmailDoCoMoResultParser().parse(raw(text))
        /**
         * True only when zxing's dispatching parser classifies the text as an email address; this
         * gates the sniffed email branch.
         */
        fun isEmailText(text: String) = ResultParser.parseResult(raw(text)) is EmailAddressParsedResult
    }

    private object StringUtils {
        /**
         * Only surrounding whitespace is removed and case is kept, so the prefix checks stay
         * case-sensitive.
         */
        fun normalize(text: String) = text.trim()
        /**
         * Joins with newlines; a null list gives null, so that entry reaches TextJoiner as null.
         */
        fun joinList(list: Array<String>?) = list?.joinToString("\n")
    }
}


// Remote config's getLong under its shrunk name.
private fun FirebaseRemoteConfig.d(key: String) = getLong(key)

/**
 * Forwards to the Context extension, taking the context and the text as plain arguments.
 */
private fun copyToClipboard(context: Context, text: String) = context.copyToClipboard(text)

// zxing gives the times as dates; the formatter reads millis as text (-1 when there is no end).
private fun formatTimestamp(date: Date?, locale: Locale) = formatTimestamp((date?.time ?: -1L).toString(), locale)

// zxing's parsed fields under the names this screen reads them by. zxing keeps a name whole: it
// stands as the given (first) name and the other name parts stay empty.
private val ContactInfo.givenName get() = names?.joinToString("\n")
private val ContactInfo.middleName: String? get() = null
private val ContactInfo.familyName: String? get() = null
/**
 * The card's org value is shown as the organization.
 */
private val ContactInfo.organization: String? get() = org
private val ContactInfo.phones: Array<String>? get() = phoneNumbers
/**
 * Several URLs become one newline-separated string; with no URLs the value is null.
 */
private val ContactInfo.website get() = urLs?.joinToString("\n")
/**
 * Reads the ContactInfo givenName extension above, which joins all names with newlines, e.g. names
 * "Ann" and "Bo" give "Ann\nBo".
 */
private val VCardInfo.firstName get() = givenName
/**
 * Always null, like middleName and familyName above.
 */
private val VCardInfo.lastName: String? get() = null
private val VCardInfo.company: String? get() = org
private val VCardInfo.email get() = emails?.joinToString("\n")
private val VCardInfo.address get() = addresses?.joinToString("\n")
/**
 * The Wifi text adds a Hidden line when this is true.
 */
private val WifiConfig.hidden get() = isHidden
private val WifiConfig.encryption: String? get() = networkEncryption
/**
 * Several recipients are joined one per line, e.g. numbers "111" and "222" give "111\n222".
 */
private val SmsInfo.phone get() = numbers?.joinToString("\n")
private val SmsInfo.message: String? get() = body
private val URIParsedResult.url: String? get() = uri
private val ISBNParsedResult.number: String? get() = isbn
/**
 * Latitude and longitude are Doubles, written into the Geo text through a string template.
 */
private val GeoParsedResult.first get() = latitude
private val GeoParsedResult.second get() = longitude
/**
 * Recipients are joined one per line; subject and body follow as the second and third parts of the
 * email text.
 */
private val EmailAddressParsedResult.first get() = tos?.joinToString("\n")
private val EmailAddressParsedResult.second: String? get() = subject
private val EmailAddressParsedResult.third: String? get() = body

