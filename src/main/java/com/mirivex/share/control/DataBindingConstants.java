package com.mirivex.share.control;

/**
 * Keys of the content a popup dialog hands to its dismiss listener.
 */
public class DataBindingConstants {

    /**
     * The tag of the view that closed the popup.
     */
    public static final String POPUP_RESULT_CLICK_TAG = "popup_result_click_tag";
}
