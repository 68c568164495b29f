// Stand-in for android-edittext-validator's FormEditText (served by no reachable registry): an
// EditText that must not be empty and must meet each added Validator; testValidity shows the first
// failing rule's error on the field.
package com.andreabaccega.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

import com.andreabaccega.formedittextvalidator.Validator;

import java.util.ArrayList;
import java.util.List;

public class FormEditText extends EditText {
    private final List<Validator> validators = new ArrayList<>();
    private boolean emptyAllowed;
    private String emptyErrorString = "This field cannot be empty";

    public FormEditText(Context context) {
        super(context);
    }

    public FormEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void addValidator(Validator validator) {
        validators.add(validator);
    }

    public void setEmptyAllowed(boolean emptyAllowed) {
        this.emptyAllowed = emptyAllowed;
    }

    public void setEmptyErrorString(String emptyErrorString) {
        this.emptyErrorString = emptyErrorString;
    }

    public boolean testValidity() {
        if (TextUtils.isEmpty(getText())) {
            if (emptyAllowed) {
                return true;
            }
            setError(emptyErrorString);
            return false;
        }
        for (Validator validator : validators) {
            if (!validator.isValid(this)) {
                setError(validator.getErrorMessage());
                return false;
            }
        }
        return true;
    }
}
