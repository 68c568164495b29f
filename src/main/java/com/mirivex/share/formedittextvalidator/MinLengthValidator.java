/*
 * Form validator that accepts a field whose text has at least minLength characters. A minLength of
 * zero or less accepts even an empty field.
 */
package com.mirivex.share.formedittextvalidator;

import android.widget.EditText;

import com.andreabaccega.formedittextvalidator.Validator;

public class MinLengthValidator extends Validator {

	private final int minLength;

	public MinLengthValidator(int minLength, String customErrorMessage) {
		super(customErrorMessage);
		this.minLength = minLength;
	}

	@Override
	public boolean isValid(EditText et) {
		return et.getText().length() >= minLength;
	}

}
