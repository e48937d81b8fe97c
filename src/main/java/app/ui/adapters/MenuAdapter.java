/*
 * Backs a RecyclerView of either main-menu or settings entries, chosen once by kind. Kind 0 binds
 * CreateMenuItem rows in MenuViewHolder; any other kind binds SettingsItem rows in
 * SecondaryMenuViewHolder. Each bind attaches an ActionClickListener with action 0 or 1, which
 * sends the entry's action or title to onItemClick. The items list starts empty and is replaced
 * through the public field, and nothing here calls a notify method, so the caller must refresh the
 * adapter after swapping it.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;
import databinding.MenuItemBinding;

import java.util.ArrayList;
import java.util.List;

import app.util.X3_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import menu.CreateMenuItem;
import settings.SettingsItem;

public final class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 0 shows main menu entries, any other value settings entries
    public final int kind;
    /**
     * Receives the main entry's action or the settings entry's title, depending on kind.
     */
    public final Function1 onItemClick;
    /**
     * Must hold only the item type that matches kind, since binding casts each element.
     */
    public List items;

    public MenuAdapter(Function1 onItemClick, int kind) {
        this.kind = kind;
        // Both branches set the same state; only the stored kind changes behaviour later.
        switch (kind) {
            case 1:
                this.onItemClick = onItemClick;
                this.items = new ArrayList();
                break;
            default:
                this.onItemClick = onItemClick;
                this.items = new ArrayList();
                break;
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.kind) {
            case 0:
                // Elements must be CreateMenuItem in this mode, or the cast throws.
                CreateMenuItem menuItem2 = (CreateMenuItem) this.items.get(position);
                MenuViewHolder menuViewHolder = (MenuViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(menuItem2, "menu");
                MenuItemBinding menuItemBinding = menuViewHolder.binding;
                menuItemBinding.title.setText(menuItem2.title);
                menuItemBinding.icon.setImageResource(menuItem2.icon);
                // A new listener is attached on every bind, so a click carries the item now shown
                // in this recycled row.
                menuItemBinding.root.setOnClickListener(new ActionClickListener(menuViewHolder.adapter, 0, menuItem2));
                break;
            default:
                SettingsItem settingsItem = (SettingsItem) this.items.get(position);
                SecondaryMenuViewHolder secondaryMenuViewHolder = (SecondaryMenuViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(settingsItem, "menu");
                MenuItemBinding menuItemBinding2 = secondaryMenuViewHolder.binding;
                menuItemBinding2.title.setText(settingsItem.title);
                menuItemBinding2.icon.setImageResource(settingsItem.icon);
                menuItemBinding2.root.setOnClickListener(new ActionClickListener(secondaryMenuViewHolder.adapter, 1, settingsItem));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Inflated without attaching to the parent, because RecyclerView attaches item
                // views itself.
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131492982, viewGroup, false);
                // missingId always holds the id about to be looked up, so a null lookup names
                // exactly that view; for example, if the icon is found but the title is not, the
                // message names the title's id.
                int missingId = 2131296653;
                ImageView imageView = (ImageView) X3_2.a(inflate, 2131296653);
                if (imageView != null) {
                    missingId = 2131297064;
                    TextView textView = (TextView) X3_2.a(inflate, 2131297064);
                    if (textView != null) {
                        missingId = 2131297158;
                        View separator = X3_2.a(inflate, 2131297158);
                        if (separator != null) {
                            MenuItemBinding menuItemBinding = new MenuItemBinding((ConstraintLayout) inflate, imageView, textView, separator);
                            return new MenuViewHolder(this, menuItemBinding);
                        }
                    }
                }
                // Reached only when a required child view is absent, meaning the layout no longer
                // matches the binding.
                String resourceName = inflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // The settings layout has its own three required children, checked with the same
                // missingId tracking.
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(2131492981, viewGroup, false);
                int missingId = 2131296390;
                View background = X3_2.a(inflate2, 2131296390);
                if (background != null) {
                    missingId = 2131296633;
                    ImageView imageView2 = (ImageView) X3_2.a(inflate2, 2131296633);
                    if (imageView2 != null) {
                        missingId = 2131297033;
                        TextView textView2 = (TextView) X3_2.a(inflate2, 2131297033);
                        if (textView2 != null) {
                            MenuItemBinding menuItemBinding2 = new MenuItemBinding((ConstraintLayout) inflate2, background, imageView2, textView2, 1);
                            return new SecondaryMenuViewHolder(this, menuItemBinding2);
                        }
                    }
                }
                String resourceName2 = inflate2.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
            }
        }
    }
}
