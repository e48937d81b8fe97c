/*
 * Holds one filter row's data. label and icon are fixed once built, while type and selected can
 * change.
 */
package app.models;

/**
 * One row of the history filter: its label and icon, the content type it matches and whether it
 * is chosen.
 */
public final class HistoryItem {
    public final String label;
    public final int icon;
    public String type;
    public boolean selected;

    public HistoryItem(String label, int icon, String type, boolean selected) {
        this.label = label;
        this.icon = icon;
        this.type = type;
        this.selected = selected;
    }

    /**
     * Returns a separate object, so changing the copy's type or selected leaves the original as it
     * was.
     */
    public static HistoryItem copy(HistoryItem item) {
        return new HistoryItem(item.label, item.icon, item.type, item.selected);
    }
}
