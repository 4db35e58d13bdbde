// Stand-in for MaterialCalendar: only the members the app calls.
package com.google.android.material.datepicker;

public class MaterialCalendar {
    // Selector shown: 1 day grid, 2 year list.
    public int calendarSelector = 1;

    public void setSelector(int selector) {
        calendarSelector = selector;
    }
}
