/*
 * Connects a KeyboardView to an EditText. The constructor loads two Keyboard layouts from XML,
 * picks one by whether the field is empty, and installs a listener that edits the field's Editable
 * at the cursor. After each insert or delete the layout is chosen again from the new length, so
 * clearing the field brings back the province keys. showKeyboard and hideKeyboard only change the
 * view's visibility. hideSoftInputMethod stops focus from opening the system keyboard and closes
 * one that is already open.
 */
package com.base.library.util;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.base.library.R;

/**
 * Licence-plate keyboard in a KeyboardView: the province keys while the field is empty, then
 * letters and digits; "删除" deletes before the cursor, "完成" hides the keyboard, the switch key
 * changes between the two key sets.
 */
public class KeyboardUtil {
    private final Activity activity;
    private final EditText editText;
    private final KeyboardView keyboardView;
    private final Keyboard provinceKeyboard;
    private final Keyboard letterKeyboard;

    public KeyboardUtil(Activity activity, EditText editText, KeyboardView keyboardView) {
        this.activity = activity;
        this.editText = editText;
        this.keyboardView = keyboardView;
        provinceKeyboard = new Keyboard(activity, R.xml.base_keyboard_province);
        letterKeyboard = new Keyboard(activity, R.xml.base_keyboard_letter);
        // Turns off the pop-up preview above each pressed key.
        keyboardView.setPreviewEnabled(false);
        keyboardView.setKeyboard(editText.length() == 0 ? provinceKeyboard : letterKeyboard);
        keyboardView.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                Editable editable = editText.getText();
                // getSelectionStart can be -1 when the field has no selection. Insert clamps it to
                // 0, and delete needs start > 0, so nothing is deleted then. With the cursor at 3,
                // delete removes the character at index 2.
                int start = editText.getSelectionStart();
                if (primaryCode == Keyboard.KEYCODE_DELETE) {
                    if (start > 0) {
                        editable.delete(start - 1, start);
                    }
                } else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
                    hideKeyboard();
                    return;
                } else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE) {
                    // Returns before the length check below, so a manual switch holds until the
                    // next insert or delete.
                    keyboardView.setKeyboard(keyboardView.getKeyboard() == provinceKeyboard ? letterKeyboard : provinceKeyboard);
                    return;
                } else {
                    // Each key code is cast to one UTF-16 char, so every key inserts exactly one
                    // character at the cursor.
                    editable.insert(Math.max(start, 0), Character.toString((char) primaryCode));
                }
                // Deleting the only character leaves length 0 and shows the province keys; the
                // first insert switches to letters and digits.
                keyboardView.setKeyboard(editable.length() == 0 ? provinceKeyboard : letterKeyboard);
            }

            @Override
            public void onPress(int primaryCode) {
            }

            @Override
            public void onRelease(int primaryCode) {
            }

            @Override
            public void onText(CharSequence text) {
            }

            @Override
            public void swipeLeft() {
            }

            @Override
            public void swipeRight() {
            }

            @Override
            public void swipeDown() {
            }

            @Override
            public void swipeUp() {
            }
        });
    }

    public void showKeyboard() {
        // The layout is chosen again on show, because the text may have changed since the keyboard
        // was hidden.
        keyboardView.setKeyboard(editText.length() == 0 ? provinceKeyboard : letterKeyboard);
        keyboardView.setVisibility(View.VISIBLE);
    }

    public void hideKeyboard() {
        keyboardView.setVisibility(View.GONE);
    }

    public boolean isShow() {
        return keyboardView.getVisibility() == View.VISIBLE;
    }

    /**
     * Keeps the system keyboard closed for the field while the plate keyboard is used.
     */
    public void hideSoftInputMethod() {
        // With this false, focusing the field no longer opens the system keyboard; the call below
        // closes one that is already open.
        editText.setShowSoftInputOnFocus(false);
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
