/*
 * Lookup table of ABType constants, each tagged with a fixed int code running from 0 through 39 in
 * declaration order. fromValue and fromName resolve a code or an exact constant name back to its
 * constant by scanning values(). Both throw ParameterCheckFailException rather than return null
 * when nothing matches.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum ABType {

    NONE(0),

    IDENTIFY_DISPLAY_MODE(1),

    IDENTIFY_WARN_RESULT_TEXT(2),

    IDENTIFY_REQUIRE_TEXT(3),

    IDENTIFY_CHECK_RESULT_TEXT(4),

    IDENTIFY_CHECK_RESULT_ICON(5),

    IDENTIFY_SIMILAR_DISPLAY(6),

    IDENTIFY_SHOW_CATEGORY(7),

    SHARE_BOARD_CHANNEL_SORT(8),

    SHARE_BOARD_WECHAT_ICON(9),

    SHARE_BOARD_WECHAT_CIRCLE_ICON(10),

    SHARE_BOARD_WEIBO_ICON(11),

    SHARE_BOARD_QQ_ICON(12),

    SHARE_BUTTON_MODE(13),

    SHARE_BUTTON_TEXT(14),

    SHARE_WECHAT_BUTTON_TEXT(15),

    SHARE_QRCODE_TEXT(16),

    SHARE_QRCODE_OUT_TEXT(17),

    IDENTIFIED_VIEW_DETAIl_TEXT(18),

    IDENTIFIED_SHARE_TEXT(19),

    IDENTIFIED_DETAIL_SHARE_TEXT(20),

    IDENTIFIED_SHARE_PREVIEW(21),

    IDENTIFIED_DETAIL_SHARE_PREVIEW(22),

    IDENTIFIED_SHARE_ACTIVITY(23),

    INVITE_FRIENDS_TEXT(24),

    APP_SHARE_TEXT(25),

    APP_SHARE_TITLE(26),

    APP_SHARE_ICON(27),

    RECOGNIZE_FLOWER_SIZE(28),

    IDENTIFIED_SHARE_BUTTON_MODE(29),

    IDENTIFIED_CHALLENGE_TEXT(30),

    WALLPAPER_SHARE_QR_TEXT(31),

    SCREENSHOT_SHARE_QR_TEXT(32),

    IDENTIFIED_CHALLENGE_MODE(33),

    IDENTIFIED_SHARE_BUTTON_COLOR(34),

    IDENTIFIED_SHARE_BUTTON_TEXT_COLOR(35),

    IDENTIFY_CHECK_RESULT_LONG_TEXT(36),

    IDENTIFY_CHECK_RESULT_LONG_ICON(37),

    FIRST_PAGE_DISCOVERY(38),

    FIRST_PAGE_PERSONAL(39),
    ;

    
    /**
     * Lookups compare this field, not ordinal(), so a constant keeps its code if the list is
     * reordered; if two constants shared a code, fromValue would return the earlier declared one.
     */
    public final int value;
    
    
    ABType(int value) {
        this.value = value;
    }
    
    /**
     * Linear scan: fromValue(8) returns SHARE_BOARD_CHANNEL_SORT, while 40 or -1 falls through to
     * the exception, which is unchecked since no throws clause is declared.
     */
    public static ABType fromValue(int value) {
        for (ABType o : ABType.values()) {
            if (o.value == value) {
                return o;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum ABType");
    }
    
    /**
     * Case-sensitive: "none" throws while "NONE" returns NONE, and a null name also ends in the
     * exception.
     */
    public static ABType fromName(String name) {
        for (ABType o : ABType.values()) {
            if (o.name().equals(name)) {
                return o;
            }
        }
        throw new ParameterCheckFailException("incorrect name " + name + " for enum ABType");
    }
}
