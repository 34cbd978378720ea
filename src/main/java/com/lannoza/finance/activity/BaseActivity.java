/*
 * Base activity that holds an injected ViewModel factory for subclasses and wraps the system
 * input-method service to show or hide the soft keyboard. Subclasses call the keyboard helpers
 * from their own listeners. The hide helpers swallow any exception, so a missing focus or window
 * token leaves the keyboard as it is.
 */
package com.lannoza.finance.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

public class BaseActivity extends AppCompatActivity {

    /**
     * Filled by dependency injection before subclasses use it to build their view models; nothing
     * in this class sets it.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void showKeyboard(EditText editText) {
        final InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public void hiddenKeyboard() {
        final InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        try {
            // getCurrentFocus() returns null when no view has focus; the resulting exception is
            // caught, so the call then does nothing.
            imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
        } catch (Exception ex) {
        }
    }

    public void hiddenKeyboard(EditText editText) {
        final InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        try {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        } catch (Exception ex) {
        }
    }
}
