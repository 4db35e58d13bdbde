// Stand-in for MenuItemImpl: one entry of a navigation bar's menu.
package androidx.appcompat.view.menu;

import com.google.android.material.navigation.NavigationBarView;

public final class MenuItemImpl {
    private final NavigationBarView menu;
    private final int id;
    private final CharSequence title;
    boolean checked;

    public MenuItemImpl(NavigationBarView menu, int id, CharSequence title) {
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
    public MenuItemImpl setChecked(boolean checked) {
        // androidx does this only for items marked exclusive checkable, and otherwise changes just
        // this item.
        for (MenuItemImpl item : menu.items) {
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
