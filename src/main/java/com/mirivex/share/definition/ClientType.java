/*
 * Enum that gives each client kind a fixed text label; CLIENT is its only constant.
 */
package com.mirivex.share.definition;

public enum ClientType {
    CLIENT("client");
    public final String text;

    ClientType(String text) {
        this.text = text;
    }
}
