/*
 * Orders by the selected flag, comparing b against a, so selected rows come first. With a selected
 * and b not, Boolean.compare(false, true) gives -1.
 */
package common;

import java.util.Comparator;

import app.theme.ThemeItem;

import language.LanguageItem;

/**
 * List orders, by kind. Kind 6 puts the chosen language first and keeps the others in their order;
 * kind 7 does the same for the theme rows.
 */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Other kinds return 0, which leaves a stable sort unchanged. Kind 6 or 7 given the wrong
        // item type throws ClassCastException.
        switch (this.kind) {
            case 6:
                return Boolean.compare(((LanguageItem) b).selected, ((LanguageItem) a).selected);
            case 7:
                return Boolean.compare(((ThemeItem) b).selected, ((ThemeItem) a).selected);
            default:
                return 0;
        }
    }
}
