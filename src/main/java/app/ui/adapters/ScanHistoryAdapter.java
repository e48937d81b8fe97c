/*
 * Shows saved scan results as rows with a title, content, type icon, favourite icon and a date
 * header that appears only where the day changes. Each bind wires the menu and favourite buttons
 * through ItemActionClickListener, row taps through ItemClickListener and long presses through
 * ZoomLongPressListener. The public selectionMode flag switches rows between the normal icon group
 * and a checkbox that mirrors each item's selected flag. The list is swapped whole by setList,
 * which rebinds every row.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.checkbox.MaterialCheckBox;

import databinding.ScanItemBinding;

import kotlin.jvm.internal.Intrinsics;
import model.ScanResult;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.util.X3_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.scan.callbacks.ZoomLongPressListener;

import app.util.DateUtils;
import app.util.LogUtils;
import app.util.ScanResultUtils;
import app.util.ViewUtils;

public final class ScanHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read only while binding, so after a change the rows switch only once they are rebound, for
     * example through setList.
     */
    public boolean selectionMode;
    public final Function2 onItemClick;
    public final Function1 onMenuClick;
    public final Function1 onFavClick;
    public final Function1 onLongClick;
    /**
     * Starts empty, so getItemCount is 0 until setList; elements must be ScanResult, because
     * binding casts them.
     */
    public List items = new ArrayList();

    /**
     * Each callback is checked, so a null throws NullPointerException at construction rather than
     * on the first click.
     */
    public ScanHistoryAdapter(
            Function2 onItemClick,
            Function1 onMenuClick,
            Function1 onFavClick,
            Function1 onLongClick) {
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        Intrinsics.checkNotNullParameter(onMenuClick, "onMenuClick");
        Intrinsics.checkNotNullParameter(onFavClick, "onFavClick");
        Intrinsics.checkNotNullParameter(onLongClick, "onLongClick");
        this.onItemClick = onItemClick;
        this.onMenuClick = onMenuClick;
        this.onFavClick = onFavClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ScanResult item = (ScanResult) this.items.get(position);
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        List list = this.items;
        Intrinsics.checkNotNullParameter(list, "list");
        // Compare the day of the previous item with this one to decide on the date header
        long previousTime = ((ScanResult) list.get(position > 0 ? position - 1 : position)).timestamp;
        // Each timestamp becomes a day string in the default locale and time zone, so two scans
        // match only on the same calendar day on the device; for example, 23:50 and 00:10 the next
        // day give different strings and start a new header.
        DateFormat previousFormat = new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault());
        Calendar previousCalendar = Calendar.getInstance();
        previousCalendar.setTimeInMillis(previousTime);
        String previousDate = previousFormat.format(previousCalendar.getTime());
        Intrinsics.checkNotNullExpressionValue(previousDate, "format(...)");
        long currentTime = ((ScanResult) list.get(position)).timestamp;
        DateFormat currentFormat = new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault());
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTimeInMillis(currentTime);
        String currentDate = currentFormat.format(currentCalendar.getTime());
        Intrinsics.checkNotNullExpressionValue(currentDate, "format(...)");
        boolean sameDate = previousDate.equals(currentDate);
        Intrinsics.checkNotNullParameter(item, "qr");
        ScanItemBinding binding = holder.binding;
        TextView titleView = binding.tvTitle;
        String title = item.title;
        String type = item.type;
        // A null title falls back to the type string.
        titleView.setText(title == null ? type : title);
        binding.tvContent.setText(item.text);
        int typeIcon = ScanResultUtils.getIcon(type);
        binding.imgType.setImageResource(typeIcon);
        // Only favorite == 1 selects the first icon; 0 or any other value shows the second.
        int favIcon = item.favorite == 1 ? 2131165472 : 2131165537;
        ImageView favView = binding.imgFav;
        favView.setImageResource(favIcon);
        MaterialCheckBox checkbox = binding.checkbox;
        checkbox.setChecked(item.selected);
        Group group = binding.group;
        ScanHistoryAdapter adapter = holder.adapter;
        // The icon group and the checkbox are exclusive: the group shows in normal mode, the
        // checkbox in selection mode.
        ViewUtils.showIf(group, !adapter.selectionMode);
        ViewUtils.showIf(checkbox, adapter.selectionMode);
        LogUtils.logError("isSameDate " + sameDate);
        TextView dateView = binding.tvDate;
        // The header shows for the first row or when the day differs from the previous item's day.
        ViewUtils.visibleIf(dateView, !(holder.getAdapterPosition() != 0 && sameDate));
        // 0 is View.VISIBLE, so the date text is set only while the header shows. With days A, A,
        // B, the header shows on rows 0 and 2 and hides on row 1.
        if (dateView.getVisibility() == 0) {
            Context context = dateView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            dateView.setText(DateUtils.formatDate(item.timestamp, context));
        }
        // Argument order picks the action: adapter first opens the menu, result first toggles the
        // favourite.
        binding.imgMenu.setOnClickListener(new ItemActionClickListener(adapter, item));
        favView.setOnClickListener(new ItemActionClickListener(item, adapter));
        View root = binding.root;
        // New listeners are attached on every bind, so they capture the item now shown by this
        // recycled holder.
        root.setOnClickListener(new ItemClickListener(adapter, item, holder));
        root.setOnLongClickListener(new ZoomLongPressListener(adapter, 2, holder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate =
                LayoutInflater.from(viewGroup.getContext()).inflate(2131492984, viewGroup, false);
        // missingId is advanced before each lookup, so the exception names the first absent view;
        // all ten children are required.
        int missingId = 2131296445;
        MaterialCheckBox materialCheckBox = (MaterialCheckBox) X3_2.a(inflate, 2131296445);
        if (materialCheckBox != null) {
            missingId = 2131296612;
            Group group = (Group) X3_2.a(inflate, 2131296612);
            if (group != null) {
                missingId = 2131296663;
                ImageView imageView = (ImageView) X3_2.a(inflate, 2131296663);
                if (imageView != null) {
                    missingId = 2131296668;
                    ImageView imageView2 = (ImageView) X3_2.a(inflate, 2131296668);
                    if (imageView2 != null) {
                        missingId = 2131296672;
                        ImageView imageView3 = (ImageView) X3_2.a(inflate, 2131296672);
                        if (imageView3 != null) {
                            missingId = 2131297099;
                            TextView textView = (TextView) X3_2.a(inflate, 2131297099);
                            if (textView != null) {
                                missingId = 2131297078;
                                TextView textView2 = (TextView) X3_2.a(inflate, 2131297078);
                                if (textView2 != null) {
                                    missingId = 2131297079;
                                    TextView textView3 = (TextView) X3_2.a(inflate, 2131297079);
                                    if (textView3 != null) {
                                        missingId = 2131297169;
                                        View separator = X3_2.a(inflate, 2131297169);
                                        if (separator != null) {
                                            missingId = 2131297170;
                                            View separator2 = X3_2.a(inflate, 2131297170);
                                            if (separator2 != null) {
                                                ScanItemBinding scanItemBinding =
                                                        new ScanItemBinding(
                                                                (ConstraintLayout) inflate,
                                                                materialCheckBox,
                                                                group,
                                                                imageView,
                                                                imageView2,
                                                                imageView3,
                                                                textView,
                                                                textView2,
                                                                textView3,
                                                                separator,
                                                                separator2);
                                                return new ItemViewHolder(this, scanItemBinding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public final void setList(List<ScanResult> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // The given list is kept by reference, so later changes to it reach the rows only when
        // they are bound again.
        this.items = list;
        // Rebinds every row, which also recomputes all date headers, since each one depends on the
        // row before it.
        notifyDataSetChanged();
    }

    /** The list the batch screen hands over, kept like setList. */
    public final void setList1(List<ScanResult> list) {
        setList(list);
    }

    public final List<ScanResult> data() {
        // Returns the live backing list, so changing it changes what the adapter shows on the next
        // bind.
        return this.items;
    }
}
