// Stand-in for android-opencc's ConversionType (served by no reachable registry): the conversions
// the app asks ChineseConverter for.
package com.zqc.opencc.android.lib;

public enum ConversionType {
    /** Hong Kong traditional to simplified. */
    HK2S,
    /** Simplified to Hong Kong traditional. */
    S2HK,
    /** Simplified to Taiwan traditional, with Taiwan phrases. */
    S2TWP,
    /** Traditional to simplified. */
    T2S,
    /** Taiwan traditional to simplified. */
    TW2S
}
