/*
 * Receives a selection from the create screen and routes it by the kind fixed at construction: a
 * QR type name, a barcode type name, or an ad-enable flag. For kinds 0 and 1 it sets dbId on the
 * activity's CreateQrBarcodeViewModel state to -1. It then matches the name against fixed strings
 * and calls ConversionHelpers.openActivity, which logs a first-open event and starts the matching
 * create screen. Any other kind treats the value as a Boolean and, when true, may load a banner ad
 * into the activity's binding. Each instance is bound to one activity and one kind.
 */
package barcode.creation;

import kotlin.Unit;



import com.syneza.qrscannerapp1.ui.activities.create.CreateBarcodeQrCodeActivity;
import com.syneza.qrscannerapp1.ui.activities.create.barcode.AztecActivity;
import com.syneza.qrscannerapp1.ui.activities.create.barcode.CodaBarActivity;
import com.syneza.qrscannerapp1.ui.activities.create.barcode.Code128Activity;
import com.syneza.qrscannerapp1.ui.activities.create.barcode.Code39Activity;
import com.syneza.qrscannerapp1.ui.activities.create.barcode.Code93Activity;
import com.syneza.qrscannerapp1.ui.activities.create.barcode.DataMatrixActivity;
import com.syneza.qrscannerapp1.ui.activities.create.barcode.Ean13Activity;
import com.syneza.qrscannerapp1.ui.activities.create.barcode.Ean8Activity;
import com.syneza.qrscannerapp1.ui.activities.create.barcode.ItfActivity;
import com.syneza.qrscannerapp1.ui.activities.create.barcode.Pdf417Activity;
import com.syneza.qrscannerapp1.ui.activities.create.barcode.UpcAActivity;
import com.syneza.qrscannerapp1.ui.activities.create.barcode.UpcEActivity;
import com.syneza.qrscannerapp1.ui.activities.create.qr.CalenderQrActivity;
import com.syneza.qrscannerapp1.ui.activities.create.qr.ClipBoardQrActivity;
import com.syneza.qrscannerapp1.ui.activities.create.qr.ContactQrActivity;
import com.syneza.qrscannerapp1.ui.activities.create.qr.EmailQrActivity;
import com.syneza.qrscannerapp1.ui.activities.create.qr.GeoQrActivity;
import com.syneza.qrscannerapp1.ui.activities.create.qr.MyQrActivity;
import com.syneza.qrscannerapp1.ui.activities.create.qr.PhoneQrActivity;
import com.syneza.qrscannerapp1.ui.activities.create.qr.SmsQrActivity;
import com.syneza.qrscannerapp1.ui.activities.create.qr.TextQrActivity;
import com.syneza.qrscannerapp1.ui.activities.create.qr.UrlQrActivity;
import com.syneza.qrscannerapp1.ui.activities.create.qr.WifiQrActivity;
import com.syneza.qrscannerapp1.viewModels.CreateQrBarcodeViewModel;

import app.util.AdUtils;

import app.util2.AppUtils;
import app.util2.BillingResultHandler;

import app.ads.AdType;

import databinding.ActivityCreateBarcodeQrCodeBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements Kotlin's Function1 so it can be passed where a one-argument callback is expected. The
 * argument's type depends on kind.
 */
public final class CreateTypeListener implements Function1 {
    /**
     * Selects the branch in invoke: 0 for QR type names, 1 for barcode type names, and any other
     * value for the Boolean ad flag.
     */
    public final int kind;
    /**
     * Used for navigation, event logging, view model access and the ad frame.
     */
    public final CreateBarcodeQrCodeActivity activity;

    public CreateTypeListener(CreateBarcodeQrCodeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Always returns Unit.INSTANCE, whatever the branch or input.
     */
    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        CreateBarcodeQrCodeActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                // The value must be a String here, or a ClassCastException is thrown. A null fails
                // the not-null check below before dbId is changed.
                String type = (String) value;
                int defaultQrPosition = CreateBarcodeQrCodeActivity.defaultPosition;
                Intrinsics.checkNotNullParameter(type, "type");
                ((CreateQrBarcodeViewModel) activity.viewModel.getValue()).state.dbId = -1;
                // Matching is exact and case-sensitive: "url" and "clipboard" are lowercase while
                // the other names start with a capital, so "URL" falls to the default. For
                // example, "Wifi" logs fo_wifi_press and opens WifiQrActivity.
                switch (type) {
                    case "My_Qr":
                        ConversionHelpers.openActivity(activity, "fo_myqr_press", activity, MyQrActivity.class);
                        break;
                    case "Text":
                        ConversionHelpers.openActivity(activity, "fo_text_press", activity, TextQrActivity.class);
                        break;
                    case "url":
                        ConversionHelpers.openActivity(activity, "fo_url_press", activity, UrlQrActivity.class);
                        break;
                    case "Wifi":
                        ConversionHelpers.openActivity(activity, "fo_wifi_press", activity, WifiQrActivity.class);
                        break;
                    case "Calendar":
                        ConversionHelpers.openActivity(activity, "fo_calendar_press", activity, CalenderQrActivity.class);
                        break;
                    case "Contact":
                        ConversionHelpers.openActivity(activity, "fo_contacts_press", activity, ContactQrActivity.class);
                        break;
                    case "Phone":
                        ConversionHelpers.openActivity(activity, "fo_phone_press", activity, PhoneQrActivity.class);
                        break;
                    case "Email":
                        ConversionHelpers.openActivity(activity, "fo_email_press", activity, EmailQrActivity.class);
                        break;
                    case "SMS":
                        ConversionHelpers.openActivity(activity, "fo_sms_press", activity, SmsQrActivity.class);
                        break;
                    case "Website":
                        // Only prints to standard output; no event is logged and no screen opens.
                        System.out.println("Handling Website");
                        break;
                    case "clipboard":
                        ConversionHelpers.openActivity(activity, "fo_clipboard_press", activity, ClipBoardQrActivity.class);
                        break;
                    case "Geo":
                        ConversionHelpers.openActivity(activity, "fo_geo_press", activity, GeoQrActivity.class);
                        break;
                    // An unmatched name prints a line and returns Unit without navigating.
                    default:
                        System.out.println("Unknown type");
                        break;
                }
                return unit;
            case 1:
                String type2 = (String) value;
                int defaultBarcodePosition = CreateBarcodeQrCodeActivity.defaultPosition;
                Intrinsics.checkNotNullParameter(type2, "type");
                ((CreateQrBarcodeViewModel) activity.viewModel.getValue()).state.dbId = -1;
                // Barcode names mix underscores and hyphens, as in "EAN_13" and "UPC-A", and must
                // match exactly. For example, "Code_128" logs fo_CODE_128_press and opens
                // Code128Activity.
                switch (type2) {
                    case "Code_93":
                        ConversionHelpers.openActivity(activity, "fo_CODE_93_press", activity, Code93Activity.class);
                        break;
                    case "Code_39":
                        ConversionHelpers.openActivity(activity, "fo_CODE_39_press", activity, Code39Activity.class);
                        break;
                    case "EAN_13":
                        ConversionHelpers.openActivity(activity, "fo_EAN_13_press", activity, Ean13Activity.class);
                        break;
                    case "Codabar":
                        ConversionHelpers.openActivity(activity, "fo_CODABAR_press", activity, CodaBarActivity.class);
                        break;
                    case "ITF":
                        ConversionHelpers.openActivity(activity, "fo_ITF_press", activity, ItfActivity.class);
                        break;
                    case "Aztec":
                        ConversionHelpers.openActivity(activity, "fo_AZTEC_press", activity, AztecActivity.class);
                        break;
                    case "Data_Matrix":
                        ConversionHelpers.openActivity(activity, "fo_Data_Matrix_press", activity, DataMatrixActivity.class);
                        break;
                    case "EAN_8":
                        ConversionHelpers.openActivity(activity, "fo_EAN_8_press", activity, Ean8Activity.class);
                        break;
                    case "UPC-A":
                        ConversionHelpers.openActivity(activity, "fo_UPC_A_press", activity, UpcAActivity.class);
                        break;
                    case "Code_128":
                        ConversionHelpers.openActivity(activity, "fo_CODE_128_press", activity, Code128Activity.class);
                        break;
                    case "UPC-E":
                        ConversionHelpers.openActivity(activity, "fo_UPC_E_press", activity, UpcEActivity.class);
                        break;
                    case "PDF417":
                        ConversionHelpers.openActivity(activity, "fo_PDF_417_press", activity, Pdf417Activity.class);
                        break;
                    // An unmatched barcode name only prints a line, although dbId has already been
                    // set to -1.
                    default:
                        System.out.println("Unknown barcode type");
                        break;
                }
                return unit;
            default:
                // The value must be a non-null Boolean: unboxing null throws NullPointerException,
                // and any other type throws ClassCastException.
                boolean enabled = ((Boolean) value).booleanValue();
                int defaultAdPosition = CreateBarcodeQrCodeActivity.defaultPosition;
                // A false flag does nothing, and Unit is returned.
                if (enabled) {
                    BillingResultHandler billingResultHandler = AppUtils.resultHandler;
                    // The ad loads only when AppUtils.isPreferenceEnabled returns false for this
                    // activity and a binding exists. The binding is fetched again below and
                    // checked once more before use.
                    if (!AppUtils.isPreferenceEnabled(activity) && (ActivityCreateBarcodeQrCodeBinding) activity.getBinding() != null) {
                        ActivityCreateBarcodeQrCodeBinding binding = (ActivityCreateBarcodeQrCodeBinding) activity.getBinding();
                        if (binding != null) {
                            // Loads a banner into the binding's adFrame; the false and 14
                            // arguments are passed to AdUtils.loadAd as they stand.
                            AdUtils.loadAd(binding.adFrame, AdType.BANNER_AD, false, 14);
                        }
                    }
                }
                return unit;
        }
    }
}
