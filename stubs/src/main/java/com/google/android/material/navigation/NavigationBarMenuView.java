// Stand-in for material NavigationBarMenuView: the row of item views.
package com.google.android.material.navigation;

import android.content.Context;
import android.widget.LinearLayout;
import com.google.android.material.navigation.NavigationBarView;

import app.channellist.ViewClickListener;

import androidx.appcompat.view.menu.MenuItemImpl;

public class NavigationBarMenuView extends LinearLayout {
    // the menu whose items are shown
    public final NavigationBarView menu;
    // presenter handed to performItemAction; this bar needs none
    public Object presenter;

    public NavigationBarMenuView(Context context, NavigationBarView menu) {
        super(context);
        this.menu = menu;
    }

    void build() {
        removeAllViews();
        for (MenuItemImpl item : menu.items) {
            NavigationBarItemView view = new NavigationBarItemView(getContext(), item);
            // the item click: perform the item's action, check it when accepted
            view.setOnClickListener(new ViewClickListener(8, this));
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void update() {
        for (int i = 0; i < getChildCount(); i++) {
            ((NavigationBarItemView) getChildAt(i)).update();
        }
    }
}
