/*
 * A row model with a fixed icon, name and label and a mutable selected flag that starts false.
 * ThemeAdapter binds icon, label and selected, never name.
 */
package app.theme;

/**
 * One row of the theme sheet: its icon, the stored English name ("System Default", "Light",
 * "Dark") and the shown label; selected marks the saved theme.
 */
public final class ThemeItem {
    public final int icon;
    public final String name;
    public final String label;
    public boolean selected;

    public ThemeItem(int icon, String name, String label) {
        this.icon = icon;
        this.name = name;
        this.label = label;
    }
}
