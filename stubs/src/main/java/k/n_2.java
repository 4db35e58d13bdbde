// Stand-in for MenuItemImpl (obfuscated k.n_2): one entry of a navigation bar's menu.
package k;

import l2.k_2;

public final class n_2 {
    private final k_2 menu;
    private final int id;
    private final CharSequence title;
    boolean checked;

    public n_2(k_2 menu, int id, CharSequence title) {
        this.menu = menu;
        this.id = id;
        this.title = title;
    }

    public int getItemId() {
        return id;
    }

    public CharSequence getTitle() {
        return title;
    }

    public boolean isChecked() {
        return checked;
    }

    // the items of a bar are exclusive: checking one unchecks the others
    public n_2 setChecked(boolean checked) {
        for (n_2 item : menu.items) {
            item.checked = checked ? item == this : (item != this && item.checked);
        }
        menu.menuView.update();
        return this;
    }

    // these items have no action views
    public boolean collapseActionView() {
        return false;
    }
}
