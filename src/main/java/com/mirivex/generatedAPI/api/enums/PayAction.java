/*
 * Converts PayAction constants to and from int codes 0 and 1 or exact names, throwing
 * ParameterCheckFailException on any other input.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum PayAction {
    Wechat(0),
    Alipay(1),
    ;

    
    /**
     * Key compared by fromValue.
     */
    public final int value;
    
    
    PayAction(int value) {
        this.value = value;
    }
    
    /**
     * 0 returns Wechat and 1 returns Alipay; 2 throws.
     */
    public static PayAction fromValue(int value) {
        for (PayAction o : PayAction.values()) {
            if (o.value == value) {
                return o;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum PayAction");
    }
    
    /**
     * "WECHAT" throws, since only the exact "Wechat" matches.
     */
    public static PayAction fromName(String name) {
        for (PayAction o : PayAction.values()) {
            if (o.name().equals(name)) {
                return o;
            }
        }
        throw new ParameterCheckFailException("incorrect name " + name + " for enum PayAction");
    }
}
