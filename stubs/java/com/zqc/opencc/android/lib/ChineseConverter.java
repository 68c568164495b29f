// Stand-in for android-opencc's ChineseConverter (served by no reachable registry; its native
// OpenCC library cannot load here): it hands each conversion on to opencc4j, a served Java port of
// the OpenCC dictionaries. opencc4j has no Hong Kong tables, so the Hong Kong conversions use its
// general traditional ones.
package com.zqc.opencc.android.lib;

import android.content.Context;

import com.github.houbb.opencc4j.util.ZhConverterUtil;
import com.github.houbb.opencc4j.util.ZhTwConverterUtil;

public class ChineseConverter {
    private ChineseConverter() {
    }

    public static String convert(String text, ConversionType conversionType, Context context) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        switch (conversionType) {
            case S2HK:
                return ZhConverterUtil.toTraditional(text);
            case S2TWP:
                return ZhTwConverterUtil.toTraditional(text);
            case TW2S:
                return ZhTwConverterUtil.toSimple(text);
            case HK2S:
            case T2S:
            default:
                return ZhConverterUtil.toSimple(text);
        }
    }
}
