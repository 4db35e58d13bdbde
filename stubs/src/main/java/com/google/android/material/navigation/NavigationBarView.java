// Stand-in for material NavigationBarView: shows one item per entry of the menu
// resource named by app:menu; picking an item asks the listener, and an accepted item gets checked.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuItemImpl;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;

public class NavigationBarView extends FrameLayout {
    public interface OnItemSelectedListener {
        boolean onNavigationItemSelected(MenuItemImpl item);
    }

    public final ArrayList<MenuItemImpl> items = new ArrayList<>();
    public final NavigationBarMenuView menuView;
    private OnItemSelectedListener listener;

    public NavigationBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menuView = new NavigationBarMenuView(context, this);
        addView(menuView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // A null attrs throws here; Material's view accepts null attributes.
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (attrs.getAttributeName(i).equals("menu")) {
                inflateMenu(attrs.getAttributeResourceValue(i, 0));
            }
        }
    }

    // <item android:id android:title> entries; the first one starts checked
    public void inflateMenu(int menuRes) {
        String ns = "http://schemas.android.com/apk/res/android";
        try (XmlResourceParser parser = getResources().getXml(menuRes)) {
            for (int t = parser.getEventType(); t != XmlPullParser.END_DOCUMENT; t = parser.next()) {
                if (t == XmlPullParser.START_TAG && parser.getName().equals("item")) {
                    // Reads only id and title, so icons and other item attributes are ignored,
                    // unlike Material's MenuInflater-based inflation.
                    items.add(new MenuItemImpl(this, parser.getAttributeResourceValue(ns, "id", 0), parser.getAttributeValue(ns, "title")));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read menu", e);
        }
        menuView.build();
        if (!items.isEmpty()) {
            items.get(0).setChecked(true);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    // MenuBuilder.performItemAction: true when the listener turned the item down
    public boolean performItemAction(MenuItemImpl item, Object presenter, int flags) {
        return listener != null && !listener.onNavigationItemSelected(item);
    }
}
