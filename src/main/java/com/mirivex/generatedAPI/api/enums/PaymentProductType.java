/*
 * Resolves PaymentProductType constants from int codes 0 to 2 or from exact names, with
 * ParameterCheckFailException for unknown input.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum PaymentProductType {
    None(0),
    Year19(1),
    Year19_7DT(2),
    ;

    
    /**
     * Code read by fromValue; it is the constructor argument, not ordinal().
     */
    public final int value;
    
    
    PaymentProductType(int value) {
        this.value = value;
    }
    
    /**
     * For example, 2 returns Year19_7DT and 3 throws.
     */
    public static PaymentProductType fromValue(int value) {
        for (PaymentProductType o : PaymentProductType.values()) {
            if (o.value == value) {
                return o;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum PaymentProductType");
    }
    
    /**
     * Case-sensitive: "none" throws, while "None" returns None.
     */
    public static PaymentProductType fromName(String name) {
        for (PaymentProductType o : PaymentProductType.values()) {
            if (o.name().equals(name)) {
                return o;
            }
        }
        throw new ParameterCheckFailException("incorrect name " + name + " for enum PaymentProductType");
    }
}
