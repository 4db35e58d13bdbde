/*
 * Immutable pair of a drawable resource id and its label for one row.
 */
package app.channellist;

public final class IconTextItem {
    public final int iconRes;
    public final String label;

    public IconTextItem(int iconRes, String label) {
        this.iconRes = iconRes;
        this.label = label;
    }
}
