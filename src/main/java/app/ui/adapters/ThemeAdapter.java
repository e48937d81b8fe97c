/*
 * A RecyclerView adapter over a raw list that can mix LanguageItem, ThemeItem and HistoryItem
 * rows, all drawn with the option_item layout. Each bound row wires its own click. A language row
 * goes to a MenuActionClickListener, a theme row passes its ThemeItem to onItemClick, and a
 * history filter row passes its position. A list change shows only once refresh() redraws every
 * row.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.syneza.qrscannerapp1.R;

import databinding.OptionItemBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.theme.ThemeItem;

import language.LanguageItem;

/**
 * Rows of choices (icon, label, chosen mark). The owner replaces items and calls refresh(); a tap
 * hands the row's item to onItemClick.
 */
public final class ThemeAdapter extends RecyclerView.Adapter<OptionViewHolder> {
    public final Function1 onItemClick;
    /**
     * Starts empty, so getItemCount is 0 until the owner assigns a list. Edits to the list show
     * only after refresh().
     */
    public List items = new ArrayList();

    public ThemeAdapter(Function1 onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Rebinds every row without working out which ones changed, which suits replacing the whole
     * list.
     */
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final OptionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.option_item, viewGroup, false);
        // missingId follows the lookup, so the exception names the first view that is absent. For
        // example, a layout without tvOptionTitle fails with that id's resource name.
        int missingId = R.id.ivOptionIcon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivOptionIcon);
        if (icon != null) {
            missingId = R.id.tvOptionTitle;
            TextView title = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvOptionTitle);
            if (title != null) {
                missingId = R.id.rbOptionSelected;
                RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.rbOptionSelected);
                if (radioButton != null) {
                    // All three child views were found, so the root is cast to ConstraintLayout
                    // and wrapped with them.
                    return new OptionViewHolder(this, new OptionItemBinding((ConstraintLayout) inflate, icon, title, radioButton));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBindViewHolder(OptionViewHolder holder, int position) {
        // A row of any other type is left as the recycled view was last bound, including its old
        // click listener.
        Object item = this.items.get(position);
        OptionItemBinding binding = holder.binding;
        if (item instanceof LanguageItem) {
            LanguageItem languageItem = (LanguageItem) item;
            binding.icon.setImageResource(languageItem.icon);
            binding.title.setText(languageItem.name);
            binding.radioButton.setChecked(languageItem.selected);
            // Language rows click through MenuActionClickListener with the holder's adapter, not
            // through onItemClick.
            binding.root.setOnClickListener(new MenuActionClickListener(holder.adapter, languageItem, 0));
        } else if (item instanceof ThemeItem) {
            ThemeItem themeItem = (ThemeItem) item;
            binding.icon.setImageResource(themeItem.icon);
            binding.title.setText(themeItem.label);
            binding.radioButton.setChecked(themeItem.selected);
            // The lambda captures this row's ThemeItem, so a click reports the item bound here
            // even if items is replaced later.
            binding.root.setOnClickListener(view -> this.onItemClick.invoke(themeItem));
        } else if (item instanceof app.models.HistoryItem) {
            // A filter row: the handler toggles the filter at this position.
            app.models.HistoryItem historyItem = (app.models.HistoryItem) item;
            binding.icon.setImageResource(historyItem.icon);
            binding.title.setText(historyItem.label);
            binding.radioButton.setChecked(historyItem.selected);
            // The position is read at click time, so it follows moves. It is NO_POSITION (-1) if
            // the row was removed while still on screen.
            binding.root.setOnClickListener(view -> this.onItemClick.invoke(holder.getAdapterPosition()));
        }
    }
}
