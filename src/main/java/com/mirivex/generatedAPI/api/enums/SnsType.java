/*
 * Assigns each of eight constants an integer code from 0 to 7 and resolves a code or an exact
 * constant name back to the enum. Unmatched input throws ParameterCheckFailException instead of
 * yielding None.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum SnsType {
    None(0),
    Wechat(1),
    SinaWeibo(2),
    QQSpace(3),
    WechatSmallApp(4),
    AlipaySmallApp(5),
    Facebook(6),
    Google(7),
    ;
    public final int value;
    private SnsType(int _value)
    {
        this.value = _value;
    }

    static public SnsType fromValue(int _value)
    {
        for (SnsType value: SnsType.values())
        {
            if (value.value == _value) return value;
        }
        
         throw new ParameterCheckFailException("incorrect value " + _value + " for enum SnsType");
    }

    /**
     * A null name never matches, since equals on a constant's name returns false for null, so it
     * ends in the exception.
     */
    static public SnsType fromName(String _name)
    {
        for (SnsType value: SnsType.values())
        {
            if (value.name().equals(_name)) return value;
        }
        
        throw new ParameterCheckFailException("incorrect name " + _name + " for enum SnsType");
    }
}
