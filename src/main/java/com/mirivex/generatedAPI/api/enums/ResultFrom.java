/*
 * Maps each result-source constant to a fixed integer code and back, so callers can turn a wire
 * value or a name into the enum. Lookups that match nothing throw ParameterCheckFailException
 * rather than returning null.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum ResultFrom {
    UNKNOWN(0),
    FLOWER_DETAIL(1),
    FLOWER_DISPLAY(2),
    RECOGNIZE_RESULT_SHARE(3),
    FLOWER_DETAIL_SHARE(4),
    RECOGNIZE(5),
    ;
    public final int value;
    private ResultFrom(int _value)
    {
        this.value = _value;
    }

    /**
     * Scans values() in declaration order. For example, fromValue(3) returns
     * RECOGNIZE_RESULT_SHARE, while fromValue(6) throws.
     */
    static public ResultFrom fromValue(int _value)
    {
        for (ResultFrom value: ResultFrom.values())
        {
            if (value.value == _value) return value;
        }
        
         throw new ParameterCheckFailException("incorrect value " + _value + " for enum ResultFrom");
    }

    static public ResultFrom fromName(String _name)
    {
        for (ResultFrom value: ResultFrom.values())
        {
            if (value.name().equals(_name)) return value;
        }
        
        throw new ParameterCheckFailException("incorrect name " + _name + " for enum ResultFrom");
    }
}
