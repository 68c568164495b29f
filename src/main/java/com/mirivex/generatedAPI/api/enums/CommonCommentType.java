/*
 * Resolves CommonCommentType constants from int codes 0 to 2 or from exact names, throwing
 * ParameterCheckFailException when neither matches.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum CommonCommentType {
    TypePost(0),
    TypeArticle(1),
    TypeHomepage(2),
    ;

    
    /**
     * Lookup key for fromValue, independent of declaration position.
     */
    public final int value;
    
    
    CommonCommentType(int value) {
        this.value = value;
    }
    
    /**
     * For example, 1 returns TypeArticle, while 3 or any negative value throws.
     */
    public static CommonCommentType fromValue(int value) {
        for (CommonCommentType o : CommonCommentType.values()) {
            if (o.value == value) {
                return o;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum CommonCommentType");
    }
    
    /**
     * "typepost" throws because the equals comparison is case-sensitive.
     */
    public static CommonCommentType fromName(String name) {
        for (CommonCommentType o : CommonCommentType.values()) {
            if (o.name().equals(name)) {
                return o;
            }
        }
        throw new ParameterCheckFailException("incorrect name " + name + " for enum CommonCommentType");
    }
}
