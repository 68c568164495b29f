// Stand-in for android-edittext-validator's FormEditText (served by no reachable registry): an
// EditText that must not be empty; testValidity shows the error on the field when it is.
package com.andreabaccega.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

public class FormEditText extends EditText {
    private static final String EMPTY_ERROR = "This field cannot be empty";

    public FormEditText(Context context) {
        super(context);
    }

    public FormEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean testValidity() {
        if (TextUtils.isEmpty(getText())) {
            setError(EMPTY_ERROR);
            return false;
        }
        return true;
    }
}
