/*
 * Updates helper views on the barcode input screens as the user types. One watcher class serves
 * several screens: the id given at construction decides which binding class the stored ViewBinding
 * is cast to and which callback does the work. Ids 0 to 3 refresh a length counter in
 * onTextChanged, and ids 4 and 5 toggle a clear icon in afterTextChanged. Any other id does both
 * jobs, for a hundred-character field. The caller must pair each id with the matching binding
 * class, or the cast throws ClassCastException on the first text change.
 */
package app.barcode.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.util.ViewUtils;
import com.syneza.qrscannerapp1.databinding.Ean13Binding;
import com.syneza.qrscannerapp1.databinding.Ean8Binding;
import com.syneza.qrscannerapp1.databinding.ClearableCounterBinding;
import com.syneza.qrscannerapp1.databinding.ClearableInputBinding;
import com.syneza.qrscannerapp1.databinding.CounterHundredBinding;
import com.syneza.qrscannerapp1.databinding.UpcEBinding;
import com.syneza.qrscannerapp1.databinding.UpcABinding;
import kotlin.jvm.internal.Intrinsics;

/* Shared text watcher for the barcode input screens; id selects which binding it updates. */
public final class BarcodeTextWatcher implements TextWatcher {
    /**
     * Cast on every event to the binding class that id implies, so its runtime class must agree
     * with id for the watcher's whole life.
     */
    public final ViewBinding binding;
    /**
     * Fixed at construction. Going by the casts below, 0 means EAN-13, 1 EAN-8, 2 UPC-A, 3 UPC-E,
     * 4 the clearable input and 5 the clearable counter; any other value means the
     * hundred-character counter.
     */
    public final int id;

    /**
     * Nothing here checks the pairing, so a mismatched id and binding fails only later, inside a
     * TextWatcher callback, when the cast runs.
     */
    public BarcodeTextWatcher(ViewBinding bindingHolder, int i) {
        this.id = i;
        this.binding = bindingHolder;
    }

    // No-op handlers for the watcher variants that ignore an event.
    private final void afterEan13Changed(Editable editable) {
    }

    private final void afterEan8Changed(Editable editable) {
    }

    private final void afterTwelveDigitChanged(Editable editable) {
    }

    private final void afterSevenDigitChanged(Editable editable) {
    }

    private final void afterLongTextChanged(Editable editable) {
    }

    private final void beforeEan13Changed(int start, int before, int count, CharSequence charSequence) {
    }

    private final void beforeEan8Changed(int start, int before, int count, CharSequence charSequence) {
    }

    private final void beforeTwelveDigitChanged(int start, int before, int count, CharSequence charSequence) {
    }

    private final void beforeSevenDigitChanged(int start, int before, int count, CharSequence charSequence) {
    }

    private final void beforeClearableChanged(int start, int before, int count, CharSequence charSequence) {
    }

    private final void beforeClearableCounterChanged(int start, int before, int count, CharSequence charSequence) {
    }

    private final void beforeLongTextChanged(int start, int before, int count, CharSequence charSequence) {
    }

    private final void onClearableChanged(int start, int before, int count, CharSequence charSequence) {
    }

    private final void onClearableCounterChanged(int start, int before, int count, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Ids 0 to 3 and every id outside 0 to 5 return at once here, because their views are
        // refreshed in onTextChanged instead.
        switch (this.id) {
            case 0:
            case 1:
            case 2:
            case 3:
            default:
                return;
            case 4:
                // For id 4 the icon's visibility follows whether the text is non-empty after the
                // edit is applied. Typing a first character passes true, and deleting the last one
                // passes false.
                ImageView imageView = ((ClearableInputBinding) this.binding).clear;
                // Throws NullPointerException naming clear if the binding holds no clear view,
                // before the helper is reached.
                Intrinsics.checkNotNullExpressionValue(imageView, "clear");
                ViewUtils.setVisibleOrGone(imageView, String.valueOf(editable).length() > 0);
                return;
            case 5:
                // Same rule as id 4, applied to the counter-style clearable binding.
                ImageView imageView2 = ((ClearableCounterBinding) this.binding).clear;
                Intrinsics.checkNotNullExpressionValue(imageView2, "clear");
                ViewUtils.setVisibleOrGone(imageView2, String.valueOf(editable).length() > 0);
                return;
        }
    }

    /**
     * No id reacts before a change, so this callback stays empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Counters are computed from the live character sequence passed to this callback, and a
        // null sequence counts as zero.
        switch (this.id) {
            case 0:
                // For example, seven characters typed on the EAN-13 screen set the counter text to
                // 7/12.
                int length = charSequence != null ? charSequence.length() : 0;
                Ean13Binding ean13Binding = (Ean13Binding) this.binding;
                TextView textView = ean13Binding.counter;
                StringBuilder sb = new StringBuilder();
                sb.append(length);
                sb.append('/');
                sb.append(12);
                textView.setText(sb.toString());
                return;
            case 1:
                // EAN-8 uses a limit of 7, so three characters read 3/7.
                int length2 = charSequence != null ? charSequence.length() : 0;
                Ean8Binding ean8Binding = (Ean8Binding) this.binding;
                TextView textView2 = ean8Binding.counter;
                StringBuilder sb2 = new StringBuilder();
                sb2.append(length2);
                sb2.append('/');
                sb2.append(7);
                textView2.setText(sb2.toString());
                return;
            case 2:
                // UPC-A shows the same limit of 12 as EAN-13.
                int length3 = charSequence != null ? charSequence.length() : 0;
                UpcABinding gtinBinding = (UpcABinding) this.binding;
                TextView textView3 = gtinBinding.counter;
                StringBuilder sb3 = new StringBuilder();
                sb3.append(length3);
                sb3.append('/');
                sb3.append(12);
                textView3.setText(sb3.toString());
                return;
            case 3:
                // UPC-E shows the same limit of 7 as EAN-8.
                int length4 = charSequence != null ? charSequence.length() : 0;
                UpcEBinding epcBinding = (UpcEBinding) this.binding;
                TextView textView4 = epcBinding.counter;
                StringBuilder sb4 = new StringBuilder();
                sb4.append(length4);
                sb4.append('/');
                sb4.append(7);
                textView4.setText(sb4.toString());
                return;
            // The clearable ids do their work in afterTextChanged, so nothing happens here.
            case 4:
            case 5:
                return;
            // Any other id, negative ones included, treats the binding as the hundred-character
            // layout. It writes the count, for example 42/100, and then shows the clear icon only
            // when the count is above zero.
            default:
                boolean visible = false;
                int length5 = charSequence != null ? charSequence.length() : 0;
                CounterHundredBinding counterHundredBinding = (CounterHundredBinding) this.binding;
                TextView textView5 = counterHundredBinding.counter;
                StringBuilder sb5 = new StringBuilder();
                sb5.append(length5);
                sb5.append('/');
                sb5.append(100);
                textView5.setText(sb5.toString());
                ImageView imageView5 = counterHundredBinding.clear;
                Intrinsics.checkNotNullExpressionValue(imageView5, "clear");
                if (length5 > 0) {
                    visible = true;
                }
                ViewUtils.setVisibleOrGone(imageView5, visible);
                return;
        }
    }
}
