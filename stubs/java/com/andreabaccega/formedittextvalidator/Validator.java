// Stand-in for android-edittext-validator's Validator (served by no reachable registry): one rule
// an EditText's text must meet, with the error shown when it does not.
package com.andreabaccega.formedittextvalidator;

import android.widget.EditText;

public abstract class Validator {
    protected String errorMessage;

    public Validator(String customErrorMessage) {
        this.errorMessage = customErrorMessage;
    }

    public abstract boolean isValid(EditText et);

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean hasErrorMessage() {
        return errorMessage != null;
    }
}
