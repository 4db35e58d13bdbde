// Stand-in for MaterialCalendar (obfuscated datepicker.j_2): only the members the app calls.
package com.google.android.material.datepicker;

public class j_2 {
    // Selector shown: 1 day grid, 2 year list.
    public int Y = 1;

    public void setSelector(int selector) {
        Y = selector;
    }
}
