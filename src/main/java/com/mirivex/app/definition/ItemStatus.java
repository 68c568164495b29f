package com.mirivex.app.definition;

/**
 * An uploaded item's status as the server sends it. Each value equals the constant's ordinal, so
 * callers compare either.
 */
public enum ItemStatus {
    UNIDENTIFIED(0),
    IDENTIFIED(1),
    UNCONFIRMED(2);

    private final int value;

    ItemStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
