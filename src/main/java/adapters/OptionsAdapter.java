/*
 * Shows a list of strings as spinner rows that all use one row layout.
 */
package adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.syneza.qrscannerapp1.R;

import java.util.List;

/**
 * Text rows for a spinner (the Wi-Fi security options). Only kind 0 is built; each row is a plain
 * TextView, the same layout as the drop-down rows.
 */
public final class OptionsAdapter extends ArrayAdapter<String> {
    public final int kind;

    public OptionsAdapter(Context context, int kind, List<String> options) {
        // This layout also serves as the drop-down row, because ArrayAdapter uses the main
        // resource for drop-downs until another is set.
        super(context, R.layout.custom_spinner_dropdown_item, options);
        this.kind = kind;
    }
}
