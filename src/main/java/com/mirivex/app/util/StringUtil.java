/*
 * Checks strings (blank, email shape, digits, Chinese characters), builds keyword highlights as
 * spannables and copies text to the clipboard. Both highlight methods go through colorAll, which
 * scans the plain text and adds one colour span per match.
 */
package com.mirivex.app.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.List;
import java.util.regex.Pattern;

public class StringUtil {

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    /**
     * False for null, "" and text of spaces only.
     */
    public static boolean hasText(String str) {
        // trim drops every character up to U+0020, so tabs and newlines alone also count as no
        // text.
        return str != null && str.trim().length() > 0;
    }

    public static boolean isEmail(String str) {
        return str != null && EMAIL.matcher(str.trim()).matches();
    }

    /**
     * Digits only; null and "" are not numeric.
     */
    public static boolean isNumeric(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            // No sign or decimal point is accepted, so "-1" and "1.5" are false; Character.isDigit
            // also accepts digits of other scripts, not only 0-9.
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * True for Chinese characters and Chinese punctuation (CJK ideographs, CJK symbols and
     * full-width forms).
     */
    public static boolean isChinese(char c) {
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
        return ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
                || ub == Character.UnicodeBlock.GENERAL_PUNCTUATION
                || ub == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || ub == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS;
    }

    /**
     * True when no character of the text is Chinese, e.g. a foreign country name.
     */
    public static boolean hasNotChinese(String str) {
        if (str == null) {
            // A null text, like "", is treated as having no Chinese.
            return true;
        }
        for (int i = 0; i < str.length(); i++) {
            if (isChinese(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Colours every occurrence of the keyword in the text.
     */
    public static SpannableString highlightKeyword(int color, String text, String keyword) {
        // A null text gives an empty spannable rather than failing.
        SpannableString s = new SpannableString(text == null ? "" : text);
        colorAll(s, color, keyword);
        return s;
    }

    public static SpannableString highlightKeywords(int color, String text, List<String> keywords) {
        SpannableString s = new SpannableString(text == null ? "" : text);
        if (keywords != null) {
            // Keywords are coloured one after another; where matches of different keywords
            // overlap, both spans stay on the text.
            for (String keyword : keywords) {
                colorAll(s, color, keyword);
            }
        }
        return s;
    }

    private static void colorAll(SpannableString s, int color, String keyword) {
        // An empty keyword would be found at the same index on every pass and the loop below would
        // never advance.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        String text = s.toString();
        int start = text.indexOf(keyword);
        while (start >= 0) {
            s.setSpan(new ForegroundColorSpan(color), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after each match, so matches never overlap: in "aaa" the keyword
            // "aa" colours only the first two characters.
            start = text.indexOf(keyword, start + keyword.length());
        }
    }

    public static void copy(Activity activity, String text) {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            // The clip has no label, and it replaces whatever the clipboard held before.
            cm.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }
}
