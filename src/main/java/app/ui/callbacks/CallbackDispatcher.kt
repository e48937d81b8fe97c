/*
 * Routes callbacks from many screens through one Function1, choosing a branch by the integer kind
 * fixed at construction and casting both the stored target and the incoming argument to the types
 * that branch expects. Kind 0 may start an app-open ad manager. Kind 1 stores a loaded splash
 * interstitial and resumes the splash flow. Kind 2 handles the purchase action on the premium
 * screen. Kinds 3 to 26 load a banner into one screen's ad container, kind 27 fills the
 * created-code screen from a scan result, kind 28 applies a picked theme, and any other kind shows
 * a native ad on onboarding. The caller must pair each kind with the matching target and argument
 * types, because a mismatch surfaces as a cast exception inside invoke.
 */
package app.ui.callbacks

import android.util.Log
import android.view.View
import android.widget.Toast
import app.util.AdsLogUtils
import com.google.android.gms.ads.AdRequest
import delay.DelayConfig
import delay.DelayUnit
import app.ads.AdType
import app.billing.ConnectivityHelper
import model.ScanResult
import app.sheets.ThemeSheet
import app.splash.SplashActions
import app.theme.ThemeItem
import app.util.AdUtils
import app.util.DateUtils
import app.util.DisplayUtils
import app.util.LogUtils
import app.util.NativeAdLoader as NativeAdUtils
import app.util.QrTextBuilder
import app.util.ScanResultUtils
import app.util.ViewUtils
import app.util.showToast
import app.util2.AppUtils
import app.util2.RemoteConfigHelper
import app.navigation.support.AdState
import app.navigation.support.BarcodeUtils
import com.welsavel.adsmanager.advanced.InterAdPair
import com.syneza.qrscannerapp1.R
import com.syneza.qrscannerapp1.app.MyApp
import databinding.AztecBinding
import com.syneza.qrscannerapp1.databinding.CalenderQrBinding
import com.syneza.qrscannerapp1.databinding.ClearableCounterBinding
import com.syneza.qrscannerapp1.databinding.ClearableInputBinding
import databinding.CodaBarBinding
import databinding.Code128Binding
import com.syneza.qrscannerapp1.databinding.Code39Binding
import com.syneza.qrscannerapp1.databinding.Code93Binding
import com.syneza.qrscannerapp1.databinding.ContactQrBinding
import com.syneza.qrscannerapp1.databinding.CounterHundredBinding
import com.syneza.qrscannerapp1.databinding.ActivityCretedQrBarcodeBinding as CreatedQrBarcodeBinding
import com.syneza.qrscannerapp1.databinding.DataMatrixBinding
import com.syneza.qrscannerapp1.databinding.Ean13Binding
import com.syneza.qrscannerapp1.databinding.Ean8Binding
import com.syneza.qrscannerapp1.databinding.EmailQrBinding
import com.syneza.qrscannerapp1.databinding.GeoQrBinding
import com.syneza.qrscannerapp1.databinding.ItfBinding
import com.syneza.qrscannerapp1.databinding.MyQrBinding
import databinding.OnBoardingBinding
import databinding.Pdf417Binding
import com.syneza.qrscannerapp1.databinding.PhoneQrBinding
import com.syneza.qrscannerapp1.databinding.SettingBinding
import com.syneza.qrscannerapp1.databinding.SmsQrBinding
import com.syneza.qrscannerapp1.databinding.UpcABinding as CounterTwelveBinding
import com.syneza.qrscannerapp1.databinding.UpcEBinding as CounterSevenBinding
import com.syneza.qrscannerapp1.databinding.WifiQrBinding
import com.syneza.qrscannerapp1.ui.activities.PremiumActivity
import com.syneza.qrscannerapp1.ui.activities.SettingActivity
import com.syneza.qrscannerapp1.ui.activities.create.barcode.AztecActivity
import com.syneza.qrscannerapp1.ui.activities.create.barcode.CodaBarActivity
import com.syneza.qrscannerapp1.ui.activities.create.barcode.Code128Activity
import com.syneza.qrscannerapp1.ui.activities.create.barcode.Code39Activity
import com.syneza.qrscannerapp1.ui.activities.create.barcode.Code93Activity
import com.syneza.qrscannerapp1.ui.activities.create.barcode.DataMatrixActivity
import com.syneza.qrscannerapp1.ui.activities.create.barcode.Ean13Activity
import com.syneza.qrscannerapp1.ui.activities.create.barcode.Ean8Activity
import com.syneza.qrscannerapp1.ui.activities.create.barcode.ItfActivity
import com.syneza.qrscannerapp1.ui.activities.create.barcode.Pdf417Activity
import com.syneza.qrscannerapp1.ui.activities.create.barcode.UpcAActivity
import com.syneza.qrscannerapp1.ui.activities.create.barcode.UpcEActivity
import com.syneza.qrscannerapp1.ui.activities.create.qr.CalenderQrActivity
import com.syneza.qrscannerapp1.ui.activities.create.qr.ClipBoardQrActivity
import com.syneza.qrscannerapp1.ui.activities.create.qr.ContactQrActivity
import com.syneza.qrscannerapp1.ui.activities.create.qr.EmailQrActivity
import com.syneza.qrscannerapp1.ui.activities.create.qr.GeoQrActivity
import com.syneza.qrscannerapp1.ui.activities.create.qr.MyQrActivity
import com.syneza.qrscannerapp1.ui.activities.create.qr.PhoneQrActivity
import com.syneza.qrscannerapp1.ui.activities.create.qr.SmsQrActivity
import com.syneza.qrscannerapp1.ui.activities.create.qr.TextQrActivity
import com.syneza.qrscannerapp1.ui.activities.create.qr.UrlQrActivity
import com.syneza.qrscannerapp1.ui.activities.create.qr.WifiQrActivity
import com.syneza.qrscannerapp1.ui.activities.created.ShowCreatedQrBarcodeActivity
import com.syneza.qrscannerapp1.ui.onBoarding.OnBoardingActivity
import ads.appopen.AppOpenManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

// One callback type shared by many screens; [kind] selects the behaviour.
class CallbackDispatcher(
    private val target: Any,
    private val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Reads p1 according to kind and always returns Unit, whether through the early returns in the
     * purchase branch or the final return. Cast failures on target or p1 are not caught and reach
     * the caller.
     */
    override fun invoke(p1: Any?): Any? {
        // Any kind not matched by 0 to 28, including negative values, falls to the else branch at
        // the end.
        when (kind) {
            // Kind 0: the Boolean cast only checks the argument's type, and its value is never
            // read. A null or non-Boolean argument throws before the remote flag is consulted.
            0 -> {
                p1 as Boolean
                // The flag is read once for the log line and again for the decision, so both reads
                // go through the same remote config singleton.
                LogUtils.logError("appOpenShow " + RemoteConfigHelper.getInstance().getBoolean("app_open_show"))
                if (RemoteConfigHelper.getInstance().getBoolean("app_open_show")) {
                    // Built with the application as its context, a 24-hour delay config and a
                    // fresh ad request. This branch does not keep a reference to the new manager.
                    AppOpenManager(
                        target as MyApp,
                        DelayConfig(24, DelayUnit.HOURS),
                        AdRequest.Builder().build()
                    )
                }
            }
            // Kind 1: runs when the splash interstitial has loaded, and p1 must be the loaded
            // InterAdPair.
            1 -> {
                val pair = p1 as InterAdPair
                // The pair goes into shared AdState before the splash continuation runs, so code
                // reached from that continuation can read it.
                AdState.interAdPair = pair
                AdsLogUtils.logError("InterAdsManager splashInterstitial ad loaded")
                (target as SplashActions).invoke()
            }
            // Kind 2: purchase click on the premium screen. The View argument is only
            // type-checked. Purchase starts only when all four checks pass in order: networkReady,
            // a non-null billing client, its connectivity helper reporting online, and non-null
            // product info.
            2 -> {
                p1 as View
                val activity = target as PremiumActivity
                if (activity.networkReady) {
                    val bc = activity.billingClient
                    if (bc != null) {
                        // The connectivity helper is cast to ConnectivityHelper, so a client
                        // holding any other helper type throws here.
                        val loaded = (bc.connectivityHelper as ConnectivityHelper).isOnline()
                        if (loaded) {
                            val ac = activity.productInfo
                            // With a client that is online but has no product info yet, control
                            // skips the launch, leaves the inner blocks and reaches the
                            // billing-not-available toast and re-initialisation below.
                            if (ac != null) {
                                try {
                                    // Exceptions from launching the flow are logged under the
                                    // "Billing" tag and swallowed. The branch returns Unit either
                                    // way, with no toast and no retry.
                                    bc.launchPurchaseFlow(ac)
                                } catch (e: Exception) {
                                    Log.d("Billing", "inAppDialogFun: ${e.message}")
                                }
                                return Unit
                            }
                        } else {
                            // Offline: a no-internet toast and an immediate return, so billing is
                            // not re-initialised on this path.
                            Toast.makeText(activity, activity.getString(R.string.no_internet), Toast.LENGTH_SHORT).show()
                            return Unit
                        }
                    }
                    // Reached when the billing client is null or product info is missing. The
                    // toast is followed by initializeBilling, so the next tap can find a ready
                    // client.
                    Toast.makeText(activity, activity.getString(R.string.billing_not_available), Toast.LENGTH_SHORT).show()
                    activity.initializeBilling()
                } else {
                    // networkReady false: only a toast. Billing state is left untouched.
                    Toast.makeText(activity, activity.getString(R.string.network_not_available), Toast.LENGTH_SHORT).show()
                }
            }
            // Kind 3 begins the banner branches. Each one loads a banner only when p1 is true and
            // AppUtils.isPreferenceEnabled returns false for the screen. A false p1 does nothing
            // at all.
            3 -> {
                val result = p1 as Boolean
                if (result) {
                    val activity = target as SettingActivity
                    if (!AppUtils.isPreferenceEnabled(activity)) {
                        // The binding is nullable. The safe calls skip loading when the binding or
                        // its adContainer is null.
                        val binding = activity.binding as SettingBinding?
                        binding?.adContainer?.let { AdUtils.loadBanner(it, AdType.BANNER_AD, false) }
                    }
                }
            }
            // Kind 4, Aztec screen: same rule as kind 3, with no separate null check before the
            // safe calls.
            4 -> {
                val result = p1 as Boolean
                if (result) {
                    val activity = target as AztecActivity
                    if (!AppUtils.isPreferenceEnabled(activity)) {
                        val binding = activity.binding as AztecBinding?
                        binding?.adContainer?.let { AdUtils.loadBanner(it, AdType.BANNER_AD, false) }
                    }
                }
            }
            // Kinds 5 to 26 add an explicit binding null check, then cast the binding again. The
            // safe calls still guard a null adContainer.
            5 -> {
                val result = p1 as Boolean
                if (result) {
                    val activity = target as CodaBarActivity
                    if (!AppUtils.isPreferenceEnabled(activity)) {
                        // The cast type must match the binding class the activity actually holds.
                        // A different class throws ClassCastException even when the binding is
                        // non-null.
                        if (activity.binding as CodaBarBinding? != null) {
                            val binding = activity.binding as CodaBarBinding?
                            binding?.adContainer?.let { AdUtils.loadBanner(it, AdType.BANNER_AD, false) }
                        }
                    }
                }
            }
            // Kind 6, Code128 screen. The banner loads with the same arguments as every other
            // banner branch.
            6 -> {
                val result = p1 as Boolean
                if (result) {
                    val activity = target as Code128Activity
                    if (!AppUtils.isPreferenceEnabled(activity)) {
                        if (activity.binding as Code128Binding? != null) {
                            val binding = activity.binding as Code128Binding?
                            binding?.adContainer?.let { AdUtils.loadBanner(it, AdType.BANNER_AD, false) }
                        }
                    }
                }
            }
            // Kind 7, Code39 screen.
            7 -> {
                val result = p1 as Boolean
                if (result) {
                    val activity = target as Code39Activity
                    if (!AppUtils.isPreferenceEnabled(activity)) {
                        if (activity.binding as Code39Binding? != null) {
                            val binding = activity.binding as Code39Binding?
                            binding?.adContainer?.let { AdUtils.loadBanner(it, AdType.BANNER_AD, false) }
                        }
                    }
                }
            }
            // Kind 8, Code93 screen.
            8 -> {
                val result = p1 as Boolean
                if (result) {
                    val activity = target as Code93Activity
                    if (!AppUtils.isPreferenceEnabled(activity)) {
                        if (activity.binding as Code93Binding? != null) {
                            val binding = activity.binding as Code93Binding?
                            binding?.adContainer?.let { AdUtils.loadBanner(it, AdType.BANNER_AD, false) }
                        }
                    }
                }
            }
            // Kind 9, DataMatrix screen.
            9 -> {
                val result = p1 as Boolean
                if (result) {
                    val activity = target as DataMatrixActivity
                    if (!AppUtils.isPreferenceEnabled(activity)) {
                        if (activity.binding as DataMatrixBinding? != null) {
                            val binding = activity.binding as DataMatrixBinding?
                            binding?.adContainer?.let { AdUtils.loadBanner(it, AdType.BANNER_AD, false) }
                        }
                    }
                }
            }
            // Kind 10, EAN-13 screen.
            10 -> {
                val result = p1 as Boolean
                if (result) {
                    val activity = target as Ean13Activity
                    if (!AppUtils.isPreferenceEnabled(activity)) {
                        if (activity.binding as Ean13Binding? != null) {
                            val binding = activity.binding as Ean13Binding?
                            binding?.adContainer?.let { AdUtils.loadBanner(it, AdType.BANNER_AD, false) }
                        }
                    }
                }
            }
            // Kind 11, EAN-8 screen.
            11 -> {
                val result = p1 as Boolean
                if (result) {
                    val activity = target as Ean8Activity
                    if (!AppUtils.isPreferenceEnabled(activity)) {
                        if (activity.binding as Ean8Binding? != null) {
                            val binding = activity.binding as Ean8Binding?
                            binding?.adContainer?.let { AdUtils.loadBanner(it, AdType.BANNER_AD, false) }
                        }
                    }
                }
            }
            // Kind 12, ITF screen.
            12 -> {
                val result = p1 as Boolean
                if (result) {
                    val activity = target as ItfActivity
                    if (!AppUtils.isPreferenceEnabled(activity)) {
                        if (activity.binding as ItfBinding? != null) {
                            val binding = activity.binding as ItfBinding?
                            binding?.adContainer?.let { AdUtils.loadBanner(it, AdType.BANNER_AD, false) }
                        }
                    }
                }
            }
            // Kind 13, PDF417 screen.
            13 -> {
                val result = p1 as Boolean
                if (result) {
                    val activity = target as Pdf417Activity
                    if (!AppUtils.isPreferenceEnabled(activity)) {
                        if (activity.binding as Pdf417Binding? != null) {
                            val binding = activity.binding as Pdf417Binding?
                            binding?.adContainer?.let { AdUtils.loadBanner(it, AdType.BANNER_AD, false) }
                        }
                    }
                }
            }
            // Kind 14, UPC-A screen. Its binding is cast through CounterTwelveBinding, which is
            // the import alias for UpcABinding.
            14 -> {
                val result = p1 as Boolean
                if (result) {
                    val activity = target as UpcAActivity
                    if (!AppUtils.isPreferenceEnabled(activity)) {
                        if (activity.binding as CounterTwelveBinding? != null) {
                            val binding = activity.binding as CounterTwelveBinding?
                            binding?.adContainer?.let { AdUtils.loadBanner(it, AdType.BANNER_AD, false) }
                        }
                    }
                }
            }
            // Kind 15, UPC-E screen. CounterSevenBinding is the import alias for UpcEBinding.
            15 -> {
                val result = p1 as Boolean
                if (result) {
                    val activity = target as UpcEActivity
                    if (!AppUtils.isPreferenceEnabled(activity)) {
                        if (activity.binding as CounterSevenBinding? != null) {
                            val binding = activity.binding as CounterSevenBinding?
                            binding?.adContainer?.let { AdUtils.loadBanner(it, AdType.BANNER_AD, false) }
                        }
                    }
                }
            }
            // Kind 16, calendar QR screen.
            16 -> {
                val result = p1 as Boolean
                if (result) {
                    val activity = target as CalenderQrActivity
                    if (!AppUtils.isPreferenceEnabled(activity)) {
                        if (activity.binding as CalenderQrBinding? != null) {
                            val binding = activity.binding as CalenderQrBinding?
                            binding?.adContainer?.let { AdUtils.loadBanner(it, AdType.BANNER_AD, false) }
                        }
                    }
                }
            }
            // Kind 17, clipboard QR screen, whose binding class is ClearableInputBinding rather
            // than one named after the screen.
            17 -> {
                val result = p1 as Boolean
                if (result) {
                    val activity = target as ClipBoardQrActivity
                    if (!AppUtils.isPreferenceEnabled(activity)) {
                        if (activity.binding as ClearableInputBinding? != null) {
                            val binding = activity.binding as ClearableInputBinding?
                            binding?.adContainer?.let { AdUtils.loadBanner(it, AdType.BANNER_AD, false) }
                        }
                    }
                }
            }
            // Kind 18, contact QR screen.
            18 -> {
                val result = p1 as Boolean
                if (result) {
                    val activity = target as ContactQrActivity
                    if (!AppUtils.isPreferenceEnabled(activity)) {
                        if (activity.binding as ContactQrBinding? != null) {
                            val binding = activity.binding as ContactQrBinding?
                            binding?.adContainer?.let { AdUtils.loadBanner(it, AdType.BANNER_AD, false) }
                        }
                    }
                }
            }
            // Kind 19, email QR screen.
            19 -> {
                val result = p1 as Boolean
                if (result) {
                    val activity = target as EmailQrActivity
                    if (!AppUtils.isPreferenceEnabled(activity)) {
                        if (activity.binding as EmailQrBinding? != null) {
                            val binding = activity.binding as EmailQrBinding?
                            binding?.adContainer?.let { AdUtils.loadBanner(it, AdType.BANNER_AD, false) }
                        }
                    }
                }
            }
            // Kind 20, geo QR screen.
            20 -> {
                val result = p1 as Boolean
                if (result) {
                    val activity = target as GeoQrActivity
                    if (!AppUtils.isPreferenceEnabled(activity)) {
                        if (activity.binding as GeoQrBinding? != null) {
                            val binding = activity.binding as GeoQrBinding?
                            binding?.adContainer?.let { AdUtils.loadBanner(it, AdType.BANNER_AD, false) }
                        }
                    }
                }
            }
            // Kind 21, MyQr screen.
            21 -> {
                val result = p1 as Boolean
                if (result) {
                    val activity = target as MyQrActivity
                    if (!AppUtils.isPreferenceEnabled(activity)) {
                        if (activity.binding as MyQrBinding? != null) {
                            val binding = activity.binding as MyQrBinding?
                            binding?.adContainer?.let { AdUtils.loadBanner(it, AdType.BANNER_AD, false) }
                        }
                    }
                }
            }
            // Kind 22, phone QR screen.
            22 -> {
                val result = p1 as Boolean
                if (result) {
                    val activity = target as PhoneQrActivity
                    if (!AppUtils.isPreferenceEnabled(activity)) {
                        if (activity.binding as PhoneQrBinding? != null) {
                            val binding = activity.binding as PhoneQrBinding?
                            binding?.adContainer?.let { AdUtils.loadBanner(it, AdType.BANNER_AD, false) }
                        }
                    }
                }
            }
            // Kind 23, SMS QR screen.
            23 -> {
                val result = p1 as Boolean
                if (result) {
                    val activity = target as SmsQrActivity
                    if (!AppUtils.isPreferenceEnabled(activity)) {
                        if (activity.binding as SmsQrBinding? != null) {
                            val binding = activity.binding as SmsQrBinding?
                            binding?.adContainer?.let { AdUtils.loadBanner(it, AdType.BANNER_AD, false) }
                        }
                    }
                }
            }
            // Kind 24, text QR screen, which uses ClearableCounterBinding.
            24 -> {
                val result = p1 as Boolean
                if (result) {
                    val activity = target as TextQrActivity
                    if (!AppUtils.isPreferenceEnabled(activity)) {
                        if (activity.binding as ClearableCounterBinding? != null) {
                            val binding = activity.binding as ClearableCounterBinding?
                            binding?.adContainer?.let { AdUtils.loadBanner(it, AdType.BANNER_AD, false) }
                        }
                    }
                }
            }
            // Kind 25, URL QR screen, which uses CounterHundredBinding.
            25 -> {
                val result = p1 as Boolean
                if (result) {
                    val activity = target as UrlQrActivity
                    if (!AppUtils.isPreferenceEnabled(activity)) {
                        if (activity.binding as CounterHundredBinding? != null) {
                            val binding = activity.binding as CounterHundredBinding?
                            binding?.adContainer?.let { AdUtils.loadBanner(it, AdType.BANNER_AD, false) }
                        }
                    }
                }
            }
            // Kind 26, Wi-Fi QR screen, the last banner branch.
            26 -> {
                val result = p1 as Boolean
                if (result) {
                    val activity = target as WifiQrActivity
                    if (!AppUtils.isPreferenceEnabled(activity)) {
                        if (activity.binding as WifiQrBinding? != null) {
                            val binding = activity.binding as WifiQrBinding?
                            binding?.adContainer?.let { AdUtils.loadBanner(it, AdType.BANNER_AD, false) }
                        }
                    }
                }
            }
            // Kind 27: p1 is a nullable ScanResult for the created-code screen. A null result
            // sends the user back; otherwise the screen is filled from it.
            27 -> {
                val item = p1 as ScanResult?
                val activity = target as ShowCreatedQrBarcodeActivity
                if (item != null) {
                    // The result is stored on the activity before any view is touched, and this
                    // happens even when the binding turns out to be null.
                    activity.createdQrCode = item
                    val binding = activity.binding as CreatedQrBarcodeBinding?
                    if (binding != null) {
                        val result = item
                        val cvt = binding.tvType
                        cvt.text = result.type
                        // The type icon is chosen from the result's type string, the same string
                        // shown in tvType just above.
                        binding.ivTypeIcon.setImageResource(ScanResultUtils.getBarcodeIconRes(result.type))
                        // The timestamp is formatted through DateUtils. Raw epoch values are never
                        // shown.
                        binding.tvDate.text = DateUtils.formatDateTime(result.timestamp)
                        val qrf = activity.binding as CreatedQrBarcodeBinding?
                        qrf?.favNotes?.isSelected = DisplayUtils.isNonZero(result.favorite)
                        // The built text is kept on the activity. It feeds both the title and
                        // description split and the barcode encoder further down.
                        val text = QrTextBuilder.build(result)
                        activity.qrText = text
                        // Both halves of the pair are cast to String, so a null or non-String half
                        // throws before any title is set.
                        val pair = ScanResultUtils.getTitleAndDescription(text)
                        val qrTitle = pair.first as String
                        val qrDescription = pair.second as String
                        binding.tvTitle.text = qrTitle
                        val tv = binding.tvDescription
                        // An empty description hides the view entirely, but its text is still
                        // assigned, so it is current if later shown.
                        ViewUtils.setVisibleOrGone(tv, qrDescription.isNotEmpty())
                        tv.text = qrDescription
                        // The bitmap is encoded only while qrBitmap is null. When the callback
                        // runs again with a bitmap already present, the text views refresh but the
                        // image is neither re-encoded nor reloaded.
                        if (activity.qrBitmap == null) {
                            // Both sides start at 200dp in pixels. For example, if dpToPx(200)
                            // gives 600, a linear format gets a height of 600 / 1.5 = 400,
                            // truncated by toInt, while 2D formats stay 600 by 600.
                            var width = DisplayUtils.dpToPx(200)
                            var height = DisplayUtils.dpToPx(200)
                            val format = result.format
                            // Linear barcodes are drawn shorter than square 2D codes
                            if (!ScanResultUtils.isTwoDimensional(format)) {
                                height = (height / 1.5f).toInt()
                            }
                            val imageView = binding.ivCode
                            // If the image view has no layout params, this throws a
                            // NullPointerException instead of sizing the view.
                            val layoutParams = imageView.layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                            layoutParams.width = width
                            layoutParams.height = height
                            // Assigning the params back makes the view adopt the new size, so the
                            // view matches the bitmap's pixel dimensions.
                            imageView.layoutParams = layoutParams
                            // The encoder receives the same width and height as the view, and the
                            // format from the scan result.
                            activity.qrBitmap = BarcodeUtils.encodeBarcodeBitmap(width, height, activity.qrText, format)
                            // The bitmap is made in memory, so disk caching is turned off, and
                            // dontAnimate shows it without a transition.
                            Glide.with(activity)
                                .load(activity.qrBitmap)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .dontAnimate()
                                .into(imageView)
                            // Checked after the load call. A null encoding result shows an error
                            // toast and leaves qrBitmap null, so a later call tries encoding
                            // again.
                            if (activity.qrBitmap == null) {
                                activity.showToast(activity.getString(R.string.error_generating_qr_code))
                            }
                        }
                    }
                } else {
                    // A null result triggers the activity's back handling instead of rendering
                    // anything.
                    activity.onBackPress()
                }
            }
            // Kind 28: a theme tapped in the theme sheet. Both paths end by dismissing the sheet.
            28 -> {
                val theme = p1 as ThemeItem
                val sheet = target as ThemeSheet
                var context = sheet.context
                val themeName = theme.name
                // The theme name is stored under "selected_theme", with "System Default" as the
                // fallback. For example, with "Dark" stored, tapping "Dark" takes the first path
                // and tapping "Light" takes the else path. A null context also forces the else
                // path.
                if (context != null && LogUtils.getPrefs(context).getString("selected_theme", "System Default") == themeName) {
                    context = sheet.context
                    if (context != null) {
                        // This path rewrites the value that is already stored and skips marking
                        // and the listener, so the UI and night mode are left as they are.
                        LogUtils.getPrefs(context).putString("selected_theme", themeName)
                    }
                } else {
                    context = sheet.context
                    if (context != null) {
                        // On this path the write happens before markSelectedTheme and the listener
                        // run. With a null context the write is skipped, but marking and the
                        // listener still run.
                        LogUtils.getPrefs(context).putString("selected_theme", themeName)
                    }
                    sheet.markSelectedTheme()
                    val tcl = sheet.listener
                    if (tcl != null) {
                        // The listener is assumed to be SettingActivity, and any other listener
                        // type throws here.
                        val activity = tcl as SettingActivity
                        // The settings text is updated first, then night mode is applied through
                        // the application, which must be MyApp.
                        activity.updateThemeText()
                        (activity.application as MyApp).applyNightMode()
                    }
                }
                // Runs on both paths, so the sheet closes after every tap, including re-selecting
                // the current theme.
                sheet.dismiss()
            }
            else -> {
                // Any kind outside 0 to 28: the onboarding native ad, shown only when p1 is true.
                val result = p1 as Boolean
                if (result) {
                    val activity = target as OnBoardingActivity
                    val binding = activity.binding as OnBoardingBinding?
                    if (binding != null) {
                        val act = activity
                        if (!AppUtils.isPreferenceEnabled(act)) {
                            // The ad is placed into nativeAdContainer with the unified native
                            // layout, and only when isPreferenceEnabled is false for the activity.
                            // The "native_show" string is passed through unchanged.
                            NativeAdUtils.showNativeAd(act, binding.nativeAdContainer, R.layout.native_ad_unified_layout, "native_show")
                        }
                    }
                }
            }
        }
        // Every branch that does not return early ends here, so a caller always receives Unit.
        return Unit
    }
}
