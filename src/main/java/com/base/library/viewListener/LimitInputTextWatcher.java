package com.base.library.viewListener;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Deletes from the EditText every character the regex matches as soon as it is typed (e.g. a
 * third decimal, or characters that are not allowed in a name).
 */
public class LimitInputTextWatcher implements TextWatcher {

    private final EditText editText;
    private final String regex;

    public LimitInputTextWatcher(EditText editText, String regex) {
        this.editText = editText;
        this.regex = regex;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString();
        String allowed = text.replaceAll(regex, "");
        if (!allowed.equals(text)) {
            // setText runs this watcher again, on text that no longer changes.
            editText.setText(allowed);
            editText.setSelection(allowed.length());
        }
    }
}
