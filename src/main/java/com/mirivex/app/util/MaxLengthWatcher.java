package com.mirivex.app.util;

import android.app.Activity;
import android.support.annotation.StringRes;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Caps an EditText at maxLen characters: text beyond the cap is cut in afterTextChanged, so
 * onTextChanged still sees the longer text. With a tip resource the tip is shown as a toast when
 * text is cut; it is formatted with maxLen.
 */
public class MaxLengthWatcher implements TextWatcher {

    private final int maxLen;
    private final EditText editText;
    private final Activity activity;
    private final int tipRes;

    public MaxLengthWatcher(int maxLen, EditText editText, Activity activity) {
        this(maxLen, editText, activity, 0);
    }

    public MaxLengthWatcher(int maxLen, EditText editText, Activity activity, @StringRes int tipRes) {
        this.maxLen = maxLen;
        this.editText = editText;
        this.activity = activity;
        this.tipRes = tipRes;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > maxLen) {
            s.delete(maxLen, s.length());
            editText.setSelection(s.length());
            if (tipRes != 0 && activity != null) {
                Toast.makeText(activity, activity.getString(tipRes, maxLen), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
