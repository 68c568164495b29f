/*
 * Pairs each season constant with an integer code from 0 to 4 and converts a code or a constant
 * name back to the enum, throwing ParameterCheckFailException for anything unmatched.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum Season {
    SeasonNone(0),
    SeasonSpring(1),
    SeasonSummer(2),
    SeasonAutumn(3),
    SeasonWinter(4),
    ;
    public final int value;
    private Season(int _value)
    {
        this.value = _value;
    }

    static public Season fromValue(int _value)
    {
        for (Season value: Season.values())
        {
            if (value.value == _value) return value;
        }
        
         throw new ParameterCheckFailException("incorrect value " + _value + " for enum Season");
    }

    /**
     * Matching on name() is exact and case-sensitive, so "SeasonSpring" resolves but "SPRING"
     * throws.
     */
    static public Season fromName(String _name)
    {
        for (Season value: Season.values())
        {
            if (value.name().equals(_name)) return value;
        }
        
        throw new ParameterCheckFailException("incorrect name " + _name + " for enum Season");
    }
}
