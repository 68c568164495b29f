/*
 * Defines two image-submission kinds with codes 0 and 1, each convertible from its code or its
 * constant name. Any other input raises ParameterCheckFailException.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum SubmitImageType {
    TypePlant(0),
    TypeScenic(1),
    ;
    public final int value;
    private SubmitImageType(int _value)
    {
        this.value = _value;
    }

    /**
     * Scans values() in declaration order. fromValue(1) returns TypeScenic, and fromValue(2)
     * throws with the rejected number in the message.
     */
    static public SubmitImageType fromValue(int _value)
    {
        for (SubmitImageType value: SubmitImageType.values())
        {
            if (value.value == _value) return value;
        }
        
         throw new ParameterCheckFailException("incorrect value " + _value + " for enum SubmitImageType");
    }

    static public SubmitImageType fromName(String _name)
    {
        for (SubmitImageType value: SubmitImageType.values())
        {
            if (value.name().equals(_name)) return value;
        }
        
        throw new ParameterCheckFailException("incorrect name " + _name + " for enum SubmitImageType");
    }
}
