/*
 * Maps six template kinds to the integer codes 0 to 5 and back, by code or by exact constant name,
 * throwing ParameterCheckFailException when nothing matches.
 */
package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

public enum TemplateType {
    NORMAL(0),
    FACE(1),
    POETRY(2),
    REQUIRE(3),
    KNOWLEDGE(4),
    FRUITVEG(5),
    ;
    public final int value;
    private TemplateType(int _value)
    {
        this.value = _value;
    }

    /**
     * Codes are unique, so the first match is the only one. fromValue(5) returns FRUITVEG, and a
     * negative code throws.
     */
    static public TemplateType fromValue(int _value)
    {
        for (TemplateType value: TemplateType.values())
        {
            if (value.value == _value) return value;
        }
        
         throw new ParameterCheckFailException("incorrect value " + _value + " for enum TemplateType");
    }

    static public TemplateType fromName(String _name)
    {
        for (TemplateType value: TemplateType.values())
        {
            if (value.name().equals(_name)) return value;
        }
        
        throw new ParameterCheckFailException("incorrect name " + _name + " for enum TemplateType");
    }
}
