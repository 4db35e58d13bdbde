// Stand-in for material BottomNavigationView: the navigation bar placed along the bottom of a screen.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;

import l2.k_2;

public class BottomNavigationView extends k_2 {
    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
