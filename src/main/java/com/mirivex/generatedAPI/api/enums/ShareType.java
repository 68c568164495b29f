/*
 * Gives the three share types the integer codes 0, 1 and 2 and resolves a code or a constant name
 * back to its constant, throwing ParameterCheckFailException when none matches.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum ShareType {
    TypeCommon(0),
    TypeSignPage(1),
    TypeAskFd(2),
    ;
    public final int value;
    private ShareType(int _value)
    {
        this.value = _value;
    }

    /**
     * Codes are compared with ==, so fromValue(2) yields TypeAskFd and any value outside 0 to 2
     * throws.
     */
    static public ShareType fromValue(int _value)
    {
        for (ShareType value: ShareType.values())
        {
            if (value.value == _value) return value;
        }
        
         throw new ParameterCheckFailException("incorrect value " + _value + " for enum ShareType");
    }

    static public ShareType fromName(String _name)
    {
        for (ShareType value: ShareType.values())
        {
            if (value.name().equals(_name)) return value;
        }
        
        throw new ParameterCheckFailException("incorrect name " + _name + " for enum ShareType");
    }
}
