// Stand-in for MaterialDatePicker: only the members the app calls.
package com.google.android.material.datepicker;

public class MaterialDatePicker {
    public Object selector;

    // The date selector.
    public Object getDateSelector() {
        return selector;
    }
}
