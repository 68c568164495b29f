package com.mirivex.generatedAPI.api.enums;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

/**
 * Scope of SearchFlowersByWordMessage ("type"). SearchUploadInfoActivity searches plants and
 * scenics with TypeStudy and map plants with TypeAll; it passes the type on as its int value.
 */
public enum SearchFlowerType {
    TypeStudy(0),
    TypeAll(1),
    ;

    public final int value;

    private SearchFlowerType(int _value)
    {
        this.value = _value;
    }

    static public SearchFlowerType fromValue(int _value)
    {
        for (SearchFlowerType value: SearchFlowerType.values())
        {
            if (value.value == _value) return value;
        }
        throw new ParameterCheckFailException("incorrect value " + _value + " for enum SearchFlowerType");
    }
}
