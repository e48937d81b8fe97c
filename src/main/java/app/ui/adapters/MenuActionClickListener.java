/*
 * Forwards a click on a theme or language row to its adapter's item callback, together with the
 * row's LanguageItem.
 */
package app.ui.adapters;

import android.view.View;

import applanguages.ItemCallback;

import language.LanguageItem;

public final class MenuActionClickListener implements View.OnClickListener {
    public final int action;
    public final ThemeAdapter owner;
    public final LanguageItem item;

    public MenuActionClickListener(ThemeAdapter adapter, LanguageItem languageItem, int i) {
        this.action = i;
        this.owner = adapter;
        this.item = languageItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both action values take the same path; the callback must be an ItemCallback, or the cast
        // throws ClassCastException.
        switch (this.action) {
            case 0:
                ((ItemCallback) this.owner.onItemClick).invoke(this.item);
                break;
            default:
                ((ItemCallback) this.owner.onItemClick).invoke(this.item);
                break;
        }
    }
}
