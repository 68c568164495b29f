/*
 * Gives each BannerType a stable int code from 0 through 20. Codes or exact names resolve back to
 * constants through linear scans of values(), and unmatched input raises
 * ParameterCheckFailException instead of yielding null.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum BannerType {
    NONE(0),
    PLACE_HOLD(1),
    ITEM_ACTIVITY(2),
    ITEM_DETAIL(3),
    ARTICLE_ACTIVITY(4),
    ARTICLE_DETAIL(5),
    POST_ACTIVITY(6),
    POST_DETAIL(7),
    POST_ACTIVITY_TITLE(8),
    POST_DETAIL_TITLE(9),
    CHRISTMAS_ACTIVITY(10),
    DISCOVERY_ACTIVITY(11),
    DISCOVERY_POST_DETAIL(12),
    DISCOVERY_ARTICLE_DETAIL(13),
    SPEAKER_ACTIVITY(14),
    LETTER_ACTIVITY(15),
    SCENIC_ACTIVITY(16),
    DISCOVERY_FOOTPRINT(17),
    DISCOVERY_MEIZU_ACTIVITY(18),
    HOMEPAGE_ACTIVITY(19),
    HOMEPAGE_DETAIL(20),
    ;

    
    /**
     * fromValue compares against this code, which is set from the constructor argument rather than
     * from ordinal().
     */
    public final int value;
    
    
    BannerType(int value) {
        this.value = value;
    }
    
    /**
     * For example, 12 returns DISCOVERY_POST_DETAIL after 13 comparisons, and 21 throws.
     */
    public static BannerType fromValue(int value) {
        for (BannerType o : BannerType.values()) {
            if (o.value == value) {
                return o;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum BannerType");
    }
    
    /**
     * Exact, case-sensitive name() comparison; a null name throws.
     */
    public static BannerType fromName(String name) {
        for (BannerType o : BannerType.values()) {
            if (o.name().equals(name)) {
                return o;
            }
        }
        throw new ParameterCheckFailException("incorrect name " + name + " for enum BannerType");
    }
}
