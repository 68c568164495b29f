/*
 * Maps six speaker kinds to the integer codes 0 to 5 and back, by code or by constant name.
 * UNKNOWN is an ordinary entry with code 0, not a fallback, because unmatched input throws
 * ParameterCheckFailException.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum SpeakerType {
    UNKNOWN(0),
    SCENIC(1),
    Item(2),
    POST(3),
    ARTICLE(4),
    ACTIVITY(5),
    ;
    public final int value;
    private SpeakerType(int _value)
    {
        this.value = _value;
    }

    static public SpeakerType fromValue(int _value)
    {
        for (SpeakerType value: SpeakerType.values())
        {
            if (value.value == _value) return value;
        }
        
         throw new ParameterCheckFailException("incorrect value " + _value + " for enum SpeakerType");
    }

    /**
     * Names must match as declared, including the mixed-case constant Item, so "ITEM" throws.
     */
    static public SpeakerType fromName(String _name)
    {
        for (SpeakerType value: SpeakerType.values())
        {
            if (value.name().equals(_name)) return value;
        }
        
        throw new ParameterCheckFailException("incorrect name " + _name + " for enum SpeakerType");
    }
}
