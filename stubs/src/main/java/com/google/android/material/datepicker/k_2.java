// Stand-in for MaterialDatePicker (obfuscated datepicker.k_2): only the members the app calls.
package com.google.android.material.datepicker;

public class k_2 {
    public Object selector;

    // The date selector.
    public Object getDateSelector() {
        return selector;
    }
}
