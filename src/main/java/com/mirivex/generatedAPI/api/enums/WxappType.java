/*
 * Declares two constants, Noraml with code 0 and Health with code 1, each convertible from its
 * code or its exact constant name. Anything else throws ParameterCheckFailException.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum WxappType {
    Noraml(0),
    Health(1),
    ;
    public final int value;
    private WxappType(int _value)
    {
        this.value = _value;
    }

    static public WxappType fromValue(int _value)
    {
        for (WxappType value: WxappType.values())
        {
            if (value.value == _value) return value;
        }
        
         throw new ParameterCheckFailException("incorrect value " + _value + " for enum WxappType");
    }

    /**
     * The lookup uses the spelling as declared, so "Noraml" resolves while "Normal" throws.
     */
    static public WxappType fromName(String _name)
    {
        for (WxappType value: WxappType.values())
        {
            if (value.name().equals(_name)) return value;
        }
        
        throw new ParameterCheckFailException("incorrect name " + _name + " for enum WxappType");
    }
}
