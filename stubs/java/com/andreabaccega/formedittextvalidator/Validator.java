// Stand-in for android-edittext-validator's Validator (served by no reachable registry): one rule
// an EditText's text must meet (the app's validators are made with their error text).
package com.andreabaccega.formedittextvalidator;

import android.widget.EditText;

public abstract class Validator {
    public Validator(String customErrorMessage) {
    }

    public abstract boolean isValid(EditText et);
}
