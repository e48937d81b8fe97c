/*
 * An immutable row value: all four fields are final and set once by the constructor, so a changed
 * selection needs a new item.
 */
package language;

/**
 * One row of the language list: shown name, flag drawable, locale code, and whether it is the
 * chosen one.
 */
public final class LanguageItem {
    public final String name;
    public final int icon;
    public final String code;
    public final boolean selected;

    public LanguageItem(String name, int icon, String code, boolean selected) {
        this.name = name;
        this.icon = icon;
        this.code = code;
        this.selected = selected;
    }
}
