/*
 * Every selection, including the first one a spinner reports once it is laid out, overwrites
 * securityTypeTv, so the label follows the spinner.
 */
package selection;

import android.view.View;
import android.widget.AdapterView;

import com.syneza.qrscannerapp1.databinding.WifiQrBinding;

/**
 * Wi-Fi form (kind 1): the picked security option is shown in securityTypeTv, which is the text the
 * payload's T: field takes.
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final WifiQrBinding binding;
    public final int kind;

    public SpinnerSelectionListener(WifiQrBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        binding.securityTypeTv.setText(String.valueOf(parent.getItemAtPosition(position)));
    }

    /**
     * When nothing is selected, the label keeps its last value.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
