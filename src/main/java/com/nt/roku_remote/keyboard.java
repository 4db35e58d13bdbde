/*
 * Text input screen. onCreate wires the back button, the clear button and the input field with its
 * text watcher, editor action listener and selection callback. onResume focuses the field and
 * toggles the soft keyboard, and onPause hides it again. showPremiumDialog shows a non-cancelable
 * premium prompt at most once while premiumPromptShown stays true.
 */
package com.nt.roku_remote;

import prefs.AppPreferences;

import channellist.CancelClickListener;
import channellist.DismissListener;
import channellist.EditorActionListener;
import channellist.InputTextWatcher;
import channellist.KeyboardClickListener;
import app.channellist.PurchaseDialogListener;
import channellist.SelectionCallback;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class keyboard extends AppCompatActivity {
    public static final int DEFAULT_MODE;
    public ImageView backButton;
    public ImageView clearButton;
    public int count = 0;
    public EditText inputField;
    public InputMethodManager inputMethodManager;
    public boolean premiumPromptShown = false;

    static {
        DEFAULT_MODE = 0;
    }

    public final void showPremiumDialog() {
        if (this.premiumPromptShown) {
            return;
        }
        // The flag is set before the dialog is built, so repeated calls return early; this method
        // never resets it.
        this.premiumPromptShown = true;
        // The OK, Cancel and dismiss handlers are separate listener objects, and the dismiss
        // listener receives this activity.
        new AlertDialog.Builder(this).setTitle("Premium").setMessage("This is the premium feature. Please unlock to access.").setCancelable(false).setPositiveButton("OK", new PurchaseDialogListener(2, this)).setNegativeButton("Cancel", new CancelClickListener(0)).setOnDismissListener(new DismissListener(0, this)).create().show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_keyboard);
        this.backButton = findViewById(R.id.back);
        this.inputField = findViewById(R.id.input_text);
        this.clearButton = findViewById(R.id.clear_btn);
        AppPreferences.init(this);
        this.inputMethodManager = (InputMethodManager) getSystemService("input_method");
        this.backButton.setOnClickListener(new KeyboardClickListener(this, 0));
        this.clearButton.setOnClickListener(new KeyboardClickListener(this, 1));
        // View.setOnClickListener makes a non-clickable view clickable again, so after the next
        // lines a tap still reaches KeyboardClickListener with index 2, while long clicks stay
        // off.
        this.inputField.setLongClickable(false);
        this.inputField.setClickable(false);
        this.inputField.setOnClickListener(new KeyboardClickListener(this, 2));
        // Replaces the field's text selection action mode callback with SelectionCallback.
        this.inputField.setCustomSelectionActionModeCallback(new SelectionCallback());
        this.inputField.addTextChangedListener(new InputTextWatcher(this));
        this.inputField.setOnEditorActionListener(new EditorActionListener(this));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Hides only when some view has focus, because its window token is needed for
        // hideSoftInputFromWindow.
        if (getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.inputField.requestFocus();
        // Flags 2 and 1 are InputMethodManager.SHOW_FORCED and HIDE_IMPLICIT_ONLY; requestFocus
        // runs first so the soft keyboard has the field as its target on every resume.
        this.inputMethodManager.toggleSoftInput(2, 1);
    }
}
