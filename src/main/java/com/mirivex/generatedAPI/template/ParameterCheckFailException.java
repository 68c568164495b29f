package com.mirivex.generatedAPI.template;

/**
 * Thrown for a null required request field (getParams), a required key missing from a reply
 * (updateWithJson, model constructors) and an unknown enum value or name. Unchecked, because
 * getParams() and the enums' fromValue() throw it without declaring it.
 */
public class ParameterCheckFailException extends RuntimeException {

    public ParameterCheckFailException(String msg) {
        super(msg);
    }
}
