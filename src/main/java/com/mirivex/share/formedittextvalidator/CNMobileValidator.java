/*
 * Form validator that accepts a field only when its text is exactly 11 characters long, whatever
 * those characters are.
 */
package com.mirivex.share.formedittextvalidator;

import android.widget.EditText;

import com.andreabaccega.formedittextvalidator.Validator;

public class CNMobileValidator extends Validator {

	public CNMobileValidator(String customErrorMessage) {
		super(customErrorMessage);
	}

	@Override
	public boolean isValid(EditText et) {

		String text = et.getText().toString();
		return text.length() == 11;
	}
}
