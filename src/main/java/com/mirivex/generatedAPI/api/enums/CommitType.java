package com.mirivex.generatedAPI.api.enums;

/**
 * Kind of feedback sent by CommitAdviceMessage ("type"): the Advice page sends Normal, the VIP
 * support page VipSupport.
 */
public enum CommitType {
    Normal(0),
    VipSupport(1),
    ;

    public final int value;

    private CommitType(int _value)
    {
        this.value = _value;
    }
}
