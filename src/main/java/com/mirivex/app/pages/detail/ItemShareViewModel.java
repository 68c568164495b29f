/*
 * Declares an empty share view model type that has no state or behavior.
 */
package com.mirivex.app.pages.detail;

public class ItemShareViewModel {
}
