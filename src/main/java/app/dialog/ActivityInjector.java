/*
 * Routes a context-available callback to one of several setup steps, chosen by a fixed integer
 * index. Each instance pairs one AppCompatActivity with caseIndex, and onContextAvailable sends
 * that index through three chained switch statements: the default of the first falls into the
 * second, and the default of the second holds the third. Index 0 configures the AppCompat delegate
 * with restored state. Indexes 1 to 28 each cast the owner to one activity class and run its
 * one-time component step, guarded by that activity's injected flag. Every other value, negative
 * or above 28, reaches the ShowCreatedQrBarcodeActivity branch, so the index has to agree with the
 * owner's runtime class or the cast throws ClassCastException.
 */
package app.dialog;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.scan.callbacks.BatchScanComponent;
import app.scan.callbacks.HistoryComponent;
import app.scan.callbacks.MainScanComponent;
import app.scan.callbacks.NavigationComponent;
import barcode.creation.CreateBarcodeComponent;
import app.barcode.ui.AztecComponent;
import app.barcode.ui.CodaBarComponent;
import app.barcode.ui.Code128Component;
import app.barcode.ui.Code39Component;
import app.barcode.ui.Code93Component;
import app.barcode.ui.DataMatrixComponent;
import app.barcode.ui.Ean13Component;
import app.barcode.ui.Ean8Component;
import app.barcode.ui.ItfComponent;
import barcode.Pdf417Component;
import app.barcode.ui.UpcAComponent;
import app.barcode.ui.UpcEComponent;
import app.qr.ui.CalenderQrComponent;
import app.qr.ui.ClipBoardQrComponent;
import app.qr.ui.ContactQrComponent;
import app.qr.ui.EmailQrComponent;
import app.qr.ui.GeoQrComponent;
import app.qr.ui.MyQrComponent;
import app.qr.ui.PhoneQrComponent;
import app.qr.ui.SmsQrComponent;
import app.qr.ui.TextQrComponent;
import app.qr.ui.UrlQrComponent;
import qr.WifiQrComponent;
import app.scan.result.ShowCreatedQrComponent;

import com.syneza.qrscannerapp1.ui.activities.BatchScanResultActivity;
import com.syneza.qrscannerapp1.ui.activities.HistoryActivity;
import com.syneza.qrscannerapp1.ui.activities.MainScanActivity;
import com.syneza.qrscannerapp1.ui.activities.NavigationActivity;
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
import com.syneza.qrscannerapp1.ui.activities.created.ShowCreatedQrBarcodeActivity;

/**
 * Runs once per activity when its context becomes available: case 0 sets up the delegate,
 * the other cases mark the activity as injected and cast and null-check its generated component.
 */
public final class ActivityInjector implements OnContextAvailableListener {

    /**
     * Selects the branch in onContextAvailable: 0 through 28 have their own cases and any other
     * value takes the final default. It is final, so one instance always runs the same branch on
     * every callback.
     */
    public final int caseIndex;
    /**
     * The activity the chosen branch acts on. Each case except 0 downcasts it, so its runtime
     * class must be the one that case expects; for example, index 3 needs a MainScanActivity.
     */
    public final AppCompatActivity owner;

    /**
     * Stores both values without checking that they fit together. A mismatched owner and index
     * only fails later, inside onContextAvailable, when the cast runs.
     */
    public ActivityInjector(AppCompatActivity owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    /**
     * The Context argument is never read; all work comes from owner and caseIndex. Every handled
     * case ends in a return, so at most one branch runs per call and later switches are skipped
     * once a case matches.
     */
    @Override
    public final void onContextAvailable(Context event) {
        // The first switch covers 15 to 19, 27 and 28. Any other index passes through the empty
        // default into the next switch. For example, index 16 stops here with UpcAActivity, while
        // index 5 continues on.
        switch (this.caseIndex) {
            case 19: {
                // If the owner is not a ClipBoardQrActivity, ClassCastException is thrown before
                // the injected flag is read or changed.
                ClipBoardQrActivity activity = (ClipBoardQrActivity) this.owner;
                // The injected flag makes the step one-shot per activity. A second callback for
                // the same activity finds the flag true and returns without touching the
                // component.
                if (!activity.injected) {
                    // The flag is set before generatedComponent is called. If that call, the cast
                    // or the null check throws, a later callback will not retry the step.
                    activity.injected = true;
                    ((ClipBoardQrComponent) activity.generatedComponent()).getClass();
                    // Returning here keeps a handled index from reaching the second and third
                    // switch statements.
                    return;
                }

                // An activity that is already injected also returns here, so it never falls into
                // the later switches either.
                return;
            }
            case 18: {
                CalenderQrActivity activity = (CalenderQrActivity) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    ((CalenderQrComponent) activity.generatedComponent()).getClass();
                    return;
                }

                return;
            }
            // The cast type has to match what generatedComponent returns.
            case 17: {
                UpcEActivity activity = (UpcEActivity) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    ((UpcEComponent) activity.generatedComponent()).getClass();
                    return;
                }

                return;
            }
            case 16: {
                UpcAActivity activity = (UpcAActivity) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    ((UpcAComponent) activity.generatedComponent()).getClass();
                    return;
                }

                return;
            }
            // Index 28 is the highest value with its own case; 29 and above reach the final
            // default in the nested switch.
            case 28: {
                WifiQrActivity activity = (WifiQrActivity) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    ((WifiQrComponent) activity.generatedComponent()).getClass();
                    return;
                }

                return;
            }
            case 15: {
                Pdf417Activity activity = (Pdf417Activity) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    ((Pdf417Component) activity.generatedComponent()).getClass();
                    return;
                }

                return;
            }
            // Index 27 sits in this switch rather than with 20 to 26 in the second one. Because
            // each case returns, an index listed in two switches would only ever run its earlier
            // case.
            case 27: {
                UrlQrActivity activity = (UrlQrActivity) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    ((UrlQrComponent) activity.generatedComponent()).getClass();
                    return;
                }

                return;
            }
            // This default is empty on purpose: unmatched indexes leave this switch and continue
            // to the second one.
            default:
        }

        // The second switch covers 7 to 14 and 20 to 26; index 10, for example, takes the
        // Code93Activity case. Indexes 0 to 6, and anything not listed in either switch so far,
        // reach the nested switch in this switch's default.
        switch (this.caseIndex) {
            case 14: {
                // As in every guarded case, the cast runs on each callback, even when the flag is
                // already true. A wrong owner therefore fails every time, not only on the first
                // call.
                ItfActivity activity = (ItfActivity) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    ((ItfComponent) activity.generatedComponent()).getClass();
                    return;
                }

                return;
            }
            case 26: {
                TextQrActivity activity = (TextQrActivity) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    ((TextQrComponent) activity.generatedComponent()).getClass();
                    return;
                }

                return;
            }
            case 25: {
                SmsQrActivity activity = (SmsQrActivity) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    ((SmsQrComponent) activity.generatedComponent()).getClass();
                    return;
                }

                return;
            }
            case 13: {
                Ean8Activity activity = (Ean8Activity) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    ((Ean8Component) activity.generatedComponent()).getClass();
                    return;
                }

                return;
            }
            case 12: {
                Ean13Activity activity = (Ean13Activity) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    ((Ean13Component) activity.generatedComponent()).getClass();
                    return;
                }

                return;
            }
            case 24: {
                PhoneQrActivity activity = (PhoneQrActivity) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    ((PhoneQrComponent) activity.generatedComponent()).getClass();
                    return;
                }

                return;
            }
            case 11: {
                DataMatrixActivity activity = (DataMatrixActivity) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    ((DataMatrixComponent) activity.generatedComponent()).getClass();
                    return;
                }

                return;
            }
            case 10: {
                Code93Activity activity = (Code93Activity) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    ((Code93Component) activity.generatedComponent()).getClass();
                    return;
                }

                return;
            }
            case 23: {
                MyQrActivity activity = (MyQrActivity) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    ((MyQrComponent) activity.generatedComponent()).getClass();
                    return;
                }

                return;
            }
            case 22: {
                GeoQrActivity activity = (GeoQrActivity) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    ((GeoQrComponent) activity.generatedComponent()).getClass();
                    return;
                }

                return;
            }
            case 21: {
                EmailQrActivity activity = (EmailQrActivity) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    ((EmailQrComponent) activity.generatedComponent()).getClass();
                    return;
                }

                return;
            }
            case 9: {
                Code39Activity activity = (Code39Activity) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    ((Code39Component) activity.generatedComponent()).getClass();
                    return;
                }

                return;
            }
            case 8: {
                Code128Activity activity = (Code128Activity) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    ((Code128Component) activity.generatedComponent()).getClass();
                    return;
                }

                return;
            }
            case 20: {
                ContactQrActivity activity = (ContactQrActivity) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    ((ContactQrComponent) activity.generatedComponent()).getClass();
                    return;
                }

                return;
            }
            // Index 7 is the lowest index this switch handles; 6 and below go to the nested
            // switch.
            case 7: {
                CodaBarActivity activity = (CodaBarActivity) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    ((CodaBarComponent) activity.generatedComponent()).getClass();
                    return;
                }

                return;
            }
            // The nested switch handles 0 to 6 and owns the last default, so every int value ends
            // in exactly one branch.
            default: {
                switch (this.caseIndex) {
                    // Case 0 has no injected guard, so it repeats on every call. It installs the
                    // delegate's view factory, then creates the delegate with the state saved
                    // under the key "androidx:appcompat", in that order.
                    case 0: {
                        // Unlike the other cases, this one works on the owner as a plain
                        // AppCompatActivity, so it needs no cast and cannot throw
                        // ClassCastException.
                        AppCompatDelegate delegate = this.owner.getDelegate();
                        delegate.installViewFactory();
                        // On a first launch nothing was saved under the key, so onCreate receives
                        // null. The registry hands a stored bundle out only once, which means a
                        // repeated call here would pass null.
                        delegate.onCreate(this.owner.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
                        return;
                    }
                    case 1: {
                        // Indexes 1 to 4 follow the same guarded pattern as the cases above, only
                        // reached after both earlier switches miss.
                        BatchScanResultActivity activity = (BatchScanResultActivity) this.owner;
                        if (!activity.injected) {
                            activity.injected = true;
                            ((BatchScanComponent) activity.generatedComponent()).getClass();
                            return;
                        }

                        return;
                    }
                    case 2: {
                        HistoryActivity activity = (HistoryActivity) this.owner;
                        if (!activity.injected) {
                            activity.injected = true;
                            ((HistoryComponent) activity.generatedComponent()).getClass();
                            return;
                        }

                        return;
                    }
                    case 3: {
                        MainScanActivity activity = (MainScanActivity) this.owner;
                        if (!activity.injected) {
                            activity.injected = true;
                            ((MainScanComponent) activity.generatedComponent()).getClass();
                            return;
                        }

                        return;
                    }
                    case 4: {
                        NavigationActivity activity = (NavigationActivity) this.owner;
                        if (!activity.injected) {
                            activity.injected = true;
                            ((NavigationComponent) activity.generatedComponent()).getClass();
                            return;
                        }

                        return;
                    }
                    case 5: {
                        CreateBarcodeQrCodeActivity activity = (CreateBarcodeQrCodeActivity) this.owner;
                        if (!activity.injected) {
                            activity.injected = true;
                            ((CreateBarcodeComponent) activity.generatedComponent()).getClass();
                            return;
                        }

                        return;
                    }
                    case 6: {
                        AztecActivity activity = (AztecActivity) this.owner;
                        if (!activity.injected) {
                            activity.injected = true;
                            ((AztecComponent) activity.generatedComponent()).getClass();
                            return;
                        }

                        return;
                    }
                    // Any index matched by none of the three switches lands here, including
                    // negatives and values above 28. An unused index paired with an owner that is
                    // not a ShowCreatedQrBarcodeActivity throws ClassCastException.
                    default: {
                        ShowCreatedQrBarcodeActivity activity = (ShowCreatedQrBarcodeActivity) this.owner;
                        if (!activity.injected) {
                            activity.injected = true;
                            ((ShowCreatedQrComponent) activity.generatedComponent()).getClass();
                            return;
                        }

                        return;
                    }
                }
            }
        }
    }
}
