/*
 * Turns a byte count into a whole-number size with a G, M, K or B suffix, truncating by integer
 * division; for example, 1536 gives "1K", exactly 1024 gives "1024B", and null gives "0B".
 */
package com.mirivex.app.util.formatter;

public class StorageSizeFormatter {

    public static String toSize(Long size) {
        if (size == null) {
            return "0B";
        }

        if (size > 1024 * 1024 * 1024) {
            return size / 1024 / 1024 / 1024 + "G";
        } else if (size > 1024 * 1024) {
            return size / 1024 / 1024 + "M";
        } else if (size > 1024) {
            return size / 1024 + "K";
        } else {
            return size + "B";
        }
    }
}
