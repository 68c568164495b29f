/*
 * A serializable class with no fields or methods.
 */
package com.mirivex.app.pages.recognition.model;

import java.io.Serializable;

public class ResultDetailConfirmModel implements Serializable{
}
