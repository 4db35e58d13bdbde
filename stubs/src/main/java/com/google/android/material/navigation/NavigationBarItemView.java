// Stand-in for material NavigationBarItemView: a label for one item, with the item's id.
package com.google.android.material.navigation;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuItemImpl;

public class NavigationBarItemView extends TextView {
    private final MenuItemImpl itemData;

    public NavigationBarItemView(Context context, MenuItemImpl item) {
        super(context);
        this.itemData = item;
        setId(item.getItemId());
        setText(item.getTitle());
        setGravity(Gravity.CENTER);
        setPadding(0, 36, 0, 36);
        update();
    }

    public MenuItemImpl getItemData() {
        return itemData;
    }

    void update() {
        boolean checked = itemData.isChecked();
        setSelected(checked);
        // Colors are fixed here; Material's item themes them and also shows an icon.
        setTextColor(checked ? 0xFFFFFFFF : 0xFF9A9AB0);
        setTypeface(null, checked ? Typeface.BOLD : Typeface.NORMAL);
    }
}
